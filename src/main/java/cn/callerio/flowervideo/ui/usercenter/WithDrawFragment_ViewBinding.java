/*
 * Connects a WithDrawFragment to its layout. The constructor looks up each required view in source
 * by resource id, casts it where a type is given, and stores it on the target's fields. It also
 * attaches a debounced click listener to the withdraw-record view that calls
 * target.withdrawRecord(). unbind() reverses this by clearing every field and detaching that
 * listener, so the fragment stops holding the views. The constructor must run before unbind, and
 * unbind may run only once per binding.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.view.DivideLinearLayout;
import cn.callerio.flowervideo.view.FullyGridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithDrawFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released, so a second unbind
   * throws.
   */
  public WithDrawFragment target;

  /**
   * Keeps the view that got the click listener, so unbind can remove the listener from that same
   * view.
   */
  public View view2131297267;

  public WithDrawFragment_ViewBinding(final WithDrawFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvMoneyStr = Utils.findRequiredViewAsType(source, R.id.tv_money_str, "field 'tvMoneyStr'", TextView.class);
    target.fgMoney = Utils.findRequiredViewAsType(source, R.id.fg_money, "field 'fgMoney'", FullyGridView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // rlPrompt and ivBack are looked up without a cast, so they are stored as plain View.
    target.rlPrompt = Utils.findRequiredView(source, R.id.rl_prompt, "field 'rlPrompt'");
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNeedScore = Utils.findRequiredViewAsType(source, R.id.tv_need_score, "field 'tvNeedScore'", TextView.class);
    target.tvWaring = Utils.findRequiredViewAsType(source, R.id.tv_waring, "field 'tvWaring'", TextView.class);
    target.llTabs = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'llTabs'", DivideLinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    target.tvAlipayPrompt = Utils.findRequiredViewAsType(source, R.id.tv_alipay_prompt, "field 'tvAlipayPrompt'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_record, "method 'withdrawRecord'");
    view2131297267 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // leads to a single withdrawRecord call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawRecord();
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference a null target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the field resets, so any later call sees the
    // bindings as released.
    this.target = null;

    target.tvScore = null;
    target.tvMoneyStr = null;
    target.fgMoney = null;
    target.tvSure = null;
    target.rlBottom = null;
    target.rlPrompt = null;
    target.ivBack = null;
    target.tvNotice = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvNeedScore = null;
    target.tvWaring = null;
    target.llTabs = null;
    target.etPhone = null;
    target.rlPay = null;
    target.tvAlipayPrompt = null;
    target.llTip = null;

    // Detaching the listener drops the anonymous listener's reference back to the target fragment.
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
  }
}
