/*
 * Builds typed tracking params from pages, elements and durations and sends the built ones through
 * track2 to SensorsUtils.track, which receives the param's event name together with the param
 * itself.
 */
package cn.callerio.flowervideo.common.sensors;

import cn.callerio.flowervideo.common.base.SensorBaseAppViewParam;
import cn.callerio.flowervideo.common.base.SensorBaseExitPageParam;
import cn.callerio.flowervideo.common.base.SensorElementClickParam;
import cn.callerio.flowervideo.common.base.SensorModuleDurationParam;
import cn.callerio.flowervideo.utils.SensorsUtils;

/**
 * Sends the typed tracking params under their own event name (the param's event field).
 * Page events take the page from the class's @SensorInfo; a class without one is not tracked.
 */
public class SensorsUtils2 {

    /**
     * Takes the other SensorBaseParam type and sends nothing for null.
     */
    public static void track(cn.callerio.flowervideo.third.sensor.SensorBaseParam param) {
        if (param != null) {
            SensorsUtils.track(param.getEvent(), param);
        }
    }

    /**
     * No null check: a null param throws NullPointerException at getEvent.
     */
    public static void track2(cn.callerio.flowervideo.common.base.SensorBaseParam param) {
        SensorsUtils.track(param.getEvent(), param);
    }

    public static void trackElementClickEvent(SensorPageEnum page, SensorElementEnum element) {
        trackElementClickEvent(page.getName(), element.getName(), element.getTitle());
    }

    /**
     * The param constructor takes the title before the name, so the last two arguments are passed
     * in swapped order.
     */
    public static void trackElementClickEvent(String pageName, String elementName, String elementTitle) {
        track2(new SensorElementClickParam(pageName, elementTitle, elementName));
    }

    public static void trackAppViewEvent(Foo<?> foo) {
        // getAnnotation returns null for a class without @SensorInfo, which the check below turns
        // into no event; runtime retention is what makes the annotation readable here.
        SensorInfo info = foo.getType().getAnnotation(SensorInfo.class);
        if (info != null) {
            track2(new SensorBaseAppViewParam(info.name().getName(), info.name().getTitle()));
        }
    }

    public static void trackExitPageEvent(Foo<?> foo, String duration) {
        SensorInfo info = foo.getType().getAnnotation(SensorInfo.class);
        if (info != null) {
            track2(new SensorBaseExitPageParam(info.name().getName(), info.name().getTitle(), duration));
        }
    }

    public static void trackModuleDurationEvent(String moduleName, String duration) {
        track2(new SensorModuleDurationParam(moduleName, duration));
    }
}
