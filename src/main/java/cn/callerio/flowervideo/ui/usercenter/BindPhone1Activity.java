/*
 * First step of binding a phone number. The screen takes a number, checks it locally, requests a
 * bind SMS through ApiService and, on success, opens BindPhone2Activity with that number. Static
 * isFromUserInfo is read in onCreate to pick the tracking source and is reset to 0 in finish, so
 * each launch needs it set again. newIntent launches the screen for result 100. onActivityResult
 * closes this step when a request 100 result comes back as RESULT_OK.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.view.anim.ViewAnimUtils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.base.MyActivity;
import cn.callerio.flowervideo.listener.SimpleTextWatcher;
import cn.callerio.flowervideo.model.ApiError;
import cn.callerio.flowervideo.network.UrlContans;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.utils.CompatUtils;
import cn.callerio.flowervideo.utils.InputMethodUtils;
import cn.callerio.flowervideo.utils.KeyBoardUtils;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.utils.SensorsUtils;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.view.dialog.CustomDialog;

import io.reactivex.disposables.Disposable;

/**
 * 绑定步骤1
 */
public class BindPhone1Activity extends MyActivity {

    /**
     * These views are assigned by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.et_login_phone) public EditText etLoginPhone;
    @BindView(R.id.iv_delete_phone) public ImageView ivDeletePhone;
    @BindView(R.id.tv_login) public TextView tvLogin;
    @BindView(R.id.tv_service) public TextView tvService;
    @BindView(R.id.iv_close) public ImageView ivClose;
    @BindView(R.id.tv_prompt) public TextView tvPrompt;

    /**
     * This field is static, so every instance shares it and it keeps its value between launches
     * until finish resets it. Any value other than 0 or 1 maps to the exchange source.
     */
    public static int isFromUserInfo = 0;//0默认值  1 来自个人资料  2 来自兑换提现
    /**
     * Overwritten in every onCreate from isFromUserInfo, so the initial value only lasts until the
     * first launch.
     */
    public static String source = "web页";
    public static boolean isShowSuccess = false;
    public static final boolean isDebug = false;
    /**
     * Filled later by the PackageUtils.getPhoneNumber callback. It is null when the callback gives
     * no number.
     */
    public String haveNumber;

    @Override
    public boolean canReceiverPush() {
        return false;
    }

    public static void newIntent(Activity mActivity) {
        // A user who is already bound only gets a toast, and no screen is opened.
        if (MyApp.getUser_2().isBindMobile()) {
            ToastUtils.toast("您已绑定过手机号");
        } else {
            Intent intent = new Intent(mActivity, BindPhone1Activity.class);
            // The request code 100 matches the one onActivityResult below checks.
            mActivity.startActivityForResult(intent, 100);
        }
    }

    public static void normalBindPhone(Activity mActivity) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 100 closes this step. Any other result leaves the
        // screen open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone_login);
        ButterKnife.bind(this);
        applyKitKatTranslucency();
        setEditorTextListener(etLoginPhone, ivDeletePhone);
        tvPrompt.setLineSpacing(0, 1.1f);
        ivClose.setOnClickListener((v) -> finish());
        tvService.setOnClickListener(v -> {
            KeyBoardUtils.closeKeybord(etLoginPhone, this);
            OpenWebViewActivity.Companion.newIntent(this, UrlContans.INSTANCE.getSERVICE());
        });
        // For example, 1 gives 个人资料, 0 gives 任务中心, and 2 or any other value gives 兑换提现.
        source = isFromUserInfo == 0 ? "任务中心" : isFromUserInfo == 1 ? "个人资料" : "兑换提现";
        // Tracks the screen opening as event bindphone1 with that source, with no success or
        // failure fields.
        SensorsUtils.$()
            .p("source", source)
            .track("bindphone1");
        // The keyboard opens 150 ms after onCreate. The null check skips it if the field has been
        // set to null by then.
        etLoginPhone.postDelayed(() -> {
            if (etLoginPhone != null) {
                KeyBoardUtils.openKeybord(etLoginPhone, this);
            }
        }, 150);
        // Stores the number PackageUtils reports as a String, or null when none is given.
        PackageUtils.getPhoneNumber(this, number -> haveNumber = number != null ? number.toString() : null);
        tvLogin.setOnClickListener(v -> {
            Editable text = etLoginPhone.getText();
            // Empty input gets a toast, a tracked failure and a shake, and no request is sent.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.toast(R.string.text_login_enter_phone_number);
                SensorsUtils.$()
                    .p("source", source).p("fail_reason", getString(R.string.text_login_enter_phone_number))
                    .p("is_success", "否")
                    .track("bindphone1");
                ViewAnimUtils.shakeView(this, etLoginPhone);
                return;
            } else if (!text.toString().matches("1\\d{10}")) {
                SensorsUtils.$()
                    .p("source", source).p("fail_reason", getString(R.string.text_phone_error)).p("is_success", "否")
                    .track("bindphone1");
                ToastUtils.toast(R.string.text_phone_error);
                ViewAnimUtils.shakeView(this, etLoginPhone);
                return;
            }
            // Only input that passed both checks reaches sendSms.
            sendSms(text);
        });
    }

    @Override
    public void finish() {
        // Resetting the static flag here means the next launch tracks 任务中心 unless it is set again
        // first.
        isFromUserInfo = 0;
        // Both keyboard helpers run before super.finish, so the soft keyboard is hidden as the
        // screen closes.
        KeyBoardUtils.closeKeybord(etLoginPhone, this);
        InputMethodUtils.hideSoftInput(this);
        super.finish();
    }

    /**
     * Loading dialog from the latest sendSms call. Each call replaces it.
     */
    public Dialog dialog;
    /**
     * Counts sendSms calls on this instance, including failed ones. The count is reported as
     * getTimes in failure tracking.
     */
    public int sendCount = 0;

    private void sendSms(Editable text) {
        // A new loading dialog is shown for each request, and both the success and error paths
        // dismiss it.
        dialog = CustomDialog.getInstance(this).loadingPrompt();
        // The count rises before the request, so the first attempt reports 1.
        sendCount += 1;
        // The request is sent with purpose bind, and the number is read from the Editable at call
        // time.
        Disposable disposable = ApiService.Companion.getInstance().sendSms(text.toString(), "bind")
            .subscribe((model) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.showToast("短信已经发送正在途中，请耐心等一会", true);
                // On success the same number is passed to BindPhone2Activity, with an empty string
                // as the third argument.
                BindPhone2Activity.newIntent(this, text.toString(), "");
            }, (e) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                String message = e.getMessage();
                // An error with no message falls back to a generic text.
                if (TextUtils.isEmpty(message))
                    message = "验证码发送失败，请稍后重试";
                // Every error is toasted and tracked. ApiError code 202204 passes true as
                // showToast's second argument.
                ToastUtils.showToast(message, e instanceof ApiError && ((ApiError) e).getCode() == 202204);
                // Failure tracking records the attempt count, the message and page bind1 under
                // event getCode. Success is not tracked here.
                SensorsUtils.$()
                    .p("getTimes", "" + sendCount).p("failReason", message)
                    .p("isSuccess", false)
                    .p("page", "bind1")
                    .track("getCode");
            });
        // Registering the Disposable in mCompositeDisposable keeps it with the activity's other
        // subscriptions.
        mCompositeDisposable.add(disposable);
    }

    /**
     * While the field has content, the delete icon is shown and the text is 22 sp. When the field
     * is empty, the icon is hidden and the text is 14 sp. Tapping the icon clears the field, which
     * fires the watcher again and brings the empty state back.
     */
    private void setEditorTextListener(EditText editText, View ivDelete) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CompatUtils.runViewVisibleAction(ivDelete, !TextUtils.isEmpty(s));
                editText.setTextSize(!TextUtils.isEmpty(s) ? 22 : 14);
            }
        });
        ivDelete.setOnClickListener(v -> editText.setText(null));
    }
}
