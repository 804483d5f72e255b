/*
 * Lets a user set, reset or modify a password with an SMS code, with the TYPE extra read in
 * onCreate choosing the mode, the title and whether the phone field is editable. The flow is
 * sendCode, which requests a code and on success starts a 60-second timer that keeps the code
 * button disabled. Next comes beforeBind, which validates the inputs through checkLoginInfo before
 * bind shows loading and setPassword calls the server. Requests go into mCompositeDisposable and
 * the timer is cancelled in onDestroy. On success it finishes, and in reset mode it first returns
 * the phone number as its result.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.view.anim.ViewAnimUtils;

import io.reactivex.disposables.Disposable;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.listener.LoginHelper;
import cn.callerio.flowervideo.listener.SimpleTextWatcher;
import cn.callerio.flowervideo.model.ApiError;
import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.network.UrlContans;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.utils.CompatUtils;
import cn.callerio.flowervideo.utils.InputMethodUtils;
import cn.callerio.flowervideo.utils.KeyBoardUtils;
import cn.callerio.flowervideo.utils.SensorsUtils;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.view.dialog.CustomDialog;
import cn.callerio.flowervideo.view.swipeback.app.SwipeBackActivity;

public class LoginByPhoneSetPasswordActivity extends SwipeBackActivity {

    /**
     * Intent extra keys that newIntent writes and onCreate reads.
     */
    public static final String MOBILE = "LoginByPhoneSetPasswordActivity.MOBILE";
    public static final String TYPE = "LoginByPhoneSetPasswordActivity.TYPE";
    /**
     * Values of the TYPE extra. Only RESET_PASSWORD changes behaviour: it enables the phone field,
     * validates it and sends it with the SMS request, while the other modes differ only in texts
     * and tracking.
     */
    public static final int SET_PASSWORD = 0;
    public static final int RESET_PASSWORD = 1;
    public static final int MODIFY_PASSWORD = 2;
    /**
     * Tracks whether etLoginPwd is masked; each tap on tvShowPassword flips it and then applies
     * the matching transformation and icon.
     */
    public boolean isHidePassword = true;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_login_phone)
    public EditText etLoginPhone;
    @BindView(R.id.iv_delete_phone)
    public ImageView ivDeletePhone;
    @BindView(R.id.tv_login_code)
    public TextView tvLoginCode;
    @BindView(R.id.et_login_phone_code)
    public EditText etLoginPhoneCode;
    @BindView(R.id.iv_delete_phone_code)
    public ImageView ivDeletePhoneCode;
    @BindView(R.id.et_login_pwd)
    public EditText etLoginPwd;
    @BindView(R.id.iv_delete_pwd)
    public ImageView ivDeletePwd;
    @BindView(R.id.tv_show_password)
    public ImageView tvShowPassword;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.ll_input_container)
    public LinearLayout llInputContainer;
    @BindView(R.id.rl_container)
    public RelativeLayout rlContainer;
    @BindView(R.id.tv_send_status_code)
    public TextView tvSendStatusCode;
    @BindView(R.id.tv_contact_service)
    public TextView tv_contact_service;
    /**
     * Set once in onCreate from the TYPE extra, defaulting to SET_PASSWORD.
     */
    public int type;
    /**
     * Counts the sends that passed validation, failed requests included, and is reported as
     * getTimes in the tracking events.
     */
    public int sendCount = 0;
    /**
     * Created in onCreate, started after each successful send and cancelled in onDestroy.
     */
    public CountDownTimer mTimer;
    public String sms_type = "sms";

    /**
     * 检查登录信息是否正确
     */
    private boolean checkLoginInfo() {
        // Checks run in the order phone (reset mode only), code, password; the first failing field
        // gets the toast and the shake, and the later fields are not checked.
        Editable editable = etLoginPhone.getText();
        Editable textCode = etLoginPhoneCode.getText();
        Editable editablePwd = etLoginPwd.getText();
        if (type == RESET_PASSWORD) {
            if (TextUtils.isEmpty(editable)) {
                ToastUtils.toast(R.string.login_phone_empty);
                ViewAnimUtils.shakeView(this, etLoginPhone);
                return false;
            } else if (!editable.toString().matches("1\\d{10}")) {
                ToastUtils.toast(R.string.login_phone_invalid);
                ViewAnimUtils.shakeView(this, etLoginPhone);
                return false;
            }
        }
        if (TextUtils.isEmpty(textCode)) {
            ToastUtils.toast("请输入验证码");
            ViewAnimUtils.shakeView(this, etLoginPhoneCode);
            return false;
        }
        if (TextUtils.isEmpty(editablePwd)) {
            ToastUtils.toast(R.string.login_pwd_empty);
            ViewAnimUtils.shakeView(this, etLoginPwd);
            return false;
        } else if (!(6 <= editablePwd.length() && 20 >= editablePwd.length())) {
            ToastUtils.toast(R.string.login_pwd_length);
            ViewAnimUtils.shakeView(this, etLoginPwd);
            return false;
        }
        return true;
    }

    private void setPassword(String pwd, String code) {
        // Only the code and the new password are passed; the phone field's text is not part of
        // this request.
        Disposable disposable = ApiService.Companion
                .getInstance()
                .setPassword(code, pwd)
                .subscribe(user -> {
                    // Both callbacks hide the loading that bind showed, so the spinner clears on
                    // success and on error.
                    hideLoading();
                    if (type == SET_PASSWORD) {
                        ToastUtils.showSuccessToast("设置密码成功");
                    } else {
                        ToastUtils.showSuccessToast("修改密码成功");
                    }
                    // A reset hands the number back to the login screen, under the key it reads.
                    if (type == RESET_PASSWORD) {
                        setResult(Activity.RESULT_OK, new Intent().putExtra("MOBILE", etLoginPhone.getText().toString()));
                    }
                    finish();
                }, error -> {
                    hideLoading();
                    ToastUtils.toast(error.getMessage());
                });
        // Added to mCompositeDisposable, which holds the requests this activity starts.
        mCompositeDisposable.add(disposable);
    }

    private void resetPassword(UserInfo userInfo, int code) {
        if (userInfo != null) {
            String source;
            switch (type) {
                default:
                case RESET_PASSWORD:
                    source = "找回密码";
                    break;
                case SET_PASSWORD:
                    source = "设置密码";
                    break;
                case MODIFY_PASSWORD:
                    source = "修改密码";
                    break;
            }
            SensorsUtils.$()
                    .p("isSuccess", Boolean.TRUE)
                    .p("source", source)
                    .track("setpassword");
            ToastUtils.showSuccessToast(type == MODIFY_PASSWORD ? "修改密码成功" : "找回密码成功");
            Intent intent = new Intent();
            intent.putExtra("MOBILE", etLoginPhone.getText().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            SensorsUtils.$()
                    .p("isSuccess", Boolean.FALSE)
                    .p("code", code)
                    .p("source", type == SET_PASSWORD ? "设置密码" : type == MODIFY_PASSWORD ? "修改密码" : "找回密码")
                    .track("setpassword");
            switch (code) {
                case 200006:
                case 200363:
                    ToastUtils.toast(R.string.login_code_wrong);
                    ToastUtils.toast(R.string.login_failed);
                    break;
                case 200338:
                    ToastUtils.toast(R.string.toast_too_frequent);
                    break;
                default:
                    ToastUtils.toast(R.string.login_failed);
                    break;
            }
        }
    }

    @OnClick
    public void beforeBind() {
        // Reached from tv_login clicks through the view binding; bind runs only when every check
        // in checkLoginInfo passes.
        if (!checkLoginInfo())
            return;
        bind();
    }

    public void bind() {
        String password = etLoginPwd.getText().toString();
        String code = etLoginPhoneCode.getText().toString();
        // Loading is shown before the request starts and is hidden by setPassword's callbacks.
        showLoading();
        setPassword(password, code);
    }

    @Override
    public void finish() {
        // Every exit through finish hides the soft keyboard first, including the close button and
        // a successful setPassword.
        KeyBoardUtils.closeKeybord(etLoginPhone, this);
        InputMethodUtils.hideSoftInput(this);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_set_password);
        // ButterKnife.bind must follow setContentView because it looks the views up in the layout
        // just set, and every listener below uses the bound fields.
        ButterKnife.bind(this);
        applyKitKatTranslucency();
        setEditorTextListener(etLoginPhoneCode, ivDeletePhoneCode);
        setEditorTextListener(etLoginPwd, ivDeletePwd);
        ivClose.setOnClickListener(v -> finish());
        tvSendStatusCode.setOnClickListener(v -> CustomDialog.getInstance(LoginByPhoneSetPasswordActivity.this).sendCodePrompt());
        tv_contact_service.setOnClickListener(v -> {
            OpenWebViewActivity.Companion.newIntent(LoginByPhoneSetPasswordActivity.this, UrlContans.INSTANCE.getSERVICE());
        });
        // type must be read before the tracking, the title and the enabled state below, which all
        // depend on it.
        type = getIntent().getIntExtra(TYPE, SET_PASSWORD);
        String account = getIntent().getStringExtra(MOBILE);
        // An empty or missing MOBILE extra leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(account)) {
            etLoginPhone.setText(account);
        }
        SensorsUtils.$()
                .p("source", type == SET_PASSWORD ? "设置密码" : type == MODIFY_PASSWORD ? "修改密码" : "找回密码")
                .track("setpassword");
        tvTitle.setText(type == SET_PASSWORD ? "设置密码" : type == MODIFY_PASSWORD ? "修改密码" : "找回密码");
        // The phone number is editable only in reset mode; the other modes show the passed number
        // without letting it change.
        etLoginPhone.setEnabled(type == RESET_PASSWORD);
        tvShowPassword.setOnClickListener(v -> {
            isHidePassword = !isHidePassword;
            etLoginPwd.setTransformationMethod(isHidePassword ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the transformation changes.
            etLoginPwd.setSelection(etLoginPwd.getText().length());
            // A masked field shows the open-eye icon and an unmasked one shows the closed-eye
            // icon.
            tvShowPassword.setImageResource(isHidePassword ? R.drawable.ic_login_eye_open : R.drawable.ic_login_eye_close);
            SensorsUtils.$()
                    .p("source", !isHidePassword ? "显示密码" : "隐藏密码")
                    .track("showpassword");
        });

        // 60 秒倒计时后可重新获取验证码
        mTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 59500 ms shows 59.
                tvLoginCode.setText(BaseApplication.getStr(R.string.login_code_countdown, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvLoginCode.setText(R.string.login_code_resend);
                tvLoginCode.setTypeface(tvLogin.getTypeface(), Typeface.NORMAL);
                // Re-enabling the button here is what allows a new request after a successful send
                // disabled it.
                tvLoginCode.setEnabled(true);
            }
        };
    }

    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick
    public void sendCode() {
        // Only reset mode validates the typed number and sends it; the other modes pass null as
        // the number and "set" instead of "cgpass".
        Editable editable = etLoginPhone.getText();
        if (type == RESET_PASSWORD) {
            if (TextUtils.isEmpty(editable)) {
                ToastUtils.toast(R.string.login_phone_empty);
                ViewAnimUtils.shakeView(this, etLoginPhone);
                return;
            } else if (!editable.toString().matches("1\\d{10}")) {
                ToastUtils.toast(R.string.login_phone_invalid);
                ViewAnimUtils.shakeView(this, etLoginPhone);
                return;
            }
        }
        // Incremented before the request, so getTimes also counts attempts that fail.
        sendCount++;
        showLoading();
        Disposable disposable = ApiService.Companion
                .getInstance()
                .sendSms(type == RESET_PASSWORD ? editable.toString() : null, type == RESET_PASSWORD ? "cgpass" : "set")
                .subscribe(baseResponseModel -> {
                    hideLoading();
                    SensorsUtils
                            .$()
                            .p("getTimes", sendCount + "")
                            .p("isSuccess", Boolean.TRUE)
                            .p("page", "setpassword")
                            .track("getCode");
                    ToastUtils.toast("发送成功");
                    tvLoginCode.setTypeface(tvLogin.getTypeface(), Typeface.NORMAL);
                    // The code button stays disabled until the timer's onFinish, which blocks
                    // repeat sends for 60 seconds; a failed send leaves it enabled.
                    tvLoginCode.setEnabled(false);
                    mTimer.start();
                }, error -> {
                    hideLoading();
                    String s = error.getMessage();
                    // An error with an empty message falls back to a generic text. Every failure
                    // is shown and tracked.
                    if (TextUtils.isEmpty(s))
                        s = "验证码发送失败，请稍后重试";
                    // The second argument is true only for an ApiError whose code is 202204; every
                    // other error passes false.
                    ToastUtils.showToast(s, error instanceof ApiError && ((ApiError) error).getCode() == 202204);
                    SensorsUtils
                            .$()
                            .p("getTimes", sendCount + "")
                            .p("failReason", s)
                            .p("isSuccess", Boolean.FALSE)
                            .p("page", "setpassword")
                            .track("getCode");
                });
        mCompositeDisposable.add(disposable);
    }

    private void initUserInfo(UserInfo userInfo, Runnable runnable) {
        if (userInfo != null) {
            LoginHelper.saveUserInfo(userInfo);
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    private void setEditorTextListener(EditText editText, View deleteView) {
        // Shows deleteView only while the field has text. Tapping deleteView sets the text to
        // null, which empties the field, and the watcher then hides the button again.
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CompatUtils.runViewVisibleAction(deleteView, !TextUtils.isEmpty(s));
            }
        });
        deleteView.setOnClickListener(v -> editText.setText(null));
    }

    public static void newIntent(Activity activity, String phone, int type) {
        // Uses request code 100. A successful reset returns the number under the literal key
        // "MOBILE", which differs from this class's MOBILE constant.
        Intent intent = new Intent(activity, LoginByPhoneSetPasswordActivity.class);
        intent.putExtra(LoginByPhoneSetPasswordActivity.MOBILE, phone);
        intent.putExtra(LoginByPhoneSetPasswordActivity.TYPE, type);
        activity.startActivityForResult(intent, 100);
    }
}
