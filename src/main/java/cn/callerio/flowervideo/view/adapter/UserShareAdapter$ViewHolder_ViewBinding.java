/*
 * Binds the share cell views of UserShareAdapter.ViewHolder (the container, title, icon, marker
 * icon and content layout) from the inflated cell, and clears them on unbind.
 */
package cn.callerio.flowervideo.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.view.DivideLinearLayout;

import butterknife.internal.Utils;

public class UserShareAdapter$ViewHolder_ViewBinding implements Unbinder {
    public UserShareAdapter.ViewHolder target;

    public UserShareAdapter$ViewHolder_ViewBinding(UserShareAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required view is looked up by id and type-checked. A missing or wrongly typed view
        // throws, with the field named in the message.
        target.container = Utils.findRequiredViewAsType(source, R.id.ll_share_item, "field 'container'", DivideLinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'title'", TextView.class);
        target.imageview = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'imageview'", ImageView.class);
        target.imageViewGong = Utils.findRequiredViewAsType(source, R.id.iv_share_gong, "field 'imageViewGong'", ImageView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserShareAdapter.ViewHolder target = this.target;
        // A binder can be unbound only once. Later calls throw because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The five fields are nulled, so the holder no longer keeps the cell's views alive.
        target.container = null;
        target.title = null;
        target.imageview = null;
        target.imageViewGong = null;
        target.llContent = null;
    }
}
