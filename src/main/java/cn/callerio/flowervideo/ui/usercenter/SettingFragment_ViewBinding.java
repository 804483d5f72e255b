/*
 * Connects a SettingFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each bound field's view by id in the source view and assigns it to the
 * target, casting where the field has a specific widget type; unbind nulls the same fields. The
 * target reference is the state these two share: it is set when binding is made and cleared on the
 * first unbind.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.view.DivideLinearLayout;
import cn.callerio.flowervideo.view.DivideRelativeLayout;
import cn.callerio.flowervideo.view.DivideTextView;
import cn.callerio.flowervideo.view.SwitchView;
import cn.callerio.flowervideo.view.TitleBar;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the bindings are live; unbind sets it to null, which marks the
   * bindings as released.
   */
  public SettingFragment target;

  /**
   * Each lookup is a required one, so a layout that lacks one of these ids, or holds a view of
   * another type, makes construction fail instead of leaving a field null. The string passed with
   * each id names the field for that failure message.
   */
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.titlebarContainer = Utils.findRequiredViewAsType(source, R.id.titlebar_container, "field 'titlebarContainer'", TitleBar.class);
    target.ciCover = Utils.findRequiredViewAsType(source, R.id.ci_cover, "field 'ciCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_name_info, "field 'tvNameInfo'", TextView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", DivideRelativeLayout.class);
    target.ivPushMessage = Utils.findRequiredViewAsType(source, R.id.iv_push_message, "field 'ivPushMessage'", SwitchView.class);
    target.rlMessagePush = Utils.findRequiredViewAsType(source, R.id.rl_message_push, "field 'rlMessagePush'", DivideRelativeLayout.class);
    target.tvSignInfo = Utils.findRequiredViewAsType(source, R.id.tv_sign_info, "field 'tvSignInfo'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", SwitchView.class);
    target.tvJinDoubInfo = Utils.findRequiredViewAsType(source, R.id.tv_jin_doub_info, "field 'tvJinDoubInfo'", TextView.class);
    target.ivJinbiDouble = Utils.findRequiredViewAsType(source, R.id.iv_jinbi_double, "field 'ivJinbiDouble'", SwitchView.class);
    target.tvSettingFont = Utils.findRequiredViewAsType(source, R.id.tv_setting_font, "field 'tvSettingFont'", TextView.class);
    target.rlSettingFont = Utils.findRequiredViewAsType(source, R.id.rl_setting_font, "field 'rlSettingFont'", DivideLinearLayout.class);
    target.tvSettingNotWifi = Utils.findRequiredViewAsType(source, R.id.tv_setting_notWifi, "field 'tvSettingNotWifi'", TextView.class);
    target.rlSettingNotWifi = Utils.findRequiredViewAsType(source, R.id.rl_setting_notWifi, "field 'rlSettingNotWifi'", DivideLinearLayout.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", DivideTextView.class);
    target.rlSettingItemAboutus = Utils.findRequiredViewAsType(source, R.id.rl_setting_item_aboutus, "field 'rlSettingItemAboutus'", DivideRelativeLayout.class);
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clearCache, "field 'tvClearCache'", DivideTextView.class);
    target.tvSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tvSettingVersion'", TextView.class);
    target.rlSettingChecknew = Utils.findRequiredViewAsType(source, R.id.rl_setting_checknew, "field 'rlSettingChecknew'", LinearLayout.class);
    target.llContainerDebug = Utils.findRequiredViewAsType(source, R.id.ll_container_debug, "field 'llContainerDebug'", DivideLinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.ttVersion = Utils.findRequiredViewAsType(source, R.id.tt_version, "field 'ttVersion'", TextView.class);
    // These fields are plain View, so they are fetched without a type cast; the fragment only sets
    // click listeners and visibility on them.
    target.tvYinsi = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi'");
    target.tv_login_out = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tv_login_out'");
    target.tvUserProtocol = Utils.findRequiredView(source, R.id.tv_userProtocol, "field 'tvUserProtocol'");
  }

  /**
   * Clears the target reference before nulling the fields, so a second call finds it null and
   * throws IllegalStateException instead of running again.
   */
  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor assigned is reset here, which releases the views held by
    // the fragment until it is bound again.
    target.titlebarContainer = null;
    target.ciCover = null;
    target.tvName = null;
    target.tvNameInfo = null;
    target.rlUserInfo = null;
    target.ivPushMessage = null;
    target.rlMessagePush = null;
    target.tvSignInfo = null;
    target.ivSign = null;
    target.tvJinDoubInfo = null;
    target.ivJinbiDouble = null;
    target.tvSettingFont = null;
    target.rlSettingFont = null;
    target.tvSettingNotWifi = null;
    target.rlSettingNotWifi = null;
    target.tvRate = null;
    target.rlSettingItemAboutus = null;
    target.tvClearCache = null;
    target.tvSettingVersion = null;
    target.rlSettingChecknew = null;
    target.llContainerDebug = null;
    target.llContainer = null;
    target.container = null;
    target.ttVersion = null;
    target.tvYinsi = null;
    target.tv_login_out = null;
    target.tvUserProtocol = null;
  }
}
