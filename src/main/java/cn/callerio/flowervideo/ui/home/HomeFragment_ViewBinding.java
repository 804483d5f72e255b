/*
 * Binds the HomeFragment view fields to views in the given root by their resource ids, and unbind
 * clears them. The constructor uses findRequiredView and findRequiredViewAsType, which fail with
 * an error naming the field when a view is missing, or with a cast error when it has the wrong
 * type. unbind nulls every field and drops the target reference, so a second call throws
 * IllegalStateException.
 */
package cn.callerio.flowervideo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.view.CustomViewPager;
import cn.callerio.flowervideo.view.HomeDurationView;

import com.flyco.roundview.RoundLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what detects a repeated unbind.
     */
    public HomeFragment target;

    /**
     * Every lookup runs against source, so source must be the inflated fragment_home root that
     * contains all fourteen ids.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // The AsType lookups also check the view's class before assigning, which fails for a view
        // of the wrong type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
        target.mGradRedEnvelope = Utils.findRequiredView(source, R.id.mGradRedEnvelope, "field 'mGradRedEnvelope'");
        target.mTabMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mTabMagicIndicator, "field 'mTabMagicIndicator'", MagicIndicator.class);
        target.mRedPacketTip = Utils.findRequiredViewAsType(source, R.id.mRedPacketTip, "field 'mRedPacketTip'", RoundLinearLayout.class);
        target.ivPromptCatManager = Utils.findRequiredView(source, R.id.ivPromptCatManager, "field 'ivPromptCatManager'");
        target.mCloseTip = Utils.findRequiredView(source, R.id.mCloseTip, "field 'mCloseTip'");
        target.ll_title_layout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'll_title_layout'", RelativeLayout.class);
        target.iv_add_category = Utils.findRequiredViewAsType(source, R.id.iv_add_category, "field 'iv_add_category'", ImageView.class);
        target.view_block = Utils.findRequiredView(source, R.id.view_block, "field 'view_block'");
        target.rlSearch = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch'");
        target.imgPublish = Utils.findRequiredView(source, R.id.imgPublish, "field 'imgPublish'");
        target.mHotSearchTextView = Utils.findRequiredViewAsType(source, R.id.mHotSearchTextView, "field 'mHotSearchTextView'", TextView.class);
        target.tvNotLoginPrompt = Utils.findRequiredView(source, R.id.tvNotLoginPrompt, "field 'tvNotLoginPrompt'");
        target.homeDurationView = Utils.findRequiredViewAsType(source, R.id.homeDurationView, "field 'homeDurationView'", HomeDurationView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local before the field is cleared, so the view fields below can
        // still be nulled.
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the target first, which makes any later unbind call fail at the null check above.
        this.target = null;

        target.mViewPager = null;
        target.mGradRedEnvelope = null;
        target.mTabMagicIndicator = null;
        target.mRedPacketTip = null;
        target.ivPromptCatManager = null;
        target.mCloseTip = null;
        target.ll_title_layout = null;
        target.iv_add_category = null;
        target.view_block = null;
        target.rlSearch = null;
        target.imgPublish = null;
        target.mHotSearchTextView = null;
        target.tvNotLoginPrompt = null;
        target.homeDurationView = null;
    }
}
