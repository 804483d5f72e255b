/*
 * Assigns the eight view fields of CustomDialog.ViewHolderRewardAd from a root view and clears
 * them on unbind. ButterKnife invokes it when that holder binds a dialog. Each id is required and
 * type-checked, so the layout must contain all eight with compatible classes or binding throws.
 */
package cn.callerio.flowervideo.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;

import butterknife.internal.Utils;

public class CustomDialog$ViewHolderRewardAd_ViewBinding implements Unbinder {
    public CustomDialog.ViewHolderRewardAd target;

    public CustomDialog$ViewHolderRewardAd_ViewBinding(CustomDialog.ViewHolderRewardAd target, View source) {
        this.target = target;

        // rl_layout only has to be some ViewGroup, so any container class satisfies it, unlike the
        // LinearLayout that the native holders require.
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", ViewGroup.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivAdLogo = Utils.findRequiredViewAsType(source, R.id.iv_ad_logo, "field 'ivAdLogo'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // tv_sure may be any TextView subclass here.
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomDialog.ViewHolderRewardAd target = this.target;
        // A repeat unbind throws IllegalStateException because target was cleared on the first
        // call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLayout = null;
        target.ivImg = null;
        target.ivAdLogo = null;
        target.ivLogo = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvSure = null;
        target.tvTime = null;
    }
}
