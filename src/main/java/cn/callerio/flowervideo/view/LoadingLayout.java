/*
 * Pull-down header for the SmartRefresh layout, holding a text label and a WheelView that the
 * refresh callbacks drive. Every constructor runs initView first, because onMoving, onReleased,
 * onFinish and onStateChanged use the fields it fills. While the user drags, onMoving sets the
 * wheel progress from the pull fraction. Release and finish switch the wheel mode, and state
 * changes swap the label among the three strings loaded at start.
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

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

@SuppressLint("ViewConstructor")
public class LoadingLayout extends FrameLayout implements RefreshHeader {


  public static final String LOG_TAG = "PullToRefresh-LoadingLayout";

  public static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();

  public LinearLayout mInnerLayout;

  public TextView mHeaderText;

  public WheelView mHeaderProgress;

  public CharSequence mPullLabel;
  public CharSequence mRefreshingLabel;
  public CharSequence mReleaseLabel;

  public boolean mUseIntrinsicAnimation;

  public LoadingLayout(Context context) {
    super(context);
    initView(context);
  }

  public LoadingLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context);
  }

  @Override
  public SpinnerStyle getSpinnerStyle() {
    // Translate makes the header move along with the content as it is pulled, rather than staying
    // fixed behind it.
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
    // Progress is (percent - 0.4) * 600, truncated: 0.4 gives 0, 0.9 gives 300 and 1.0 gives 360,
    // while a pull under 0.4 gives a negative value.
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
    // The returned value is the delay in milliseconds that the refresh layout waits before closing
    // the header; 0 closes it at once.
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
  public void onStateChanged(RefreshLayout refreshLayout,
                             RefreshState oldState, RefreshState newState) {

    switch (newState) {
      case None:
      // Idle and still-pulling states share the pull label, so the text returns to it once the
      // layout is back at None after a refresh.
      case PullDownToRefresh:
        mHeaderText.setText(mPullLabel);
        break;
      case Refreshing:
        mHeaderText.setText(mRefreshingLabel);
        break;
      case ReleaseToRefresh:
        mHeaderText.setText(mReleaseLabel);
        break;

      default:
        break;
    }
  }

  public void initView(Context context) {
    // Inflating with this as root attaches the layout's children here, so the findViewById calls
    // below can find them.
    LayoutInflater.from(context).inflate(R.layout.loading_layout, this);
    // Loading view container
    setId(R.id.pull_to_refresh_loading_layout);

    mInnerLayout = findViewById(R.id.fl_inner);
    mHeaderText = mInnerLayout.findViewById(R.id.pull_to_refresh_text);
    mHeaderProgress = mInnerLayout.findViewById(R.id.pull_to_refresh_progress);

    mPullLabel = context.getString(R.string.common_pull_to_refresh_pull_label);
    mRefreshingLabel = context.getString(R.string.common_pull_to_refresh_refreshing_label);
    mReleaseLabel = context.getString(R.string.common_pull_to_refresh_release_label);
  }
}
