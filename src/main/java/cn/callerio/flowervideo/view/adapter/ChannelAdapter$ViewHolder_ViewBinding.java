/*
 * Binds the container, delete icon, circle, flag and name views of a ChannelAdapter cell, and
 * clears them all on unbind.
 */
package cn.callerio.flowervideo.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;

import butterknife.internal.Utils;

public class ChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChannelAdapter.ViewHolder target;

  public ChannelAdapter$ViewHolder_ViewBinding(ChannelAdapter.ViewHolder target, View source) {
    this.target = target;

    // container and circle stay plain View; delete and flag are cast-checked to ImageView so their
    // drawables can be swapped in initView.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.circle = Utils.findRequiredView(source, R.id.circle, "field 'circle'");
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.delete = null;
    target.circle = null;
    target.flag = null;
    target.name = null;
  }
}
