package cn.callerio.flowervideo.utils.db.provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: the default EventBus, which MyActivity also registers on.
 */
public class BusProvider {

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Registers once; a second call for the same subscriber does nothing.
     */
    public static void regist(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregist(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
