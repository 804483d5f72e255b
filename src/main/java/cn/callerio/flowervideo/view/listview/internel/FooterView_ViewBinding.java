/*
 * Binds the six FooterView fields to views found under a source view, in ButterKnife style, and
 * clears them again on unbind.
 */
package cn.callerio.flowervideo.view.listview.internel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;
import butterknife.internal.Utils;

public class FooterView_ViewBinding implements Unbinder {
  public FooterView target;

  public FooterView_ViewBinding(FooterView target) {
    // The footer itself is the root that the views are searched under.
    this(target, target);
  }

  public FooterView_ViewBinding(FooterView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, and the typed lookups also check the view's class,
    // so a layout missing any of these ids fails at construction.
    target.mLoadLayout = Utils.findRequiredView(source, R.id.track_list_load_layout, "field 'mLoadLayout'");
    target.mErrorLayout = Utils.findRequiredView(source, R.id.track_list_error_layout, "field 'mErrorLayout'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.track_list_footer_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.tryView = Utils.findRequiredViewAsType(source, R.id.try_view, "field 'tryView'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.footerEmpty = Utils.findRequiredViewAsType(source, R.id.footer_empty, "field 'footerEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FooterView target = this.target;
    // Unbinding twice throws. Afterwards, only setRepeatListener and setRepeatSetting guard
    // against the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mErrorLayout = null;
    target.mProgressBar = null;
    target.tryView = null;
    target.tvNoData = null;
    target.footerEmpty = null;
  }
}
