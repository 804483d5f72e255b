/*
 * Assigns the thirteen view fields of CustomDialog.NativeViewHolderNew from a root view and nulls
 * them on unbind. ButterKnife locates this class from the holder's binary name when the holder's
 * constructor binds a dialog, and passes the dialog's decor view as the source. Every lookup is
 * required and typed, so the bound layout must contain all thirteen ids with matching view
 * classes.
 */
package cn.callerio.flowervideo.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;

import com.flyco.roundview.RoundTextView;

import butterknife.internal.Utils;

public class CustomDialog$NativeViewHolderNew_ViewBinding implements Unbinder {
    public CustomDialog.NativeViewHolderNew target;

    public CustomDialog$NativeViewHolderNew_ViewBinding(CustomDialog.NativeViewHolderNew target, View source) {
        this.target = target;

        target.ivPrizeBg = Utils.findRequiredViewAsType(source, R.id.iv_prize_bg, "field 'ivPrizeBg'", ImageView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvAdDes = Utils.findRequiredViewAsType(source, R.id.tv_ad_des, "field 'tvAdDes'", TextView.class);
        // tv_sure must be a RoundTextView here, while the reward-ad holder's binding accepts any
        // TextView for the same id.
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", RoundTextView.class);
        target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // rl_bottom, iv_logo and tv_desc are required here but not by NativeViewHolder's binding.
        // One layout can therefore satisfy that holder and still throw here.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // rl_border and rl_layout are both cast to LinearLayout, so the layout must use that class
        // or a subclass of it at these ids.
        target.rlBorder = Utils.findRequiredViewAsType(source, R.id.rl_border, "field 'rlBorder'", LinearLayout.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", LinearLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomDialog.NativeViewHolderNew target = this.target;
        // target is cleared before the fields, so a repeated unbind finds null and throws
        // IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPrizeBg = null;
        target.tvScore = null;
        target.tvAdDes = null;
        target.tvSure = null;
        target.tvAdTitle = null;
        target.ivImg = null;
        target.ivLogo = null;
        target.tvDesc = null;
        target.rlBottom = null;
        target.rlBorder = null;
        target.rlLayout = null;
        target.ivClose = null;
        target.tvTitle = null;
    }
}
