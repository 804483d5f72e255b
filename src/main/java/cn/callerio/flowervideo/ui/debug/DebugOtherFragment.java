/*
 * Debug screen of one-off developer actions, each wired to a view in onViewCreated. Actions
 * include clearing watch history through the API, opening a typed URL in one of three web views,
 * flagging the device as a development device for Bugly, toggling a stored boolean flag, and
 * resetting the account to a new user. DebugHolder slot 2 is shared state: saveInput writes it and
 * the new-user action empties it. Views are bound by ButterKnife in onCreateView before
 * onViewCreated attaches the listeners.
 */
package cn.callerio.flowervideo.ui.debug;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.base.MoreActivity;
import cn.callerio.flowervideo.base.TitleBarFragment;
import cn.callerio.flowervideo.listener.LoginHelper;
import cn.callerio.flowervideo.model.ApiError;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.ui.WebAdFragment;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.flowervideo.utils.ToastUtils;

import com.tencent.bugly.Bugly;

import app.util.LogUtils;

import app.holder.data.local.prefs.DebugHolder;

import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class DebugOtherFragment extends TitleBarFragment {
    private void clearAppData() {
        String appPackage = PackageUtils.getAppPackage();
        String str = "pm clear " + appPackage;
        String str2 = str + " HERE";
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(str);
            runtime.exec(str2);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Blank input is ignored, so the previously stored value stays. Otherwise the text goes into
     * DebugHolder slot 2, the same slot the new-user action resets to an empty string.
     */
    public static void saveInput(EditText editText, DialogInterface dialogInterface, int which) {
        String obj = editText.getText().toString();
        if (TextUtils.isEmpty(obj)) {
            return;
        }
        DebugHolder.put(2, obj);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The title is set here rather than in onCreateView, after super has run for the
        // activity-created step.
        setTitle(R.string.debug_other_title);
    }

    @Override
    public View onCreateView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_debug_other, viewGroup, false);
        // ButterKnife binds this fragment's annotated fields to the freshly inflated layout before
        // it is returned.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.findViewById(R.id.tv_clear_history).setOnClickListener(v -> {
            // The subscription is added to mCompositeDisposable so the fragment can dispose it. On
            // success a toast confirms; any failure is handed to ApiError::deal.
            Disposable disposable = ApiService.Companion.getInstance().clearHistory()
                    .subscribe(model -> ToastUtils.toast(R.string.toast_history_cleared), ApiError::deal);
            mCompositeDisposable.add(disposable);
        });
        view.findViewById(R.id.tv_user_id).setOnClickListener(this::onNoOpClick);
        view.findViewById(R.id.tv_web).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // Each click builds a new EditText and dialog, so nothing typed carries over
                // between openings. The negative button has no listener and only dismisses.
                final EditText editText = new EditText(getActivity());
                editText.setFocusable(true);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("带交互的WebView").setView(editText).setNegativeButton("取消", (DialogInterface.OnClickListener) null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        String obj = editText.getText().toString();
                        if (!TextUtils.isEmpty(obj)) {
                            // The text is passed as typed, with no scheme added, unlike the
                            // new-process variant below.
                            OpenWebViewActivity.Companion.newIntent(getActivity(), obj);
                        }
                    }
                });
                builder.show();
            }
        });
        view.findViewById(R.id.tv_web_normal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                final EditText editText = new EditText(getActivity());
                editText.setFocusable(true);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("不带交互的WebView").setView(editText).setNegativeButton("取消", (DialogInterface.OnClickListener) null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        String obj = editText.getText().toString();
                        if (!TextUtils.isEmpty(obj)) {
                            Bundle bundle = new Bundle();
                            // The text travels under the bundle key "url" to WebAdFragment, which
                            // MoreActivity hosts.
                            bundle.putString("url", obj);
                            MoreActivity.toActivity(getActivity(), WebAdFragment.class, bundle);
                        }
                    }
                });
                builder.show();
            }
        });
        view.findViewById(R.id.tv_web_normal_progress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                final EditText editText = new EditText(getActivity());
                editText.setFocusable(true);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("新进程WebView").setView(editText).setNegativeButton("取消", (DialogInterface.OnClickListener) null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        String obj = editText.getText().toString();
                        if (!TextUtils.isEmpty(obj)) {
                            if (!obj.startsWith("http://") && !obj.startsWith("https://")) {
                                obj = "http://" + obj;
                            }
                            DebugWebViewActivity.Companion.newIntent(getActivity(), obj);
                        }
                    }
                });
                builder.show();
            }
        });
        view.findViewById(R.id.tv_clear_cache).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
            }
        });
        view.findViewById(R.id.tv_dev_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // The application context is used, so the setting is not tied to this fragment's
                // activity.
                Bugly.setIsDevelopmentDevice(BaseApplication.getAppContext(), true);
                ToastUtils.toast("设置完成");
            }
        });
        view.findViewById(R.id.tv_edit_auto_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // The toast reports the new state, not the old one. If the stored flag was false
                // it shows 启动 and then stores true; if it was true it shows 关闭 and stores false.
                boolean z = SP2Util.getBoolean("DEBUG_STATE_OPEN");
                ToastUtils.toast("设置完成:" + (!z ? "启动" : "关闭"));
                SP2Util.putBoolean("DEBUG_STATE_OPEN", !z);
            }
        });
        view.findViewById(R.id.tv_new_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // On success: a toast is shown, the host activity receives result -1
                // (Activity.RESULT_OK) and finishes if still attached, then DebugHolder slot 2 is
                // emptied and the user is logged out. A failure is only logged.
                ApiService.Companion.getInstance().newUser()
                        .subscribe(model -> {
                            ToastUtils.toast("处理为新用户成功");
                            if (getActivity() != null) {
                                getActivity().setResult(-1);
                                getActivity().finish();
                            }
                            DebugHolder.put(2, "");
                            LoginHelper.logout();
                        }, error -> LogUtils.logError(error, "处理为新用户失败"));
            }
        });
    }

    // Intentionally does nothing.
    public void onNoOpClick(View view) {}
}
