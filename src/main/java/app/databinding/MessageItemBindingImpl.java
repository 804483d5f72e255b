/*
 * Binds a MessageModel to a list row: the icon, title and abstract text, an unread count that is
 * hidden at zero, and one click listener on the row root. Setters set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, derives the display values
 * through the model's getters, then updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.ui.message.MessageModel;

public class MessageItemBindingImpl extends MessageItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 is the model, 0x2 the click listener and 0x4 a full rebind. The value -1 holds until
   * invalidateAll runs in the constructor.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView unreadCountText;

  public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MessageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1, 4 and 2 go to the parent's public fields; slots 0 and 3 are kept here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.abstractText.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.unreadCountText = (android.widget.TextView) bindings[3];
    this.unreadCountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the flags to the full bit alone, which both masks 0x5 and 0x6 contain.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than the two handled returns false and changes nothing.
    if (19 == variableId) {
      setModel((cn.callerio.flowervideo.ui.message.MessageModel) variable);
    }
    else if (5 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable MessageModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelIcon = null;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String stringValueOfModelUnNum = null;
    cn.callerio.flowervideo.ui.message.MessageModel model = mModel;
    java.lang.Integer modelUnNum = null;
    java.lang.String modelAbstract = null;
    java.lang.String modelTitle = null;
    boolean modelUnNumInt0 = false;
    int modelUnNumInt = 0;

    // Model work runs only for the model bit or the full bit. After a listener-only change the
    // flags are 0x2, and 0x2 & 0x5 is 0.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null model keeps every read at null, and the steps after this block still run.
        // safeUnbox turns a null count into 0, so the zero test is true, and concatenating null
        // gives the text "null". With un_num 3 the text is "3" and the test is false.
        if (model != null) {
          // read model.icon
          modelIcon = model.getIcon();
          // read model.un_num
          modelUnNum = model.getUn_num();
          // read model.abstract
          modelAbstract = model.getAbstract();
          // read model.title
          modelTitle = model.getTitle();
        }


        // read safeUnbox(model.un_num)
        modelUnNumInt = androidx.databinding.ViewDataBinding.safeUnbox(modelUnNum);
        // read model.un_num+""
        stringValueOfModelUnNum = (modelUnNum)+"";


        // read safeUnbox(model.un_num) == 0
        modelUnNumInt0 = (modelUnNumInt) == (0);
    }
    // Runs for the listener bit 0x2 or the full bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.iconView, modelIcon);
      // The text is set before the visibility call, and isGone receives true exactly when the
      // count unboxes to 0.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCountText, stringValueOfModelUnNum);
      cn.callerio.flowervideo.ui.common.BindingAdapters.isGone(this.unreadCountText, modelUnNumInt0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.abstractText, modelAbstract);
      // The same abstract string is passed both to setText and to isEmptyGone.
      cn.callerio.flowervideo.ui.common.BindingAdapters.isEmptyGone(this.abstractText, modelAbstract);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
    }
  }
}
