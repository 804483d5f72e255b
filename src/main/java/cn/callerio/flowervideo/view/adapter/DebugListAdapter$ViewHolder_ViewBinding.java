/*
 * Binds the title and subtitle TextViews of a DebugListAdapter row, and clears them on unbind.
 */
package cn.callerio.flowervideo.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;

import butterknife.internal.Utils;

public class DebugListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DebugListAdapter.ViewHolder target;

  public DebugListAdapter$ViewHolder_ViewBinding(DebugListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are cast-checked to TextView, so a missing id fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subInfo = Utils.findRequiredViewAsType(source, R.id.subInfo, "field 'subInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DebugListAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; afterwards target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subInfo = null;
  }
}
