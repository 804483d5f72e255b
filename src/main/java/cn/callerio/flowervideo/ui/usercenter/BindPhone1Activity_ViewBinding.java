/*
 * ButterKnife binding for BindPhone1Activity. The constructor looks up the six views by id under
 * the given root and assigns them to the activity's fields, and unbind sets those fields back to
 * null. findRequiredViewAsType fails with an error naming the field if an id is missing or has the
 * wrong view type.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.callerio.flowervideo.R;

public class BindPhone1Activity_ViewBinding implements Unbinder {
  public BindPhone1Activity target;

  public BindPhone1Activity_ViewBinding(BindPhone1Activity target) {
    // The one-argument form searches from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhone1Activity_ViewBinding(BindPhone1Activity target, View source) {
    this.target = target;

    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.ivDeletePhone = Utils.findRequiredViewAsType(source, R.id.iv_delete_phone, "field 'ivDeletePhone'", ImageView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhone1Activity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.ivDeletePhone = null;
    target.tvLogin = null;
    target.tvService = null;
    target.ivClose = null;
    target.tvPrompt = null;
  }
}
