/*
 * Binds ten required child views from a source view onto a FrameView's fields, and later clears
 * them. A constructor fills the fields and keeps the target. Unbind then drops the target and
 * nulls each field. Because the target is dropped, the binding is single-use and a second unbind
 * call fails.
 */
package cn.callerio.flowervideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;

import butterknife.internal.Utils;

public class FrameView_ViewBinding implements Unbinder {
  public FrameView target;

  public FrameView_ViewBinding(FrameView target) {
    // Passes the target as its own source, so every lookup searches the FrameView's own view tree.
    this(target, target);
  }

  public FrameView_ViewBinding(FrameView target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.mViewContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewContainer'", RelativeLayout.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'mProgressView'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", ImageView.class);
    target.mEmptyInfo = Utils.findRequiredViewAsType(source, R.id.empty_info, "field 'mEmptyInfo'", TextView.class);
    target.mEmptySubtitle = Utils.findRequiredViewAsType(source, R.id.empty_subtitle, "field 'mEmptySubtitle'", TextView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", TextView.class);
    target.mRepeatLayout = Utils.findRequiredViewAsType(source, R.id.repeat_layout, "field 'mRepeatLayout'", LinearLayout.class);
    target.mRepeatView = Utils.findRequiredViewAsType(source, R.id.repeat_view, "field 'mRepeatView'", ImageView.class);
    target.mRepeatInfo = Utils.findRequiredViewAsType(source, R.id.repeat_info, "field 'mRepeatInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    FrameView target = this.target;
    // A null target means unbind has already run, so a repeat call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind hits the check above.
    this.target = null;

    target.mViewContainer = null;
    target.mProgressView = null;
    target.mEmptyLayout = null;
    target.mEmptyView = null;
    target.mEmptyInfo = null;
    target.mEmptySubtitle = null;
    target.mErrorView = null;
    target.mRepeatLayout = null;
    target.mRepeatView = null;
    target.mRepeatInfo = null;
  }
}
