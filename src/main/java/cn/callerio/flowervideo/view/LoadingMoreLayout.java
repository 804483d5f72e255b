/*
 * Pull-up footer for the SmartRefresh layout, built like the header: a text label and a WheelView
 * inflated from its own layout and driven by the refresh callbacks. Every constructor calls
 * initView first, since the callbacks use the views it looks up. onMoving maps the drag fraction
 * to wheel progress, and onReleased and onFinish switch the wheel mode. Only the loading states
 * change the label, which otherwise keeps its text.
 */
package cn.callerio.flowervideo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.callerio.flowervideo.R;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

@SuppressLint("ViewConstructor")
public class LoadingMoreLayout extends FrameLayout implements RefreshFooter {


  public static final String LOG_TAG = "PullToRefresh-LoadingLayout";

  public static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
  public LinearLayout mInnerLayout;
  public TextView mHeaderText;
  public WheelView mHeaderProgress;
  public CharSequence mRefreshingLabel;

  public boolean mUseIntrinsicAnimation;

  public LoadingMoreLayout(Context context) {
    super(context);
    initView(context);
  }

  public LoadingMoreLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public LoadingMoreLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context);
  }

  @Override
  public SpinnerStyle getSpinnerStyle() {
    // With Translate, the footer moves up together with the content as it is dragged.
    return SpinnerStyle.Translate;
  }

  @Override
  public void setPrimaryColors(int... colors) {

  }

  @Override
  public void onInitialized(RefreshKernel kernel, int height,
                            int maxDragHeight) {

  }

  @Override
  public void onMoving(boolean isDragging, float percent, int offset, int height,
                       int maxDragHeight) {
    // This uses the same mapping as the header, progress (percent - 0.4) * 600, so a pull at 0.5
    // gives 60 and a pull at 1.0 gives 360.
    mHeaderProgress.setProgress((int) ((percent - 0.4f) * 600));

  }

  @Override
  public boolean isSupportHorizontalDrag() {
    return false;
  }

  @Override
  public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

  }

  @Override
  public void onStartAnimator(RefreshLayout layout, int height,
                              int maxDragHeight) {
  }

  @Override
  public int onFinish(RefreshLayout layout, boolean success) {
    mHeaderProgress.setWheelMode(0);
    // Returning 0 asks the refresh layout to close the footer with no extra delay.
    return 0;
  }

  @Override
  public void onReleased(RefreshLayout layout, int height,
                         int maxDragHeight) {
    mHeaderProgress.setWheelMode(2);
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public boolean setNoMoreData(boolean noMoreData) {
    // Returning false reports that this footer has no no-more-data display.
    return false;
  }

  @Override
  public void onStateChanged(RefreshLayout refreshLayout,
                             RefreshState oldState, RefreshState newState) {

    switch (newState) {
      case LoadReleased:
      // Only a released or running load sets the label; other states leave whatever text the view
      // already holds.
      case Loading:
        mHeaderText.setText(mRefreshingLabel);
        break;
      default:
        break;
    }
  }

  public void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.loading_more_layout, this);
    // Loading view container
    setId(R.id.pull_to_refresh_loading_layout);

    mInnerLayout = findViewById(R.id.fl_inner);
    mHeaderText = mInnerLayout.findViewById(R.id.pull_to_refresh_text);
    mHeaderProgress = mInnerLayout.findViewById(R.id.pull_to_refresh_progress);

    // Only one label is loaded, since the footer shows text just while loading.
    mRefreshingLabel = context.getString(R.string.pull_to_refresh_refreshing);
  }
}
