/*
 * Adapter that builds search history rows for a custom linear list. getView inflates a fresh row
 * every time, and ButterKnife binds it through the ViewHolder constructor. initView then fills in
 * the word and wires the icon's click handler.
 */
package cn.callerio.flowervideo.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.db.SearchHistory;
import cn.callerio.flowervideo.view.listview.linearforlistview.LinearLayoutBaseAdapter;

import java.util.List;

public class SearchHistoryAdapter extends LinearLayoutBaseAdapter<SearchHistory> {
    public View.OnClickListener onClickListener;
    public Context mContext;

    public SearchHistoryAdapter(Context context, List<SearchHistory> list, View.OnClickListener onClickListener) {
        super(context, list);
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public View getView(int position) {
        // A new view is inflated on every call with no parent and no reuse. The layout therefore
        // gets no parent layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_search_history_item, null, false);
        initView(position, new ViewHolder(view));
        return view;
    }

    /**
     * A null item leaves the row with its layout defaults and no click handler.
     */
    public void initView(int postion, ViewHolder viewHolder) {
        SearchHistory item = getItem(postion);
        if (item != null) {
            viewHolder.title.setText(item.word);
            if (onClickListener != null) {
                // The word is stored as the icon's tag, so the one shared listener can tell which
                // history entry was clicked by reading view.getTag(). No handler is attached when
                // the listener passed in is null.
                viewHolder.historyIcon.setTag(item.word);
                viewHolder.historyIcon.setOnClickListener(onClickListener);
            }
        }
    }

    public static class ViewHolder {
        @BindView(R.id.iv_history_img)
        public ImageView historyIcon;
        @BindView(R.id.tv_history_title)
        public TextView title;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
