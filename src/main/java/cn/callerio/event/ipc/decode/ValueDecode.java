package cn.callerio.event.ipc.decode;

import android.content.Intent;
import android.os.Bundle;

/**
 * The value is the extra "value" of the broadcast, of any type an Intent extra can hold.
 */
public class ValueDecode implements IDecode {
    public static final String KEY_VALUE = "value";

    @Override
    public Object decode(Intent intent) throws DecodeException {
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey(KEY_VALUE)) {
            throw new DecodeException("no value in " + intent);
        }
        return extras.get(KEY_VALUE);
    }
}
