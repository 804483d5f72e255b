/*
 * Wraps the view that a subclass builds in the four-argument onCreateView inside a vertical
 * LinearLayout, with a TitleBar placed above it. The framework onCreateView is final, so every
 * subclass view goes through this wrapping, and a new title bar is inflated each time. After
 * onActivityCreated the title bar's back button finishes the host activity. The setter helpers
 * pass values to the title bar and need the view to exist first. bind is unbound in onDestroyView
 * if a subclass set it.
 */
package cn.callerio.flowervideo.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.view.DivideRelativeLayout;
import cn.callerio.flowervideo.view.TitleBar;

/**
 * 带 TitleBar 控件的 Fragment。
 */
public abstract class TitleBarFragment extends MyFragment {
    public final static String TAG = "TitleBarFragment";
    public Unbinder bind;
    public LinearLayout layout;
    public TitleBar mTitleBar;

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onCreateView has already run by this point, so mTitleBar exists.
        super.onActivityCreated(savedInstanceState);

        /**设置返回点击监听器*/
        mTitleBar.setBackListener(v -> getActivity().finish());
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();

        // The subclass content is built first and then placed below the title bar.
        View rootView = onCreateView(context, inflater, container, savedInstanceState);

        /**添加顶部 TitleBar*/
        layout = new LinearLayout(context);

        // Inflated without a parent; the addView call below supplies its width and height.
        mTitleBar = (TitleBar) View.inflate(inflater.getContext(), R.layout.activity_title_bar, null);
        layout.setBackgroundResource(R.color.plot_web_main_bg);
        layout.setClickable(true);/*拦截触摸事件*/
        layout.setOrientation(LinearLayout.VERTICAL);

        /**{@link TitleBar} 宽度铺满，高度取自 dimen 资源*/
        layout.addView(mTitleBar, LinearLayout.LayoutParams.MATCH_PARENT, (int) BaseApplication.getDimension(R.dimen.title_height));
        /*拓展的 View*/
        layout.addView(rootView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding happens after the base class has unregistered from EventBus and cleared its
        // subscriptions.
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * This and the other setters are valid only after onCreateView has set mTitleBar.
     */
    public void setDivideGravity(@DivideRelativeLayout.DivideGravity int gravity) {
        mTitleBar.setDivideGravity(gravity);
    }

    public void setTitle(int resId) {
        mTitleBar.setTitle(resId);
    }

    public void setTitle(String text) {
        mTitleBar.setTitle(text);
    }

    public void showIndeterminate(boolean show) {
        mTitleBar.showIndeterminate(show);
    }

    /**
     * Subclass hook that returns the content view. The wrapper sizes it to match the parent in
     * both directions below the title bar.
     */
    public abstract View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
