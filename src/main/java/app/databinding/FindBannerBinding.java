/*
 * Declares the binding for the banner layout, which holds the banner view and the bindable find
 * model. Its static bind methods attach to an already inflated view, using either the default
 * component or a given one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.find.FindModel;

public abstract class FindBannerBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @Bindable
  public FindModel mFindModel;

  public FindBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public static FindBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FindBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here naming the banner layout.
    return (FindBannerBinding)bind(component, view, R.layout.binding_find_banner);
  }
}
