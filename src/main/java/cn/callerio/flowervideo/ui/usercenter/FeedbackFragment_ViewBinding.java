/*
 * Attaches FeedbackFragment's view fields from the inflated layout, and routes clicks on the send
 * text and the photo image to onClickBack. It keeps both clickable views so that unbind can remove
 * their listeners. The constructor must run before the fragment uses those fields. unbind nulls
 * the fields and listeners, and a second unbind throws. The debouncing listeners ignore rapid
 * repeat clicks.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.view.FrameView;
import cn.callerio.flowervideo.view.listview.PullToRefreshListView;

public class FeedbackFragment_ViewBinding implements Unbinder {
  public FeedbackFragment target;

  public View mTextSendView;
  public View mAlbumView;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.framview, "field 'mFrameView'", FrameView.class);
    target.mListView = Utils.findRequiredViewAsType(source,R.id.list,"field 'mListView'", PullToRefreshListView.class);
    target.mEditor = Utils.findRequiredViewAsType(source,R.id.et_content,"field 'mEditor'", EditText.class);
    // One lookup serves both the mTextSend field and its click listener.
    View view = Utils.findRequiredView(source,R.id.tv_send,"field 'mTextSend' and method 'onClickBack'");
    target.mTextSend = Utils.castView(view,R.id.tv_send,"field 'mTextSend'", TextView.class);

    mTextSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_photo, "method 'onClickBack'");
    mAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    // The target is nulled on the first unbind, so calling it again fails here.
    if(target == null){
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mFrameView = null;
    target.mListView = null;
    target.mEditor = null;
    target.mTextSend = null;
    mTextSendView.setOnClickListener(null);
    mTextSendView = null;
    mAlbumView.setOnClickListener(null);
    mAlbumView = null;
  }
}
