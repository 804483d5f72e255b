/*
 * Assigns the ten view fields of CustomDialog.NativeViewHolder from a root view and nulls them on
 * unbind. The holder's constructor triggers this through ButterKnife, with the dialog's decor view
 * as the root. Each lookup is required and checked against its declared class, so any absent id or
 * mismatched view type throws during binding.
 */
package cn.callerio.flowervideo.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;

import com.flyco.roundview.RoundTextView;

import butterknife.internal.Utils;

public class CustomDialog$NativeViewHolder_ViewBinding implements Unbinder {
    public CustomDialog.NativeViewHolder target;

    public CustomDialog$NativeViewHolder_ViewBinding(CustomDialog.NativeViewHolder target, View source) {
        this.target = target;

        target.ivPrizeBg = Utils.findRequiredViewAsType(source, R.id.iv_prize_bg, "field 'ivPrizeBg'", ImageView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
        target.tvAdDes = Utils.findRequiredViewAsType(source, R.id.tv_ad_des, "field 'tvAdDes'", TextView.class);
        // tv_sure has to be a RoundTextView, matching the field type declared in NativeViewHolder.
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", RoundTextView.class);
        // Both container ids are cast to LinearLayout; any other container class at rl_border or
        // rl_layout throws here.
        target.rlBorder = Utils.findRequiredViewAsType(source, R.id.rl_border, "field 'rlBorder'", LinearLayout.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", LinearLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomDialog.NativeViewHolder target = this.target;
        // Only the first unbind succeeds. target is nulled before the fields, so a repeat call
        // throws IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPrizeBg = null;
        target.tvScore = null;
        target.ivImg = null;
        target.tvAdTitle = null;
        target.tvAdDes = null;
        target.tvSure = null;
        target.rlBorder = null;
        target.rlLayout = null;
        target.ivClose = null;
        target.tvTitle = null;
    }
}
