/*
 * Share grid adapter for the item_share_new layout. It fills each cell with an icon and a title,
 * and shows the marker icon when feature switch 319 or 320 is on and the label contains the
 * matching share-target name. Unlike ShareAdapter, it has no prompt text, no special cell and no
 * last-row check.
 */
package cn.callerio.flowervideo.view.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.ShareViewItem;
import cn.callerio.flowervideo.view.DivideLinearLayout;

import app.holder.sdk.common.config.feature.Switches;

import java.util.ArrayList;

public class ShareNewAdapter extends MyBaseAdapter<ShareViewItem> {
    /**
     * Stored but not read by any code shown here.
     */
    public int numColumns;

    public ShareNewAdapter(Activity mContext, ArrayList<ShareViewItem> list, int numColumns) {
        super(mContext, list);
        this.numColumns = numColumns;
    }

    @Override
    public void initView(int itemType, int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        ShareViewItem item = getItem(position);
        if (item != null) {
            // The marker is hidden first, so it is visible only when a switch check below matches.
            viewHolder.imageViewGong.setVisibility(View.GONE);
            // Both checks can run for the same item. The marker shows if either one matches.
            if (Switches.isEnabled(319)) {
                if (item.getShareItem().contains("微信好友")) {
                    viewHolder.imageViewGong.setVisibility(View.VISIBLE);
                }
            }

            if (Switches.isEnabled(320)) {
                if (item.getShareItem().contains("微信朋友圈")) {
                    viewHolder.imageViewGong.setVisibility(View.VISIBLE);
                }
            }
            viewHolder.imageview.setImageResource(item.getIconRes());
            viewHolder.title.setText(item.getShareItem());
            // Divider gravity is set on every cell here, whatever its position.
            setItemDivide(position, viewHolder.container);
        }
    }

    /**
     * Sets NO_GRAVITY on every container, so no cell keeps its divider gravity, regardless of
     * position or column count.
     */
    private void setItemDivide(int position, DivideLinearLayout linearLayout) {
        linearLayout.setDivideGravity(Gravity.NO_GRAVITY);
    }

    @Override
    public View newView(int itemType, int position, View view, ViewGroup parent) {
        view = initConvertView(parent, R.layout.item_share_new, new ViewHolder());
        return view;
    }

    public class ViewHolder {
        @BindView(R.id.ll_share_item)
        public DivideLinearLayout container;
        @BindView(R.id.ll_content)
        public LinearLayout llContent;
        @BindView(R.id.tv_share_title)
        public TextView title;
        @BindView(R.id.iv_share_img)
        public ImageView imageview;
        @BindView(R.id.iv_share_gong)
        public ImageView imageViewGong;
    }
}
