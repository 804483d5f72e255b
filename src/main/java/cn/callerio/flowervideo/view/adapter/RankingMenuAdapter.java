/*
 * Adapter for a ranking menu list that shows one text label per channel and colours the selected
 * row differently. newView builds a row with a fresh ViewHolder, and initView fills it from the
 * item at that position. setSelectPosition stores the highlighted index and redraws every row.
 */
package cn.callerio.flowervideo.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.model.ChannelItem;

import java.util.ArrayList;

/**
 * 排行榜
 */
public class RankingMenuAdapter extends MyBaseAdapter<ChannelItem> {

    public RankingMenuAdapter(Context mContext, ArrayList<ChannelItem> list) {
        super(mContext, list);
    }

    @Override
    public void initView(int itemType, int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        ChannelItem item = getItem(position);

        // The channel named "推荐" is shown as "全部" instead. A null name would throw here, so every
        // item must carry a name.
        if (item.name.equals("推荐")) {
            viewHolder.title.setText("全部");
        } else {
            viewHolder.title.setText(item.name);
        }
        // The row whose index equals mPosition gets the pressed colour, and every other row gets
        // the normal colour. For example, after setSelectPosition(2), only row 2 is highlighted.
        viewHolder.title.setTextColor(BaseApplication.getResourcesColor(mPosition == position ? R.color.tab_press_text_color : R.color.sliding_normal_color));
    }

    /**
     * Selected row index. It is 0 until setSelectPosition is called, so the first row starts out
     * highlighted.
     */
    public int mPosition;

    @Override
    public View newView(int itemType, int position, View view, ViewGroup parent) {
        view = initConvertView(parent, R.layout.item_ranking_menu, new ViewHolder());
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.iv_title)
        public TextView title;
    }

    /**
     * notifyDataSetChanged makes initView run again, so the colour of the old row and of the new
     * row both update.
     */
    public void setSelectPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
