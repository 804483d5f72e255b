/*
 * Wires LoginByPhoneActivity to its layout with ButterKnife. The constructor looks up each
 * required view in the source tree, casts it to the declared widget type and stores it in the
 * activity's fields. It also gives five clickable views a debounced listener that forwards to the
 * activity's single onViewClicked, and keeps those views in its own fields so unbind can detach
 * their listeners. unbind clears the activity's view fields and those listeners, and it may run
 * only once.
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
import cn.callerio.flowervideo.view.DivideRelativeLayout;

public class LoginByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects a repeated
   * call.
   */
  public LoginByPhoneActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the four View fields below serve
   * the same purpose for the other clickable views.
   */
  public View view7f090395;

  public View view7f0903b5;

  public View view7f090190;

  public View view7f090269;

  public View view7f0903a7;

  public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target) {
    // The one-argument form binds against the window's decor view, so setContentView must already
    // have run or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginByPhoneActivity_ViewBinding(final LoginByPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent from source or the view is of another
    // type, so a layout change that drops or retypes one of these views fails here at bind time
    // instead of later.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // A view that has both a field and a handler is found once untyped and then cast for the
    // field, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_contact_service, "field 'tvContactService' and method 'onViewClicked'");
    target.tvContactService = Utils.castView(view, R.id.tv_contact_service, "field 'tvContactService'", TextView.class);
    view7f090395 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a burst of taps gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onViewClicked, which gets the clicked view and
        // must tell the five apart by it.
        target.onViewClicked(p0);
      }
    });
    target.titlebarContainer = Utils.findRequiredViewAsType(source, R.id.titlebar_container, "field 'titlebarContainer'", RelativeLayout.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.ivDeletePhone = Utils.findRequiredViewAsType(source, R.id.iv_delete_phone, "field 'ivDeletePhone'", ImageView.class);
    target.llContainer1 = Utils.findRequiredViewAsType(source, R.id.ll_container1, "field 'llContainer1'", DivideRelativeLayout.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.ivDeletePwd = Utils.findRequiredViewAsType(source, R.id.iv_delete_pwd, "field 'ivDeletePwd'", ImageView.class);
    target.llContainer2 = Utils.findRequiredViewAsType(source, R.id.ll_container2, "field 'llContainer2'", DivideRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f0903b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_pwd, "field 'tvForgotPwd' and method 'onViewClicked'");
    target.tvForgotPwd = Utils.castView(view, R.id.tv_forgot_pwd, "field 'tvForgotPwd'", TextView.class);
    view7f0903a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInputContainer = Utils.findRequiredViewAsType(source, R.id.ll_input_container, "field 'llInputContainer'", LinearLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_show_password, "field 'tvShowPassword' and method 'onViewClicked'");
    // tvShowPassword is typed as ImageView despite its prefix; the layout must hold an ImageView
    // under this id or the cast throws.
    target.tvShowPassword = Utils.castView(view, R.id.tv_show_password, "field 'tvShowPassword'", ImageView.class);
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_wx_login has a click handler but no field on the activity, so this stored reference is the
    // only handle on it.
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onViewClicked'");
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByPhoneActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvContactService = null;
    target.titlebarContainer = null;
    target.etLoginPhone = null;
    target.ivDeletePhone = null;
    target.llContainer1 = null;
    target.etLoginPwd = null;
    target.ivDeletePwd = null;
    target.llContainer2 = null;
    target.tvLogin = null;
    target.tvForgotPwd = null;
    target.llInputContainer = null;
    target.rlContainer = null;
    target.tvShowPassword = null;

    // Each anonymous listener captures target, so listeners are detached before the references are
    // dropped; otherwise the views would keep the activity reachable.
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
  }
}
