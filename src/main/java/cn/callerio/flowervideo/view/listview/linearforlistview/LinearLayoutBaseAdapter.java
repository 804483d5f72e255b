package cn.callerio.flowervideo.view.listview.linearforlistview;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Adapter for a LinearLayout used as a short list: each row view is built by getView(position).
 */
public abstract class LinearLayoutBaseAdapter<T> {
    public final Context context;
    public final List<T> list;

    public LinearLayoutBaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public T getItem(int position) {
        return list == null ? null : list.get(position);
    }

    public abstract View getView(int position);
}
