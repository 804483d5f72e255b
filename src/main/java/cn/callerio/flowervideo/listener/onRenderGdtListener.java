/*
 * Marker interface with no methods.
 */
package cn.callerio.flowervideo.listener;

public interface onRenderGdtListener {

}
