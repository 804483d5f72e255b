/*
 * Completion callback with no arguments.
 */
package cn.callerio.flowervideo.listener;

public interface OnCompleteListener {

	void onComplete();

}
