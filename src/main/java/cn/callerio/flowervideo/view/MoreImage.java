/*
 * Shows up to a given number of cover images as overlapping layers in a relative layout, each
 * inflated from a cover item layout and loaded through the image helper.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.utils.ImageLoaderHelper;
import cn.callerio.flowervideo.utils.ListUtils;

import java.util.List;

public class MoreImage extends RelativeLayout {

  public Context context;

  public MoreImage(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
  }

  public MoreImage(Context context) {
    super(context);
  }

  public MoreImage(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setImageList(List<String> picUrlList, int size) {
    // A null or empty list returns before removeAllViews, so covers from an earlier call stay in
    // place.
    if (!ListUtils.isNotEmpty(picUrlList)) {
      return;
    }
    removeAllViews();
    int total = picUrlList.size();
    int len = picUrlList.size();
    for (int i = 0; i < len; i++) {
      // Stops after size covers; with a size of 0 or less nothing is added, though the old views
      // were already removed.
      if (i > size - 1) {
        break;
      }
      String url = picUrlList.get(i);
      View convertView =
              LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.cover_item, null);
      ImageView cover = convertView.findViewById(R.id.iv_cover);
      View line = convertView.findViewById(R.id.v_line);
      // the last shown cover marks that more images exist
      if (total > size && i == size - 1) {
        line.setVisibility(View.VISIBLE);
      } else {
        line.setVisibility(View.GONE);
      }
      ImageLoaderHelper.get().disPlayCover(cover, url);
      LayoutParams params1 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      // Each cover shifts right by i * 11 converted through dip2px. With five URLs and a size of
      // 3, the offsets are 0, 11 and 22, and the third cover shows its line because more images
      // exist.
      params1.leftMargin = BaseApplication.dip2px(i * 11.0f);
      addView(convertView, params1);
    }
  }
}
