/*
 * Holds three event name strings and an empty marker annotation.
 */
package cn.callerio.flowervideo.third.ad.ad;

/**
 * 广告行为
 */

public interface AdEvent {

    String SHOW = "show";
    String CLICK = "onClick";
    String DOWN = "down";

    @interface Event {
    }
}
