/*
 * A MagicIndicator pager title that also switches the view's own selected state when its tab gains
 * or loses selection. It runs the parent's handling first, so selector-based drawables or text
 * colors in this view can react to the tab state.
 */
package cn.callerio.flowervideo.ui.subject;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 话题行为指示器
 */
public class SubjectCatePagerTitleView extends SimplePagerTitleView {
    public SubjectCatePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setSelected(false);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setSelected(true);
    }
}
