/*
 * Abstract binding type for a subject list item. It holds a thumbnail image and a title text from
 * its constructor, plus bindable slots for the subject model and three separate listeners for the
 * item, share and play actions. Static bind attaches the binding to an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.subject.SubjectModel;

public abstract class SubjectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  public SubjectModel mSubject;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public View.OnClickListener mShareListener;

  @Bindable
  public View.OnClickListener mPlayListener;

  public SubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImage = thumbImage;
    this.titleText = titleText;
  }

  public static SubjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through layout binding_subject_history_item and casts it; a different
    // binding class on the view throws.
    return (SubjectItemBinding)bind(component, view, R.layout.binding_subject_history_item);
  }
}
