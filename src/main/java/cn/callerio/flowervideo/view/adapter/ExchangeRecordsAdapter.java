/*
 * Lists exchange records, one row per ExchangeRecords bean, with a title, a tip, a status and a
 * fourth line. The fourth line shows either the record's time or an error message. An is_error of
 * exactly "1" selects the error form with a coin icon; any other value, including empty or null,
 * shows the time with no icon. newView inflates item_exchange_record with a new holder for
 * initView to fill.
 */
package cn.callerio.flowervideo.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.model.ExchangeRecords;

import java.util.ArrayList;

public class ExchangeRecordsAdapter extends MyBaseAdapter<ExchangeRecords> {

	public ExchangeRecordsAdapter(Activity context,
			ArrayList<ExchangeRecords> datas) {
		super(context, datas);
	}

	@Override
	public void initView(int type, int position, View convertView,
						 ViewGroup parent) {
		ViewHolder holder = (ViewHolder) convertView.getTag();
		ExchangeRecords bean = getItem(position);
		// A null bean leaves the row's views holding whatever they showed before.
		if (bean != null){
			// Empty or null text becomes "", so setText never receives null.
			holder.title.setText(TextUtils.isEmpty(bean.getTitle())?"":bean.getTitle());
			holder.tip_name.setText(TextUtils.isEmpty(bean.getTip())?"":bean.getTip());
			holder.status.setText(TextUtils.isEmpty(bean.getStatus())?"":bean.getStatus());
			// For example, is_error "1" takes the error branch, while "0", "" or null take the
			// time branch.
			if (TextUtils.isEmpty(bean.getIs_error())
					|| !"1".equals(bean.getIs_error())) {
				holder.tip_or_time.setText(TextUtils.isEmpty(bean.getTime())?"":bean.getTime());
				// Passing 0 for every side removes any compound drawable, so a coin icon left by
				// the error branch does not stay on this TextView.
				holder.tip_or_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}else{
				// The message is formatted into exchange_record_tip; a missing message is inserted
				// as an empty string.
				holder.tip_or_time.setText(BaseApplication.getStr(R.string.exchange_record_tip, (TextUtils.isEmpty(bean.getMsg())?"":bean.getMsg())));
				holder.tip_or_time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.exchange_coin_icon, 0, 0, 0);
				// getDimension returns a float in pixels, and the cast truncates it to whole
				// pixels for the gap between the icon and the text.
				holder.tip_or_time.setCompoundDrawablePadding((int) BaseApplication.getDimension(R.dimen.drawable_padding_small));
			}
		}



	}

	@Override
	public View newView(int type, int position, View convertView,
			ViewGroup parent) {
		return initConvertView(parent, R.layout.item_exchange_record,
				new ViewHolder());
	}

	public static class ViewHolder {

        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.tip_name)
        public TextView tip_name;
        @BindView(R.id.tip_or_time)
        public TextView tip_or_time;
        @BindView(R.id.status)
        public TextView status;
	}
}
