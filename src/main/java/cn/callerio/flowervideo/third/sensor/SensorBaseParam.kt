/*
 * Root of the sensor event parameters: it stores an event code and a Chinese name, and only
 * event_name is left non-transient.
 */
package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep

@Keep
open class SensorBaseParam(
    @Transient
    var baseEventName: String?,
    @Transient
    var baseEventChName: String?
) {
    /**
     * Copied once when the object is built.
     */
    @Transient
    var event: String? = baseEventName
    var event_name: String? = baseEventChName

    override fun toString(): String {
        return "SensorBaseParam(eventElName='$baseEventName', eventChName='$baseEventChName', event=$event, event_name=$event_name)"
    }
}
