/*
 * Adapter for a list of user share entries. newView builds a cell with a new ViewHolder, and
 * initView looks that holder up from the view's tag. It then loads the item's icon URL as a
 * rounded image and sets the title text.
 */
package cn.callerio.flowervideo.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.callerio.flowervideo.R;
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

        // The tag must hold the ViewHolder given to initConvertView in newView. A view from any
        // other source would fail this cast.
        ViewHolder viewHolder = (ViewHolder) view.getTag();

        UserShareModel item = getItem(position);

        // A null item leaves the cell as it was, including any image and title it already showed.
        if (item != null) {

            // Without an icon URL the image view is cleared.
            if (!TextUtils.isEmpty(item.icon)){
                ImageLoaderHelper.get().disPlayRoundedImageView(viewHolder.imageview,item.icon);
            } else {
                viewHolder.imageview.setImageDrawable(null);
            }

            // Only the icon and title are filled. The container, content layout and marker icon
            // are bound but not changed here.
            viewHolder.title.setText(item.title);
        }
    }

    @Override
    public View newView(int itemType, int position, View view, ViewGroup parent) {
        // Each call builds a new cell from item_share_user and ignores the incoming view argument.
        view = initConvertView(parent, R.layout.item_share_user, new ViewHolder());
        return view;
    }

    public class ViewHolder {
        @BindView(R.id.ll_share_item)
        public DivideLinearLayout container;
        @BindView(R.id.ll_content)
        public LinearLayout llContent;
        @BindView(R.id.tv_share_title)
        public TextView title;
        @BindView(R.id.iv_share_img)
        public ImageView imageview;
        @BindView(R.id.iv_share_gong)
        public ImageView imageViewGong;
    }
}
