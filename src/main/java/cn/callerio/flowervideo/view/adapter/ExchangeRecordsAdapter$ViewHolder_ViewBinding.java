/*
 * Binds the title, tip, time-or-tip and status TextViews of an ExchangeRecordsAdapter row, and
 * clears them on unbind.
 */
package cn.callerio.flowervideo.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;

import butterknife.internal.Utils;

public class ExchangeRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExchangeRecordsAdapter.ViewHolder target;

  public ExchangeRecordsAdapter$ViewHolder_ViewBinding(ExchangeRecordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is cast-checked to TextView; the field names in quotes show up in the error if
    // an id is missing.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tip_name = Utils.findRequiredViewAsType(source, R.id.tip_name, "field 'tip_name'", TextView.class);
    target.tip_or_time = Utils.findRequiredViewAsType(source, R.id.tip_or_time, "field 'tip_or_time'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tip_name = null;
    target.tip_or_time = null;
    target.status = null;
  }
}
