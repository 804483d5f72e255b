// Stand-in for the GeTui GTC SDK (com.getui.gtc.event.eventbus.EventBusManager): the SDK's own event bus, here a
// private EventBus (its subscribers use greenrobot's @Subscribe).
package com.getui.gtc.event.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();
    private final EventBus mBus = EventBus.builder().build();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        mBus.post(event);
    }

    public void register(Object subscriber) {
        mBus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        mBus.unregister(subscriber);
    }
}
