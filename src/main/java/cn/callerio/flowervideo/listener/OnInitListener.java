/*
 * Initialisation result callback: completion, or failure with an error message.
 */
package cn.callerio.flowervideo.listener;

public interface OnInitListener {

	void onInitComplete();

	void onInitFail(String error);
}
