/*
 * Static entry points that hand posting, registering and unregistering of subscriber objects to
 * the EventBusManager singleton, catching every Throwable so no failure reaches the caller.
 */
package com.getui.gtc;

import com.getui.gtc.event.eventbus.EventBusManager;

/**
 * 类描述：发布订阅功能
 *
 */
public class GtcEventBus {

    /**
     * 发送消息
     *
     * @param object
     */
    public static void postEvent(Object object) {
        try {
            // The singleton is fetched on each call, so a failure in getInstance is caught here
            // too.
            EventBusManager.getInstance().post(object);
        } catch (Throwable throwable) {
            // The Throwable's string is built and discarded, so the call returns normally even on
            // Errors.
            throwable.toString();
        }
    }

    /**
     * 注册订阅
     *
     * @param object
     */
    public static void register(Object object) {
        try {
            EventBusManager.getInstance().register(object);
        } catch (Throwable throwable) {
            throwable.toString();
        }
    }

    /**
     * 注销订阅
     * @param object
     */
    public static void unregister(Object object) {
        try {
            EventBusManager.getInstance().unregister(object);
        } catch (Throwable throwable) {
            throwable.toString();
        }
    }
}
