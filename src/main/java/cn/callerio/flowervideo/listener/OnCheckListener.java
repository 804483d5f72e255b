/*
 * Callback that receives a score and the id of a finished task.
 */
package cn.callerio.flowervideo.listener;

public interface OnCheckListener {

	void check(int score, String finish_taskID);

}
