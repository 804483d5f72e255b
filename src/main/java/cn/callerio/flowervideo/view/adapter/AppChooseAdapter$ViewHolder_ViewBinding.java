/*
 * Binds the icon and label views of an AppChooseAdapter row to its holder, and clears them again
 * on unbind.
 */
package cn.callerio.flowervideo.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;

import butterknife.internal.Utils;

public class AppChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AppChooseAdapter.ViewHolder target;

  public AppChooseAdapter$ViewHolder_ViewBinding(AppChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is cast-checked, so a missing id or a view of the wrong type fails here rather
    // than later in initView.
    target.appIcon = Utils.findRequiredViewAsType(source, R.id.appIcon, "field 'appIcon'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.appName, "field 'appName'", TextView.class);
  }

  @Override
  public void unbind() {
    AppChooseAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appIcon = null;
    target.appName = null;
  }
}
