/*
 * Lays out a header above a content view in a vertical LinearLayout and drives both with a small
 * state machine. Touch interception starts a drag only when pulling is allowed. onTouchEvent then
 * sizes the header to half the drag distance and switches between PULL_TO_REFRESH and
 * RELEASE_TO_REFRESH, and release moves to REFRESHING or RESET. setState updates the header's
 * label, spinner and height, and entering REFRESHING calls the listener's pull-down callback.
 * While refreshing, touches are swallowed unless scrolling while refreshing is enabled.
 */
package cn.callerio.flowervideo.view.listview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.callerio.flowervideo.R;

/**
 * Pull-to-refresh container: a header above the refreshable view T. When T is at its top
 * (isReadyForPullStart) a downward drag opens the header; released past its full height it
 * refreshes and calls the listener's onPullDownToRefresh, else it closes. onRefreshComplete
 * closes it again. Subclasses may call callRefreshListener(false) for a pull-up (load more).
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /**
     * Divides the finger's travel to get the header height, so a 240 px drag opens the header 120
     * px.
     */
    public static final float FRICTION = 2.0f;

    /**
     * REFRESHING is the only state isRefreshing reports. In setState the two footer states only
     * change mState and leave the header as it is.
     */
    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING,
        /** Footer states: loading switched off, and loading failed. */
        REFERENCE_DISABLED, REFERENCE_ERROR
    }

    public enum Mode {
        DISABLED, PULL_FROM_START
    }

    public enum AnimationStyle {
        ROTATE
    }

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public T mRefreshableView;
    public HeaderLayout mHeaderLayout;
    public Mode mMode = Mode.PULL_FROM_START;
    public State mState = State.RESET;
    public OnRefreshListener<T> mOnRefreshListener;
    public boolean mScrollingWhileRefreshingEnabled;
    public boolean mShowViewWhileRefreshing = true;
    public boolean mIsBeingDragged;
    /**
     * Y of the last ACTION_DOWN seen by onInterceptTouchEvent. Drag distance is measured from it,
     * so the header height includes the touch slop crossed before the drag began.
     */
    public float mInitialY;
    public int mTouchSlop;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        super(context);
        mMode = mode;
        init(context, null);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        this(context, mode);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderLayout = new HeaderLayout(context);
        // The header is added first at height 0, so it sits above the content in the vertical
        // layout.
        addView(mHeaderLayout, LayoutParams.MATCH_PARENT, 0);
        // Called from the superclass constructor, before a subclass's own field initializers run.
        // Anything it stores in subclass fields must not be overwritten by an initializer.
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[0]);
        handleStyledAttributes(a);
        a.recycle();
    }

    public abstract T createRefreshableView(Context context, AttributeSet attrs);

    public abstract boolean isReadyForPullStart();

    /**
     * Hook for subclasses to read their XML attributes.
     */
    public void handleStyledAttributes(TypedArray a) {
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
        mScrollingWhileRefreshingEnabled = enabled;
    }

    public boolean getShowViewWhileRefreshing() {
        return mShowViewWhileRefreshing;
    }

    public boolean isRefreshing() {
        return mState == State.REFRESHING;
    }

    public void onRefreshComplete() {
        // Only leaves REFRESHING. Any other state is left alone, so a call during a pull does not
        // close the header.
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    public void callRefreshListener(boolean pullDown) {
        if (mOnRefreshListener != null) {
            if (pullDown) {
                mOnRefreshListener.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener.onPullUpToRefresh(this);
            }
        }
    }

    /**
     * mState is set before the switch, so a listener called on entering REFRESHING already sees
     * isRefreshing as true.
     */
    public void setState(State state) {
        mState = state;
        switch (state) {
            case RESET:
                mHeaderLayout.reset();
                setHeaderHeight(0);
                break;
            case PULL_TO_REFRESH:
                mHeaderLayout.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                mHeaderLayout.releaseToRefresh();
                break;
            case REFRESHING:
                onRefreshing(true);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the refreshing header (opened to its full height when doScroll) and tells the listener.
     */
    public void onRefreshing(boolean doScroll) {
        mHeaderLayout.refreshing();
        if (doScroll) {
            // With doScroll false the header keeps its current height.
            setHeaderHeight(mHeaderLayout.getFullHeight());
        }
        callRefreshListener(true);
    }

    private void setHeaderHeight(int height) {
        LayoutParams params = (LayoutParams) mHeaderLayout.getLayoutParams();
        // Negative heights, from dragging back above the start point, are clamped to 0.
        params.height = Math.max(0, height);
        mHeaderLayout.setLayoutParams(params);
    }

    private boolean canPull() {
        return mMode == Mode.PULL_FROM_START && !isRefreshing() && isReadyForPullStart();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing, the content takes no touches unless scrolling is allowed then.
        if (isRefreshing() && !mScrollingWhileRefreshingEnabled) {
            // Returning true routes every later event of the gesture to onTouchEvent, which
            // consumes it, so the content view gets no touches.
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only when moving downward past the touch slop and canPull holds:
                // mode is PULL_FROM_START, not refreshing, and the content is at its top.
                if (!mIsBeingDragged && ev.getY() - mInitialY > mTouchSlop && canPull()) {
                    mIsBeingDragged = true;
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mIsBeingDragged) {
            // When not dragging, the event is consumed only while refreshing blocks scrolling;
            // otherwise it passes on.
            return isRefreshing() && !mScrollingWhileRefreshingEnabled;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Example: with mInitialY 100 and the finger at 340, the height is (340-100)/2 =
                // 120 px. Against a 112 px header (56 dp at density 2) that gives
                // RELEASE_TO_REFRESH.
                int height = Math.round((ev.getY() - mInitialY) / FRICTION);
                setHeaderHeight(height);
                State next = height >= mHeaderLayout.getFullHeight() ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
                // setState is called only on a real change, so the label is not set again on every
                // move.
                if (next != mState) {
                    setState(next);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                // Cancel is treated like release: past full height it refreshes, otherwise RESET
                // closes the header.
                setState(mState == State.RELEASE_TO_REFRESH ? State.REFRESHING : State.RESET);
                return true;
            default:
                return true;
        }
    }

    /**
     * Header with a spinner and a label that follows the pull.
     */
    public static class HeaderLayout extends FrameLayout {
        public final ProgressBar mProgressBar;
        public final TextView mHeaderText;

        public HeaderLayout(Context context) {
            super(context);
            LinearLayout inner = new LinearLayout(context);
            inner.setGravity(Gravity.CENTER);
            mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            mHeaderText = new TextView(context);
            // Adds 16 raw pixels, not dp, between the spinner and the label.
            mHeaderText.setPadding(mHeaderText.getPaddingLeft() + 16, 0, 0, 0);
            inner.addView(mProgressBar);
            inner.addView(mHeaderText);
            // The inner row is always full height and aligned to the bottom. As the outer frame
            // grows from 0, its spinner and label rise into view from the bottom edge.
            addView(inner, new LayoutParams(LayoutParams.MATCH_PARENT, getFullHeight(), Gravity.BOTTOM));
            reset();
        }

        public int getFullHeight() {
            // 56 dp in pixels, truncated: 147 at density 2.625 and 168 at density 3.
            return (int) (56 * getResources().getDisplayMetrics().density);
        }

        public void reset() {
            mProgressBar.setVisibility(INVISIBLE);
            mHeaderText.setText(R.string.common_pull_to_refresh_pull_label);
        }

        public void pullToRefresh() {
            mHeaderText.setText(R.string.common_pull_to_refresh_pull_label);
        }

        public void releaseToRefresh() {
            mHeaderText.setText(R.string.common_pull_to_refresh_release_label);
        }

        public void refreshing() {
            mProgressBar.setVisibility(VISIBLE);
            mHeaderText.setText(R.string.common_pull_to_refresh_refreshing_label);
        }
    }
}
