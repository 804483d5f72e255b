/*
 * Routes each click by timing: more than timeInterval ms (default 1000) after the last accepted
 * click goes to onSingleClick, anything sooner goes to onFastClick.
 */
package cn.callerio.flowervideo.listener;

import android.view.View;

/**
 * 防止按钮双击事件
 */
public abstract class CustomClickListener implements View.OnClickListener {

	public long timeInterval = 1000L;

	public CustomClickListener() {

	}

	public CustomClickListener(long interval) {
		this.timeInterval = interval;
	}

	// 记录上次点击事件
	public long mLastClickTime;
	@Override
	public void onClick(View v) {
		long currentTime = System.currentTimeMillis();
		if (currentTime - mLastClickTime > timeInterval) {
			onSingleClick();
			// Only accepted clicks restart the window. Example: clicks at 0, 600 and 1100 ms; 600
			// is a fast click, and 1100 is accepted because it is measured from 0.
			mLastClickTime = currentTime;
		} else
			onFastClick();
	}

	public abstract void onSingleClick();

	public abstract void onFastClick();
}
