/*
 * Binds the views of a user-info screen to fields of the given activity and sends clicks from
 * eight of those views to the activity's single onClick handler. The constructor looks up each
 * required view under the source view, casts it where a typed field is needed, and keeps its own
 * reference to every clickable view. unbind then nulls the activity's thirteen view fields, and
 * detaches and drops those eight listeners. unbind works once per binding: a second call finds
 * target already cleared and throws.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.view.BothTextView;
import cn.callerio.flowervideo.view.DivideRelativeLayout;
import cn.callerio.flowervideo.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; unbind sets it to null, and that null is what
   * marks the binding as already cleared.
   */
  public UserInfoActivity target;

  /**
   * The clickable-view fields exist only so unbind can remove their listeners; the last three hold
   * views for which the activity has no field of its own.
   */
  public View mLayoutView;

  public View mUserNameView;

  public View mUserSexView;

  public View bvUserInfoView;

  public View mBindAlipayView;

  public View bvActionView;

  public View actionView;

  public View levelActionView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The window's decor view becomes the search root, so the activity's content view must already
    // be set when this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is not found under source; the quoted text names the
    // field in that failure's message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_container, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_user_cover, "field 'mLayout' and method 'onClick'");
    target.mLayout = view;
    mLayoutView = view;
    // Every listener forwards to the same target.onClick, so the activity must tell the clicked
    // view apart by its id; the debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_user_cover, "field 'mCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bv_user_name, "field 'mUserName' and method 'onClick'");
    // The view is first found untyped, so the same reference can carry the listener, and only then
    // cast for the typed field.
    target.mUserName = Utils.castView(view, R.id.bv_user_name, "field 'mUserName'", BothTextView.class);
    mUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bv_user_sex, "field 'mUserSex' and method 'onClick'");
    target.mUserSex = Utils.castView(view, R.id.bv_user_sex, "field 'mUserSex'", BothTextView.class);
    mUserSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBindPhone = Utils.findRequiredViewAsType(source, R.id.fv_bind_phone, "field 'mBindPhone'", BothTextView.class);
    target.bv_user_uid = Utils.findRequiredViewAsType(source, R.id.bv_user_uid, "field 'bv_user_uid'", BothTextView.class);
    view = Utils.findRequiredView(source, R.id.bv_user_info, "field 'bv_user_info' and method 'onClick'");
    target.bv_user_info = Utils.castView(view, R.id.bv_user_info, "field 'bv_user_info'", BothTextView.class);
    bvUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bv_user_alipay, "field 'mBindAlipay' and method 'onClick'");
    target.mBindAlipay = Utils.castView(view, R.id.bv_user_alipay, "field 'mBindAlipay'", BothTextView.class);
    mBindAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mResetPassWrod = Utils.findRequiredViewAsType(source, R.id.tv_reset_pwd, "field 'mResetPassWrod'", TextView.class);
    target.bvLevel = Utils.findRequiredViewAsType(source, R.id.bv_level, "field 'bvLevel'", DivideRelativeLayout.class);
    target.leveName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'leveName'", TextView.class);
    target.leveValue = Utils.findRequiredViewAsType(source, R.id.tv_level_value, "field 'leveValue'", TextView.class);
    // This view and the next two are bound only for their clicks and are never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.bv_user_address, "method 'onClick'");
    bvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dl_bind_phone, "method 'onClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onClick'");
    levelActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind, or an unbind on a cleared binding, stops here instead of touching
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLayout = null;
    target.mCover = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mBindPhone = null;
    target.bv_user_uid = null;
    target.bv_user_info = null;
    target.mBindAlipay = null;
    target.mResetPassWrod = null;
    target.bvLevel = null;
    target.leveName = null;
    target.leveValue = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    mLayoutView.setOnClickListener(null);
    mLayoutView = null;
    mUserNameView.setOnClickListener(null);
    mUserNameView = null;
    mUserSexView.setOnClickListener(null);
    mUserSexView = null;
    bvUserInfoView.setOnClickListener(null);
    bvUserInfoView = null;
    mBindAlipayView.setOnClickListener(null);
    mBindAlipayView = null;
    bvActionView.setOnClickListener(null);
    bvActionView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    levelActionView.setOnClickListener(null);
    levelActionView = null;
  }
}
