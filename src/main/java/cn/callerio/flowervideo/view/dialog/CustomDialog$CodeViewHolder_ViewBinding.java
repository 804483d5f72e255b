/*
 * Fills the five view fields of CustomDialog.CodeViewHolder from a root view and clears them again
 * on unbind. ButterKnife finds this class by the holder's binary name plus _ViewBinding when
 * CodeViewHolder calls bind. Each lookup is required and typed, so a missing id or a view of
 * another class throws while the holder is being built. A second unbind throws
 * IllegalStateException.
 */
package cn.callerio.flowervideo.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;

import com.flyco.roundview.RoundTextView;

import butterknife.internal.Utils;

public class CustomDialog$CodeViewHolder_ViewBinding implements Unbinder {
    public CustomDialog.CodeViewHolder target;

    public CustomDialog$CodeViewHolder_ViewBinding(CustomDialog.CodeViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", RoundTextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomDialog.CodeViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivImg = null;
        target.tvDesc = null;
        target.tvSure = null;
        target.ivClose = null;
    }
}
