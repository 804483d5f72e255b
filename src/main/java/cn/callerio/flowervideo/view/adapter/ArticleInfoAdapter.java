/*
 * Shows a list of titles. A long press on a row copies the matching entry of a second, parallel
 * list instead of the visible title. Titles go to the base adapter; the parallel infos are copied
 * into mInfos at construction.
 */
package cn.callerio.flowervideo.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.utils.CopyUtils;

import java.util.ArrayList;

public class ArticleInfoAdapter extends MyBaseAdapter<String> {
    /**
     * Indexed in step with the titles: the row at position n copies mInfos.get(n), so mInfos needs
     * at least as many entries as there are titles.
     */
    public final ArrayList<String> mInfos = new ArrayList<>();

    public ArticleInfoAdapter(Context context, ArrayList<String> titles, ArrayList<String> infos) {
        super(context, titles);
        // With null infos, mInfos stays empty and no row gets a copy listener.
        if (infos != null) {
            this.mInfos.addAll(infos);
        }
    }

    @Override
    public void initView(int type, int position, View convertView, ViewGroup parent) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.textView.setText(getItem(position));

        // mInfos is final and initialised, so the null test never fails; only emptiness decides
        // whether a listener is set.
        if (this.mInfos != null && !this.mInfos.isEmpty()) {
            holder.textView.setOnLongClickListener(
                view -> {
                    // position is captured when the row is bound, so the copied text always
                    // belongs to that bind.
                    CopyUtils.copyText(this.mInfos.get(position), null);
                    // Returning false leaves the long click unconsumed, so other long-click
                    // handling may still run.
                    return false;
                }
            );
        }
    }

    @Override
    public View newView(int type, int position, View convertView, ViewGroup parent) {
        return initConvertView(parent, R.layout.adapter_article_info, new ViewHolder());
    }

    public class ViewHolder {
        @BindView(R.id.textView)
        public TextView textView;
    }
}
