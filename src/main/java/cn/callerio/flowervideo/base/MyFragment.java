/*
 * Base fragment that provides login-gated actions, a single loading dialog, timed hiding of a
 * view, and navigation into MoreActivity. It registers with EventBus in onActivityCreated and
 * unregisters in onDestroyView. Its Rx subscriptions are cleared in onDestroyView too, so they
 * last only as long as the view. ARouter injection runs only when useARouter is overridden to
 * return true.
 */
package cn.callerio.flowervideo.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.listener.LoginHelper;
import cn.callerio.flowervideo.model.event.LoginOutEvent;
import cn.callerio.flowervideo.network.RxSchedulers;
import cn.callerio.flowervideo.view.dialog.CustomDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * fragment 基类。
 */
public class MyFragment extends Fragment {
    public final static String TAG = "MyFragment";
    public Context mContext;
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public Dialog dialog;


    /**
     * A logged-out user starts login for a result with request code 1, and the runnable is
     * dropped. The caller must run it again after that result if needed.
     */
    public <T extends MyFragment> void checkLogin(Runnable runnable) {
        if (MyApp.isLogin()) {
            runnable.run();
        } else {
            LoginHelper.toLoginActivityforResult(this, 1);
        }
    }


    public void finish() {
        if (this.getActivity() != null) {
            this.getActivity().finish();
        }
    }

    public void hideLoading() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isCheckCommand() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext stays null until this point.
        mContext = this.getActivity();
        if (useARouter()) {
            ARouter.getInstance().inject(this);
        }

        // Every fragment registers. onLoginOutEvent means EventBus always finds a @Subscribe
        // method, and EventBus rejects registering a class that has none.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This handler is empty; subclasses override it to react to logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent loginOutEvent) {
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (mCompositeDisposable != null) {
            // clear, not dispose, keeps the composite usable if the view is created again.
            mCompositeDisposable.clear();
        }
        super.onDestroyView();

    }


    public void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    public void showLoading() {
        // Defaults to empty text and a cancellable dialog.
        showLoading("", true);
    }

    public boolean useARouter() {
        return false;
    }

    /**
     * 展示提示框一段时间后消失
     *
     * @param view 提示框
     * @param sec  展示时间
     */
    public void showViewWithHide(View view, int sec) {
        view.setVisibility(View.VISIBLE);
        // Emits once after sec seconds. Because the subscription is added to the composite,
        // leaving the view cancels the pending hide.
        Disposable subscribe = Observable.timer(sec, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(aLong -> {
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }, e -> e.printStackTrace());
        mCompositeDisposable.add(subscribe);
    }

    /**
     * fragment 跳转 - 有登录校验的跳转
     */
    public <T extends MyFragment> void toFragmentCheckLogin(Class<T> fragmentClassName, boolean checkLogin, Bundle bundle) {
        // With checkLogin false the login check is skipped. A logged-out user gets login for a
        // result with code 1, and the page is not opened.
        if (checkLogin) {
            if (!MyApp.isLogin()) {
                LoginHelper.toLoginActivityforResult(this, 1);
                return;
            }
        }
        // If the fragment is detached, getActivity is null and toActivity returns without doing
        // anything.
        MoreActivity.toActivity(this.getActivity(), fragmentClassName, bundle);
    }

    public void showLoading(String text, Boolean cancel) {
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            // Any exception while dismissing or creating the dialog is logged.
            dialog = CustomDialog.getInstance(this.getActivity()).loadingPrompt(text, cancel);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
