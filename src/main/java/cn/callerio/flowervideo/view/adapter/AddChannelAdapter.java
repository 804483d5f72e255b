/*
 * Builds the rows of a channel list from ChannelItem data. newView inflates layout_channel_item
 * with a fresh ViewHolder. initView reads that holder back from the row's tag and writes the
 * channel name. Every row shows its delete control and hides its circle; the flag image is bound
 * but never changed here.
 */
package cn.callerio.flowervideo.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.ChannelItem;

import java.util.ArrayList;

public class AddChannelAdapter extends MyBaseAdapter<ChannelItem> {

	public AddChannelAdapter(Context context, ArrayList<ChannelItem> datas) {
		super(context, datas);
	}

	@Override
	public void initView(int type, int position, View convertView,
	 ViewGroup parent) {
		// The cast expects the tag to be this class's ViewHolder; a row carrying any other tag
		// would throw ClassCastException.
		ViewHolder holder = (ViewHolder) convertView.getTag();

		ChannelItem item = getItem(position);
		holder.name.setText(item.name);

		// This is set for every position, unlike ChannelAdapter, which shows its delete icon only
		// in sort mode.
		holder.delete.setVisibility(View.VISIBLE);

		holder.circle.setVisibility(View.GONE);
	}

	@Override
	public View newView(int type, int position, View convertView, ViewGroup parent) {
		return initConvertView(parent, R.layout.layout_channel_item, new ViewHolder());
	}

	public static class ViewHolder {
		@BindView(R.id.circle)
		public View circle;
		@BindView(R.id.delete)
		public View delete;
		@BindView(R.id.flag)
		public ImageView flag;
		@BindView(R.id.name)
		public TextView name;
	}
}
