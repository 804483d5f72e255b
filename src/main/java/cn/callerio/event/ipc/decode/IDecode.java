package cn.callerio.event.ipc.decode;

import android.content.Intent;

/**
 * Reads the value a cross-process event broadcast carries.
 */
public interface IDecode {
    Object decode(Intent intent) throws DecodeException;
}
