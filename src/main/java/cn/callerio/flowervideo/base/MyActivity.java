/*
 * Base activity that keeps the state shared by all activities. It registers itself with
 * ActivityManager on create and removes itself on destroy. It injects ARouter fields and registers
 * with EventBus only when a subclass overrides the matching hook. It disposes its Rx subscriptions
 * on destroy. It stores resume and pause times so getSensorsPageTime gives the visible duration,
 * holds at most one loading dialog, and colours the status bar from server config.
 */
package cn.callerio.flowervideo.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.config.SPK;
import cn.callerio.flowervideo.model.SystemConfig;
import cn.callerio.flowervideo.utils.ActivityManager;
import cn.callerio.flowervideo.view.dialog.CustomDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * activity 基类
 */

public class MyActivity extends FragmentActivity {
    public final static String TAG = "MyActivity";
    public com.readystatesoftware.systembartint.SystemBarTintManager tintManager;
    /**
     * It is disposed, not cleared, in onDestroy. After that, RxJava disposes anything added to it
     * straight away.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Tied to visibility: disposed and set to null on every pause.
     */
    public Disposable subscribe;
    public FragmentActivity mActivity;
    public Context mContext;
    public boolean isDestory;
    public boolean isShow;
    /**
     * showLoading dismisses the previous dialog before storing a new one.
     */
    public Dialog dialog;
    public long lastOnTouchTime;
    public long onResumeTime;
    public long pagePauseTime;
    public long pageResumeTime;



    /**
     * Call this after setContentView, as MoreActivity does. It sets dark status-bar icons, the
     * server-supplied colour and fitsSystemWindows.
     */
    public void applyKitKatTranslucency() {
        // 设置状态栏样式，颜色取自服务端配置
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(SPK.getServerColor());
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any exception during dispatch is logged and the event is reported as not consumed.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean canReceiverPush() {
        return true;
    }

    /**
     * Both times are stored before the super calls. For example, resumed at 1000 and paused at
     * 6000 gives "5000".
     */
    public String getSensorsPageTime() {
        return String.valueOf(pagePauseTime - pageResumeTime);
    }


    public SystemConfig getSystemConfig() {
        return MyApp.getSystemConfig();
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

    public boolean isDestory() {
        return isDestory;
    }

    public boolean isBusProvider() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // useARouter and isBusProvider return false here. onDestroy checks isBusProvider again to
        // unregister, so an override must return the same value for the activity's whole life.
        if (useARouter()) {
            ARouter.getInstance().inject(this);
        }

        mActivity = this;
        mContext = this;
        ActivityManager.get().add(this);
        if (isBusProvider()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        ActivityManager.get().remove(this);
        if (isBusProvider()) {
            EventBus.getDefault().unregister(this);
        }
        isDestory = true;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stored before super.onPause, so a subclass that calls super first, as MoreActivity does,
        // reads the new value.
        pagePauseTime = System.currentTimeMillis();
        super.onPause();
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        isShow = false;
    }

    @Override
    public void onResume() {
        pageResumeTime = System.currentTimeMillis();
        super.onResume();

    }


    public boolean useARouter() {
        return false;
    }


    /**
     * 拼接当前线程的调用栈
     */
    public void printStrace(String content) {
        // Takes the current thread's trace from the map of all threads, appends one frame per line
        // after content, and logs it at debug level.
        StackTraceElement[] stackTrace = Thread.getAllStackTraces().get(Thread.currentThread());
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            sb.append(element.toString());
            sb.append("\n");
        }
        content += sb.toString();
        Log.d(TAG, content);
    }

    public void setStatusBarTintColor(int color) {
        if (tintManager != null) {
            tintManager.setStatusBarTintColor(color);
        }
    }

    public void showLoading() {
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            dialog = CustomDialog.getInstance(this).loadingPrompt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading(String text, Boolean cancel) {
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            dialog = CustomDialog.getInstance(this).loadingPrompt(text, cancel);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
