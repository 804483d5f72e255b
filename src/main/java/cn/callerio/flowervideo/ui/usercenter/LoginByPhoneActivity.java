/*
 * A phone-and-password login screen. Tapping login validates the input with checkLoginInfo, then
 * calls loginByPhone. A successful reply goes to setUserInfo, which saves the user, tracks the
 * login, returns RESULT_OK and notifies LoginSingleton. Failures turn API error codes into
 * messages and failed-login tracking events. Other buttons open password reset, the
 * customer-service page or WeChat login, or toggle password visibility. A result with request code
 * 100 fills the phone field from its MOBILE extra.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.content.Intent;
import android.os.Bundle;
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

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.listener.LoginHelper;
import cn.callerio.flowervideo.listener.LoginSingleton;
import cn.callerio.flowervideo.listener.SimpleTextWatcher;
import cn.callerio.flowervideo.model.ApiError;
import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.network.RetrofitException;
import cn.callerio.flowervideo.network.UrlContans;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.utils.CompatUtils;
import cn.callerio.flowervideo.utils.InputMethodUtils;
import cn.callerio.flowervideo.utils.SensorsUtils;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.utils.helper.CtHelper;
import cn.callerio.flowervideo.utils.helper.WechatLoginHelper;
import cn.callerio.flowervideo.view.DivideRelativeLayout;
import cn.callerio.flowervideo.view.dialog.CustomDialog;
import cn.callerio.flowervideo.view.swipeback.app.SwipeBackActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.store.IntStore;
import app.view.anim.ViewAnimUtils;

/**
 * Description : 手机号登录界面
 */
@Route(path = "/native/login/phone")
public class LoginByPhoneActivity extends SwipeBackActivity {


  /**
   * This container and llContainer2 are shaken when validation fails on the phone or password
   * field.
   */
  @BindView(R.id.ll_container)
  public DivideRelativeLayout llContainer1;
  @BindView(R.id.ll_container2)
  public DivideRelativeLayout llContainer2;
  @BindView(R.id.ll_input_container)
  public LinearLayout llInputContainer;
  @BindView(R.id.rl_container)
  public RelativeLayout rlContainer;
  @BindView(R.id.et_login_phone)
  public EditText etLoginPhone;
  @BindView(R.id.iv_delete_phone)
  public ImageView ivDeletePhone;
  @BindView(R.id.et_login_pwd)
  public EditText etLoginPwd;
  @BindView(R.id.iv_delete_pwd)
  public ImageView ivDeletePwd;
  @BindView(R.id.tv_logo)
  public RelativeLayout titlebarContainer;
  @BindView(R.id.titlebar_close)
  public ImageView ivClose;
  @BindView(R.id.tv_forgot_pwd)
  public TextView tvForgotPwd;
  @BindView(R.id.tv_contact_service)
  public TextView tvContactService;
  @BindView(R.id.tv_login)
  public TextView tvLogin;
  @BindView(R.id.tv_show_password)
  public ImageView tvShowPassword;

  /**
   * 密码是否隐藏，默认隐藏
   */
  public boolean isHidePassword = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login_by_phone);
    applyKitKatTranslucency();
    ButterKnife.bind(this);
    initData();

  }

  @Override
  public boolean canReceiverPush() {
    return false;
  }

  @Override
  public boolean isBusProvider() {
    return false;
  }

  private void initData() {
    // The close icon is also listed in onViewClicked; this lambda handles its clicks.
    ivClose.setOnClickListener(v -> {
      finish();
    });
    setEditorTextListener(etLoginPhone, ivDeletePhone);
    setEditorTextListener(etLoginPwd, ivDeletePwd);

  }

  /**
   * 简单封装, 处理编辑框一列的处理
   */
  private void setEditorTextListener(final EditText editor, final View delete) {
    editor.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The delete icon is shown only while its field has text.
        CompatUtils.runViewVisibleAction(delete, !TextUtils.isEmpty(s));
        // For the phone field only: once exactly 11 characters are typed and they are not a 1
        // followed by ten digits, a format toast appears. For example, "21234567890" toasts and
        // "12345678901" does not.
        if (editor == etLoginPhone && !TextUtils.isEmpty(s) && s.length() == 11 && !s.toString().matches("1\\d{10}")) {
          ToastUtils.toast(R.string.phone_format_error);
        }
      }
    });
    // Clearing the text also hides the delete icon through the watcher above.
    delete.setOnClickListener(view -> editor.setText(null));
  }

  /**
   * 检查用户输入是否正确 1.格式检查 2.必填检查
   *
   * @return true 通过 false 不通过
   */
  private boolean checkLoginInfo() {
    Editable phone = etLoginPhone.getText();
    Editable pwd = etLoginPwd.getText();
    // Checks run in a fixed order: empty phone, empty password, phone format, password length. The
    // first failure shows its toast, shakes that field's container and stops.
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.toast(R.string.pwd_tip);
      ViewAnimUtils.shakeView(this, llContainer1);
      return false;
    }
    if (TextUtils.isEmpty(pwd)) {
      ToastUtils.toast(R.string.add_mobile_login_pwd);
      ViewAnimUtils.shakeView(this, llContainer2);
      return false;
    }
    if (!phone.toString().matches("1\\d{10}")) {
      ToastUtils.toast(R.string.phone_format_error);
      ViewAnimUtils.shakeView(this, llContainer1);
      return false;
    }
    // The password must be 6 to 20 characters inclusive: 5 or 21 fails, 6 and 20 pass.
    if (6 > pwd.length() || 20 < pwd.length()) {
      ToastUtils.toast(R.string.set_pwd_tip);
      ViewAnimUtils.shakeView(this, llContainer2);
      return false;
    }
    return true;
  }

  /**
   * 检测是否注册、是否设置密码
   */
  private void checkMobile(final String phone) {
    showLoading();
    // The subscription is stored in the base activity's mCompositeDisposable.
    mCompositeDisposable.add(
        ApiService.Companion.getInstance()
            .checkPassword(phone).subscribe(model -> {
              hideLoading();
              // Type 1 shows an unregistered toast and type 2 opens the set-password dialog; any
              // other type shows nothing.
              int type = CtHelper.parseInt(model.getData().get("type"));
              if (type == 1) {
                //手机号未注册
                ToastUtils.toast("手机号未注册");
              } else if (type == 2) {
                //手机号未设置密码
                CustomDialog.getInstance(LoginByPhoneActivity.this).notSetPassword(phone);
              }
            }, e -> {
              hideLoading();
              String msg = e.getMessage();
              // Failures are tracked as login events with the error message as the reason.
              SensorsUtils.$().p("login_method", "手机号").p("is_success", "否")
                  .p("fail_reason", msg).track("login");
              if (!TextUtils.isEmpty(msg)) {
                ToastUtils.toast(msg);
              }
            })
    );
  }

  @OnClick({R.id.titlebar_close, R.id.tv_forgot_pwd, R.id.tv_contact_service, R.id.tv_login, R.id.iv_wx_login,R.id.tv_show_password})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_forgot_pwd:
        //忘记密码
        LoginByPhoneSetPasswordActivity.newIntent(this, etLoginPhone.getText().toString(), 1);
        break;
      case R.id.tv_login:
        if (checkLoginInfo()) {
          showLoading();
          mCompositeDisposable.add(ApiService.Companion.getInstance()
                  .loginByPhone(etLoginPhone.getText().toString(), etLoginPwd.getText().toString()).subscribe(model -> {
                    hideLoading();

                    InputMethodUtils.hideSoftInput(this);
                    setUserInfo(62, model.getData());
                  }, e -> {
                    hideLoading();
                    if (e instanceof ApiError) {
                      int code = ((ApiError) e).getCode();
                      switch (code) {
                        // Code 200364 shows a wrong-password toast and 200600 opens the
                        // set-password dialog. Both are tracked with a fixed reason.
                        case 200364://密码不正确
                          ToastUtils.toast(R.string.password_is_error);
                          SensorsUtils.$().p("fail_reason", "密码不正确").p("login_method", "手机号").p("is_success", "否").track("login");
                          break;
                        case 200600://未设置密码
                          CustomDialog.getInstance(this).notSetPassword(etLoginPhone.getText().toString());
                          SensorsUtils.$().p("fail_reason", "没设置密码").p("login_method", "手机号").p("is_success", "否").track("login");
                          break;
                        default:
                          // Uses the generic login error when the exception carries no message.
                          if(TextUtils.isEmpty(e.getMessage())){
                            ToastUtils.toast(R.string.login_error);
                          }else {
                            ToastUtils.toast(e.getMessage());
                          }


                          SensorsUtils.$().p("fail_reason", e.getMessage()).p("login_method", "手机号").p("is_success", "否").track("login");
                          break;
                      }

                    } else if (e instanceof RetrofitException) {
                      // Tracked with no reason. Only the NETWORK kind shows a toast; other kinds
                      // fail silently.
                      SensorsUtils.$().p("login_method", "手机号").p("is_success", "否").track("login");
                      RetrofitException exception = (RetrofitException) e;
                      switch (exception.getKind()) {
                        case NETWORK:
                          ToastUtils.toast(R.string.network_error);
                          break;
                      }
                    }
                  }));
        }
        break;
      case R.id.tv_contact_service:
        OpenWebViewActivity.Companion.newIntent(this, UrlContans.INSTANCE.getSERVICE());
        break;
      case R.id.iv_wx_login:
        new WechatLoginHelper(this).startLogin();
        break;
      case R.id.tv_show_password:
        // After the flip, true applies PasswordTransformationMethod with the closed-eye icon,
        // and false applies HideReturnsTransformationMethod with the open-eye icon.
        isHidePassword = !isHidePassword;
        // Moves the cursor to the end after switching the display mode.
        etLoginPwd.setTransformationMethod(isHidePassword ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        etLoginPwd.setSelection(etLoginPwd.getText().length());//光标位置到末尾
        tvShowPassword.setImageResource(isHidePassword ? R.drawable.ic_login_eye_close : R.drawable.ic_login_eye_open);
        break;
    }
  }

  /**
   * 设置用户新登录的用户信息
   */
  private void setUserInfo(int type, UserInfo info) {
    // A null user counts as a failed login and is reported to LoginSingleton as such.
    if (info != null) {
      IntStore.putInt(29, 0);
      LoginHelper.saveFinalUserInfo(null, info, true);
      SensorsUtils.$().p("login_method", "手机号").p("is_success", "是").track("login");
      // The result is set before finish so the caller receives RESULT_OK.
      setResult(RESULT_OK);
      finish();
      LoginSingleton.getInstance().success(true);
    } else {
      LoginSingleton.getInstance().success(false);
      ToastUtils.toast(R.string.login_error);
    }
  }


  @Override
  public void finish() {
    // Hides the keyboard before closing; the custom exit animation is applied right after
    // super.finish.
    InputMethodUtils.hideSoftInput(this);
    super.finish();
    overridePendingTransition(R.anim.no_version_4, R.anim.out_to_bottom_500);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request code 100 with data fills the phone field.
    if (requestCode == 100 && RESULT_OK == resultCode && data != null) {
      String phone = data.getStringExtra("MOBILE");//手机号
      etLoginPhone.setText(phone);
    }
  }
}
