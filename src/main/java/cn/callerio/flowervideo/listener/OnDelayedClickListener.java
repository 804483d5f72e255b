/*
 * Wraps a click listener so it runs only when more than the interval (default 1000 ms) has passed
 * since the last forwarded click.
 */
package cn.callerio.flowervideo.listener;

import android.view.View;

public class OnDelayedClickListener implements View.OnClickListener {

	public View.OnClickListener mListener;
	/**
	 * Static, so every instance shares one window: a forwarded click on one button blocks clicks
	 * on all other wrapped buttons for the interval.
	 */
	public static long mClickTimeMillis;
	public static final int INTERVAL_TIMEMILLIS = 1000;
	private final long mIntervalMillis;

	public OnDelayedClickListener(View.OnClickListener mListener) {
		this(mListener, INTERVAL_TIMEMILLIS);
	}

	public OnDelayedClickListener(View.OnClickListener mListener, long timeMillis) {
		this.mListener = mListener;
		mIntervalMillis = timeMillis;
	}

	@Override
	public void onClick(View v) {
		final long currentTimeMillis = System.currentTimeMillis();
		final boolean yes = (currentTimeMillis - mClickTimeMillis) > mIntervalMillis;
		if (!yes) return;
		if (mListener == null) return;
		// The time is updated only when a click is forwarded; with a null wrapped listener it
		// stays unchanged.
		mClickTimeMillis = currentTimeMillis;
		mListener.onClick(v);
	}
}
