/*
 * Looks up the child views of an AddChannelAdapter row by id and stores them in the holder's
 * fields. unbind later clears them again under the Unbinder contract.
 */
package cn.callerio.flowervideo.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;

import butterknife.internal.Utils;

public class AddChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AddChannelAdapter.ViewHolder target;

  public AddChannelAdapter$ViewHolder_ViewBinding(AddChannelAdapter.ViewHolder target, View source) {
    this.target = target;

    // circle and delete stay plain View, while flag and name are cast-checked to ImageView and
    // TextView. If an id is missing from the row, the lookup fails, and the quoted field name
    // appears in the error message.
    target.circle = Utils.findRequiredView(source, R.id.circle, "field 'circle'");
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    AddChannelAdapter.ViewHolder target = this.target;
    // Only one unbind per binding succeeds: the first call nulls target, so a second call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle = null;
    target.delete = null;
    target.flag = null;
    target.name = null;
  }
}
