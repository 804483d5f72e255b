/*
 * Adapter for a grid of share targets. initView fills each cell's icon, title and optional prompt,
 * and shows a marker icon when feature switches 319 or 320 are on for matching labels. For users
 * whose stored "is_bsg" flag is "0", it also turns the cell at index 3 into a special entry.
 * setItemDivide uses numColumns and the item count to find the cells in the last row and clears
 * their divider gravity.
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
import cn.callerio.flowervideo.utils.ImageLoaderHelper;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.flowervideo.utils.StringUtils;
import cn.callerio.flowervideo.view.DivideLinearLayout;

import app.holder.sdk.common.config.feature.Switches;

import java.util.ArrayList;

public class ShareAdapter extends MyBaseAdapter<ShareViewItem> {
    /**
     * Column count of the grid. It must be non-zero, because setItemDivide takes the item count
     * modulo this value.
     */
    public int numColumns;
    public boolean isNotBsgUser;
    public ShareAdapter(Activity mContext, ArrayList<ShareViewItem> list, int numColumns) {
        super(mContext, list);
        this.numColumns = numColumns;
        // The flag is read once, when the adapter is built, so later changes to the stored value
        // do not affect this adapter.
        isNotBsgUser = "0".equals(SP2Util.getString("is_bsg"));
    }

    @Override
    public void initView(int itemType, int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        ShareViewItem item = getItem(position);
        if (item != null) {
            // The marker is hidden first, so it shows only when one of the switch checks below
            // matches this item's label.
            viewHolder.imageViewGong.setVisibility(View.GONE);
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

            // The prompt appears only for the two share-target labels checked above, and only when
            // the item's prompt is non-empty. In every other case it is hidden.
            if ((item.getShareItem().contains("微信好友") || item.getShareItem().contains("微信朋友圈")) && StringUtils.isNotEmpty(item.prompt)) {
                viewHolder.tvPrompt.setText(item.prompt);
                viewHolder.tvPrompt.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvPrompt.setVisibility(View.GONE);
            }

            // For the fourth cell (index 3), when the user is not marked as bsg, the cell's
            // padding is removed and its title and icon are replaced. The icon comes from the URL
            // stored under "hot_share_unify_icon". All other cells hide the badge.
            if (position == 3 && isNotBsgUser) {
                viewHolder.imageview.setPadding(0, 0, 0, 0);
                // This changes the model item itself, not just the view, so code that later reads
                // the item's enum name sees "HUOBAO".
                item.setEnumName("HUOBAO");
                viewHolder.title.setText("火爆转发");
                ImageLoaderHelper.get().disPlayImageCenterCrop(viewHolder.imageview, SP2Util.getString("hot_share_unify_icon"));
                viewHolder.ivLittleImage.setImageResource(R.drawable.share_little_image);
                viewHolder.ivLittleImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivLittleImage.setVisibility(View.GONE);
            }
            setItemDivide(position, viewHolder.container);
        }
    }

    /**
     * Finds the cells in the last grid row and sets their container's divide gravity to
     * NO_GRAVITY. Cells in earlier rows are not touched here.
     */
    private void setItemDivide(int position, DivideLinearLayout linearLayout) {
        if (getCount() % numColumns != 0) {
            // With a partial last row, it holds count % numColumns cells. For example, with 8
            // items and 3 columns, 8 % 3 = 2, the threshold is 8 - 2 = 6, so positions 6 and 7
            // match.
            if (position + 1 > getCount() - getCount() % numColumns) {
                linearLayout.setDivideGravity(Gravity.NO_GRAVITY);
            }
        } else {
            // With a full last row, the last numColumns cells match. For example, with 6 items and
            // 3 columns, position + 1 > 3 selects positions 3, 4 and 5.
            if (position + 1 > getCount() - numColumns) {
                linearLayout.setDivideGravity(Gravity.NO_GRAVITY);
            }
        }
    }

    @Override
    public View newView(int itemType, int position, View view, ViewGroup parent) {
        view = initConvertView(parent, R.layout.item_share, new ViewHolder());
        return view;
    }

    public class ViewHolder {
        @BindView(R.id.ll_share_item)
        public DivideLinearLayout container;
        @BindView(R.id.iv_little_image)
        public ImageView ivLittleImage;
        @BindView(R.id.ll_content)
        public LinearLayout llContent;
        @BindView(R.id.tv_share_title)
        public TextView title;
        @BindView(R.id.tvPrompt)
        public TextView tvPrompt;
        @BindView(R.id.iv_share_img)
        public ImageView imageview;
        @BindView(R.id.iv_share_gong)
        public ImageView imageViewGong;
    }
}
