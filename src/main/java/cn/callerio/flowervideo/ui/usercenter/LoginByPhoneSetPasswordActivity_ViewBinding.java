/*
 * Binds LoginByPhoneSetPasswordActivity's fields to the views in its layout with ButterKnife, and
 * construction throws if any required view is absent or of another type. Two views get debounced
 * click listeners: tv_login_code calls sendCode and tv_login calls beforeBind, and both views are
 * kept here so unbind can detach them. unbind nulls the activity's fields and those two listeners,
 * and a second call throws.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.callerio.flowervideo.R;

public class LoginByPhoneSetPasswordActivity_ViewBinding implements Unbinder {
  public LoginByPhoneSetPasswordActivity target;

  public View view7f0903b5;

  public View view7f0903b6;

  public LoginByPhoneSetPasswordActivity_ViewBinding(LoginByPhoneSetPasswordActivity target) {
    // Binds against the decor view, so setContentView must run first; onCreate calls it before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public LoginByPhoneSetPasswordActivity_ViewBinding(final LoginByPhoneSetPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.ivDeletePhone = Utils.findRequiredViewAsType(source, R.id.iv_delete_phone, "field 'ivDeletePhone'", ImageView.class);
    // tvLoginCode's listener is set here, while sendCode and the timer toggle its enabled state;
    // while disabled, the view delivers no clicks to sendCode.
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLoginCode' and method 'sendCode'");
    target.tvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.etLoginPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_login_phone_code, "field 'etLoginPhoneCode'", EditText.class);
    target.ivDeletePhoneCode = Utils.findRequiredViewAsType(source, R.id.iv_delete_phone_code, "field 'ivDeletePhoneCode'", ImageView.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.ivDeletePwd = Utils.findRequiredViewAsType(source, R.id.iv_delete_pwd, "field 'ivDeletePwd'", ImageView.class);
    target.tvShowPassword = Utils.findRequiredViewAsType(source, R.id.tv_show_password, "field 'tvShowPassword'", ImageView.class);
    // A tap on tv_login reaches setPassword only through beforeBind's validation.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'beforeBind'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f0903b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beforeBind();
      }
    });
    target.llInputContainer = Utils.findRequiredViewAsType(source, R.id.ll_input_container, "field 'llInputContainer'", LinearLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // tvSendStatusCode, tv_contact_service and ivClose are bound only as fields; their click
    // listeners are lambdas set in onCreate, so unbind does not remove them.
    target.tvSendStatusCode = Utils.findRequiredViewAsType(source, R.id.tv_send_status_code, "field 'tvSendStatusCode'", TextView.class);
    target.tv_contact_service = Utils.findRequiredViewAsType(source, R.id.tv_contact_service, "field 'tv_contact_service'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginByPhoneSetPasswordActivity target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.etLoginPhone = null;
    target.ivDeletePhone = null;
    target.tvLoginCode = null;
    target.etLoginPhoneCode = null;
    target.ivDeletePhoneCode = null;
    target.etLoginPwd = null;
    target.ivDeletePwd = null;
    target.tvShowPassword = null;
    target.tvLogin = null;
    target.llInputContainer = null;
    target.rlContainer = null;
    target.tvSendStatusCode = null;
    target.tv_contact_service = null;

    // Only the two listeners set in the constructor are removed, each before its reference is
    // cleared.
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
  }
}
