/*
 * Builds a list footer from the footer_error layout and shows one of three panels: loading, error
 * or a no-data message. setState maps a pull-to-refresh State onto a panel and records it in
 * mState, which getState returns. The retry view's text and click action can be swapped between
 * retrying and opening settings.
 */
package cn.callerio.flowervideo.view.listview.internel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.view.listview.PullToRefreshBase.State;

public class FooterView extends RelativeLayout {
    @BindView(R.id.track_list_load_layout)
    public View mLoadLayout;
    @BindView(R.id.track_list_error_layout)
    public View mErrorLayout;
    @BindView(R.id.track_list_footer_progressbar)
    public ProgressBar mProgressBar;
    @BindView(R.id.try_view)
    public TextView tryView;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.footer_empty)
    public LinearLayout footerEmpty;

    /**
     * 当前状态
     */
    public State mState;

    public FooterView(Context context) {
        this(context, null);
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.footer_error, this);
        // Binding must follow inflation so that the view ids already exist among this view's
        // children.
        ButterKnife.bind(this);
        mState = State.RESET;
    }

    public State getState() {
        return mState;
    }

    /**
     * Hides the loading and error panels but leaves the no-data panel as it is, then records the
     * given state.
     */
    public void hide(State state) {
        mLoadLayout.clearAnimation();
        mErrorLayout.clearAnimation();

        mLoadLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);

        mState = state;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setRepeatListener(OnClickListener repeatListener) {
        // Does nothing when the retry view is null, such as after unbind.
        if (tryView != null) {
            tryView.setText(R.string.common_repeat);
            tryView.setOnClickListener(repeatListener);
        }
    }

    public void setRepeatSetting() {
        if (tryView != null) {

            tryView.setText(R.string.set_up);
            // Clicking now opens settings through PackageUtils instead of retrying.
            tryView.setOnClickListener(view -> PackageUtils.startSetting(getContext()));
        }
    }

    public void setState(final State state) {

        // REFERENCE_DISABLED hides all but the no-data panel, RESET and REFRESHING show the
        // spinner panel, and REFERENCE_ERROR shows the error panel. Any other state changes
        // nothing, including mState.
        switch (state) {
            case REFERENCE_DISABLED:
                hide(state);
                break;
            case RESET:
            case REFRESHING:
                showLoadLayout(state);
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            case REFERENCE_ERROR:
                showErrorLayout(state);
                break;
        }
    }

    public void showErrorLayout(State state) {
        mLoadLayout.setVisibility(View.GONE);
        footerEmpty.setVisibility(GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
        mState = state;
    }

    public void showLoadLayout(final State state) {

        mLoadLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
        footerEmpty.setVisibility(GONE);
        mState = state;
    }

    /**
     * Does not change mState, so getState still reports the previous state.
     */
    public void showNOdata(String content) {
        tvNoData.setText(content);
        footerEmpty.setVisibility(VISIBLE);
        mLoadLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(GONE);
    }
}
