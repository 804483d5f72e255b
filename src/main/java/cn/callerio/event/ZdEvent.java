package cn.callerio.event;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus of named LiveData channels: with(key) gives the channel of that key, post sends a value
 * to its observers on the main thread.
 */
@Keep
public class ZdEvent {
    private static final ZdEvent INSTANCE = new ZdEvent();
    private final Map<String, Channel> channels = new HashMap<>();

    public static ZdEvent get() {
        return INSTANCE;
    }

    public synchronized Channel with(String key) {
        Channel channel = channels.get(key);
        if (channel == null) {
            channel = new Channel();
            channels.put(key, channel);
        }
        return channel;
    }

    @Keep
    public static class Channel extends MutableLiveData<Object> {
        public void post(Object value) {
            postValue(value);
        }
    }
}
