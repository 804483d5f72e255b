/*
 * Marker class with no fields; only its type carries meaning.
 */
package cn.callerio.flowervideo.model.event;

public class NetEvent {
}
