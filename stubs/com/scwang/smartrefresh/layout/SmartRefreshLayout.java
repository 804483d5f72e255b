// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout whose
// header (pull down) and footer (pull up) move with the content and call the refresh and load-more listeners.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableLoadMore = true, mNoMoreData, mDragging;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private float mDownY;
    private int mSpinner;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
                // The header and footer get 0 for their height and maximum drag height here.
                // SmartRefreshLayout passes their measured height and drag limit.
                mHeader.onInitialized(this, 0, 0);
            } else if (child instanceof RefreshFooter) {
                mFooter = (RefreshFooter) child;
                mFooter.onInitialized(this, 0, 0);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean content = !(child instanceof RefreshInternal);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), content
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int h = child.getMeasuredHeight();
            if (child instanceof RefreshHeader) {
                child.layout(0, -h, width, 0);
            } else if (child instanceof RefreshFooter) {
                child.layout(0, height, width, height + h);
            } else {
                child.layout(0, 0, width, height);
            }
            child.setTranslationY(mSpinner);
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RefreshInternal) && canScroll(child, direction)) return true;
        }
        return false;
    }

    /**
     * Dragging is detected only by intercepting touches here. The library also acts as a
     * nested-scrolling parent, so nested-scrolling children hand it their overscroll.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mState == RefreshState.None) {
            float dy = ev.getY() - mDownY;
            mDragging = (dy > mTouchSlop && !contentCanScroll(-1))
                    || (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !contentCanScroll(1));
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The pull here is half the finger's travel and has no upper limit. The library
                // damps the pull and caps it at a multiple of the header or footer height.
                int offset = (int) ((ev.getY() - mDownY) / 2);
                if (offset > 0) {
                    int height = height(mHeader);
                    moveSpinner(offset);
                    setState(offset >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    if (mHeader != null) mHeader.onMoving(true, offset / (float) height, offset, height, getHeight());
                } else if (offset < 0 && mEnableLoadMore && !mNoMoreData) {
                    int height = height(mFooter);
                    moveSpinner(offset);
                    setState(-offset >= height ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    if (mFooter != null) mFooter.onMoving(true, -offset / (float) height, -offset, height, getHeight());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.PullUpToLoad) {
                    reset();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** The height a header or footer must be pulled to; 60dp when there is none (or it is not laid out). */
    private int height(RefreshInternal part) {
        // SmartRefreshLayout builds a default header and footer when none is declared, so it never
        // needs this fallback height.
        int height = part == null ? 0 : part.getView().getHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
        if (mFooter != null) mFooter.onStateChanged(this, old, state);
    }

    private void startRefresh() {
        int height = height(mHeader);
        setState(RefreshState.Refreshing);
        moveSpinner(height);
        if (mHeader != null) {
            mHeader.onReleased(this, height, getHeight());
            mHeader.onStartAnimator(this, height, getHeight());
        }
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        int height = height(mFooter);
        setState(RefreshState.LoadReleased);
        moveSpinner(-height);
        if (mFooter != null) {
            mFooter.onReleased(this, height, getHeight());
            mFooter.onStartAnimator(this, height, getHeight());
        }
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    private void reset() {
        setState(RefreshState.None);
        // The content jumps back at once here, as it jumps open in startRefresh and startLoadMore.
        // The library animates these moves.
        moveSpinner(0);
    }

    private void finish(RefreshState from, RefreshInternal part, int delayed, boolean success) {
        postDelayed(() -> {
            if (mState != from) return;
            int wait = part == null ? 0 : part.onFinish(this, success);
            postDelayed(this::reset, wait);
        }, delayed);
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None) return false;
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(RefreshState.Refreshing, mHeader, delayed, true);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finish(RefreshState.Loading, mFooter, delayed, true);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        finish(RefreshState.Loading, mFooter, 0, success);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(0);
        mNoMoreData = true;
        if (mFooter != null) mFooter.setNoMoreData(true);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // This re-enables load-more even after setEnableLoadMore(false). The library keeps it off
        // when it was turned off by hand.
        mEnableLoadMore = true;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) removeView(mFooter.getView());
        mFooter = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.onInitialized(this, 0, 0);
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return this;
    }
}
