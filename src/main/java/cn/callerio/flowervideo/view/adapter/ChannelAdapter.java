/*
 * Renders the cells of a draggable channel grid, setting each cell's colour, icon and enabled
 * state from its position, the selected name and sort mode. Every initView reads four fields:
 * mSelectPosition, mSelectString, isSortStatus and mFilterPositions. setSortStatus and
 * setSelectPosition redraw at once through notifyDataSetChanged. setSelectString and
 * onFilterItemChange only store their value, which shows on the next redraw. Positions 0 and 1 are
 * fixed cells: they get the secondary font colour and, in sort mode, are disabled with no icon.
 */
package cn.callerio.flowervideo.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.model.ChannelItem;
import cn.callerio.flowervideo.view.DragGridView;

import java.util.ArrayList;

/**
 * 频道列表
 */
public class ChannelAdapter extends DragGridView.DragAdapter<ChannelItem> {
    /**
     * -1 matches no position, so no cell is selected until setSelectPosition is called.
     */
    public int mSelectPosition = -1;
    /**
     * Compared with item.name through equals; while it is null, no name turns green.
     */
    public String mSelectString;
    public boolean isSortStatus;
    /**
     * Filter positions reported by the drag grid. In sort mode these cells are disabled and lose
     * their icon, just like positions 0 and 1.
     */
    public final ArrayList<Integer> mFilterPositions = new ArrayList<>();

    public ChannelAdapter(Context context, ArrayList<ChannelItem> datas) {
        super(context, datas);
    }

    @Override
    public void initView(int type, int position, View convertView, ViewGroup parent) {
        ChannelItem item = getItem(position);

        // A null item leaves the cell as it was.
        if (item == null) {
            return;
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (position == 0 || position == 1) {
            holder.name.setTextColor(BaseApplication.getResourcesColor(R.color.second_font_color));
        } else {
            holder.name.setTextColor(BaseApplication.getResourcesColor(R.color.main_font_color));
        }
        // The name match is checked after the position colour, so a selected name overrides it,
        // even at position 0 or 1.
        if (item.name.equals(mSelectString)) {
            holder.name.setTextColor(BaseApplication.getResourcesColor(R.color.green));
        }
        holder.name.setText(item.name);
        holder.delete.setImageResource(R.drawable.channel_item_delete);

        if (isSortStatus) {
            // For example, with mFilterPositions = [4], cells 0, 1 and 4 are disabled with no
            // icon, while 2, 3 and 5 onward stay enabled and show the add icon.
            if (mFilterPositions.contains(position) || position <= 1) {
                holder.container.setEnabled(false);
                holder.delete.setVisibility(View.GONE);
            } else {
                holder.container.setEnabled(true);
                holder.delete.setImageResource(R.drawable.channel_item_add);
                // isSortStatus is true inside this branch, so the icon is made visible.
                holder.delete.setVisibility(isSortStatus ? View.VISIBLE : View.GONE);
            }
        } else {
            // Outside sort mode every cell is enabled and its icon hidden, whatever the filter
            // list holds.
            holder.container.setEnabled(true);
            holder.delete.setImageResource(R.drawable.channel_item_delete);
            holder.delete.setVisibility(View.GONE);
        }


        holder.flag.setVisibility(View.GONE);

        holder.circle.setVisibility(View.GONE);
        // Selection by position is separate from the name match, so both can mark cells at once.
        holder.container.setSelected(mSelectPosition == position);
    }


    /**
     * Redraws at once, so every cell re-evaluates the sort-mode branch.
     */
    public void setSortStatus(boolean sortStatus) {
        isSortStatus = sortStatus;
        notifyDataSetChanged();
    }

    @Override
    public View newView(int type, int position, View convertView, ViewGroup parent) {
        return initConvertView(parent, R.layout.layout_channel_item, new ViewHolder());
    }

    /**
     * Drag moves change no field of this adapter.
     */
    @Override
    public void onDragStatusChange(int fromPosition, int toPosition) {
    }

    @Override
    public void onFilterItemChange(ArrayList<Integer> list) {
        // A null list keeps the earlier filter positions. Nothing is redrawn here, so the new
        // filter shows only on the next refresh.
        if (list != null) {
            mFilterPositions.clear();
            mFilterPositions.addAll(list);
        }
    }

    public static class ViewHolder {
        @BindView(R.id.container)
        public View container;
        @BindView(R.id.delete)
        public ImageView delete;
        @BindView(R.id.circle)
        public View circle;
        @BindView(R.id.flag)
        public ImageView flag;
        @BindView(R.id.name)
        public TextView name;
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * No redraw follows, so the caller must refresh the list for the green name to appear.
     */
    public void setSelectString(String selectString) {
        this.mSelectString = selectString;
    }
}
