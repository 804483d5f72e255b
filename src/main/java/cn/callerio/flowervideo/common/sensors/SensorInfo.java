package cn.callerio.flowervideo.common.sensors;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The tracking page of an activity or fragment; SensorsUtils2 reads it for page views and exits.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SensorInfo {
    SensorPageEnum name();
}
