/*
 * Lists installed apps, one row per ResolveInfo, each showing the app's label and icon. newView
 * inflates layout_app_choose_item with a new holder, and initView fills that holder from the
 * matching ResolveInfo.
 */
package cn.callerio.flowervideo.view.adapter;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.callerio.flowervideo.R;

import java.util.ArrayList;

public class AppChooseAdapter extends MyBaseAdapter<ResolveInfo> {

    public AppChooseAdapter(Context context, ArrayList<ResolveInfo> datas) {
        super(context, datas);
    }

    @Override
    public void initView(int type, int position, View convertView, ViewGroup parent) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        ResolveInfo item = getItem(position);
        // The inflater's context supplies the PackageManager that both lookups below need.
        Context context = mInflater.getContext();

        // activityInfo is dereferenced without a check, so each item must come from an activity
        // query. The label belongs to the owning application rather than the activity, so two
        // activities of one app show the same name. toString turns the CharSequence into plain
        // text.
        holder.appName.setText(item.activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
        // The icon is likewise the application's icon, loaded synchronously on each bind.
        holder.appIcon.setImageDrawable(item.activityInfo.applicationInfo.loadIcon(context.getPackageManager()));
    }

    @Override
    public View newView(int type, int position, View convertView, ViewGroup parent) {
        return initConvertView(parent, R.layout.layout_app_choose_item, new ViewHolder());
    }

    public static class ViewHolder {
        @BindView(R.id.appIcon)
        public ImageView appIcon;
        @BindView(R.id.appName)
        public TextView appName;
    }
}
