/*
 * Shows a debug menu in which each title from the adapter's data is paired with the subInfos entry
 * at the same index. The title "处理新用户" gets a red subtitle with the current uid appended as HTML;
 * every other row shows its subtitle as plain text. updateSubInfo changes a subtitle in place and
 * does not redraw.
 */
package cn.callerio.flowervideo.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.app.MyApp;

import java.util.ArrayList;
import java.util.Arrays;

public class DebugListAdapter extends MyBaseAdapter<String> {
    /**
     * Indexed in step with the titles: row n reads subInfos.get(n), so there must be at least as
     * many entries as titles.
     */
    public ArrayList<String> subInfos = new ArrayList<>();

    public DebugListAdapter(Context context, ArrayList<String> titles, String[] subInfos) {
        super(context, titles);
        // A null array leaves the list empty, and any row would then fail in subInfos.get.
        if (subInfos != null) {
            this.subInfos.addAll(Arrays.asList(subInfos));
        }
    }

    @Override
    public void initView(int type, int position, View convertView, ViewGroup parent) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.title.setText(getItem(position));

        // equals is called on the title itself, so every title must be non-null.
        if (getItem(position).equals("处理新用户")) {
            holder.subInfo.setTextColor(BaseApplication.getResourcesColor(R.color.red));
            // Html.fromHtml parses the subtitle as well, so any markup in it is interpreted. The
            // font tag colours only the appended uid part.
            holder.subInfo.setText(Html.fromHtml(subInfos.get(position) + " <font color='red' size='20'>UID: " + MyApp.getUid() + "</font>"));
        } else {
            holder.subInfo.setText(subInfos.get(position));
        }
    }

    @Override
    public View newView(int type, int position, View convertView, ViewGroup parent) {
        return initConvertView(parent, R.layout.debug_list_item, new ViewHolder());
    }

    /**
     * position must be below the list size, or set throws IndexOutOfBoundsException. The caller
     * has to refresh the list to see the new text.
     */
    public void updateSubInfo(int position, String subInfo) {
        subInfos.set(position, subInfo);
    }

    public static class ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.subInfo)
        public TextView subInfo;
    }
}
