package cn.callerio.flowervideo.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.callerio.flowervideo.model.UserShareModel;
import cn.callerio.flowervideo.utils.ImageLoaderHelper;
import cn.callerio.flowervideo.view.DivideLinearLayout;

import java.util.ArrayList;

public class UserShareAdapter extends MyBaseAdapter<UserShareModel> {

    public UserShareAdapter(Context context, ArrayList<UserShareModel> list) {
        super(context, list);
    }

    @Override
    public void initView(int itemType, int position, View view, ViewGroup parent) {

        ViewHolder viewHolder = (ViewHolder) view.getTag();

        UserShareModel item = getItem(position);

        // A null item leaves the row unchanged.
        if (item != null) {

            // Without an icon URL the image view is cleared.
            if (!TextUtils.isEmpty(item.icon)){
                ImageLoaderHelper.get().disPlayRoundedImageView(viewHolder.imageview,item.icon);
            } else {
                viewHolder.imageview.setImageDrawable(null);
            }

            viewHolder.title.setText(item.title);
        }
    }

    @Override
    public View newView(int itemType, int position, View view, ViewGroup parent) {
        view = initConvertView(parent, 2131493080, new ViewHolder());
        return view;
    }

    public class ViewHolder {
        @BindView(2131296721)
        public DivideLinearLayout container;
        @BindView(2131296710)
        public LinearLayout llContent;
        @BindView(2131297242)
        public TextView title;
        @BindView(2131296655)
        public ImageView imageview;
        @BindView(2131296654)
        public ImageView imageViewGong;
    }
}
