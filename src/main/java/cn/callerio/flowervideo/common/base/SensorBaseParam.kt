/*
 * Holds the event name pair each subclass passes in, copying the names into event and event_name
 * at construction.
 */
package cn.callerio.flowervideo.common.base

import androidx.annotation.Keep

@Keep
open class SensorBaseParam(@Transient var baseEventName : String?, @Transient var baseEventChName : String?) {
    /**
     * Marked transient, so a serializer that skips transient fields keeps only event_name from
     * this class.
     */
    @Transient
    var event : String? = baseEventName  // app内具体的事件英文名称
    var event_name : String? = baseEventChName //app内具体的事件中文名称
    override fun toString(): String {
        return "SensorBaseParam(eventElName='$baseEventName', eventChName='$baseEventChName', event=$event, event_name=$event_name)"
    }
}
