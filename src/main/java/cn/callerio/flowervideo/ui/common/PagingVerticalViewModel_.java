/*
 * An Epoxy model that builds a PagingVerticalView in code and pushes one required name attribute
 * onto it. The name setters store the value in a StringAttributeData, mark bit 0 of a BitSet, and
 * call onMutation first so the base class can see changes made after the model was added. addTo
 * rejects a model whose name was never set. The pre- and post-bind hooks check that the model
 * state has not changed since it was added. Binding against a previous model re-pushes the name
 * only when it differs, and equals/hashCode compare the name but only whether each listener is
 * present.
 */
package cn.callerio.flowervideo.ui.common;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;

public class PagingVerticalViewModel_ extends EpoxyModel<PagingVerticalView>
        implements GeneratedModel<PagingVerticalView>, PagingVerticalViewModelBuilder {
 
 public OnModelBoundListener<PagingVerticalViewModel_, PagingVerticalView> onModelBoundListener_epoxyGeneratedModel;
 public OnModelUnboundListener<PagingVerticalViewModel_, PagingVerticalView> onModelUnboundListener_epoxyGeneratedModel;
 public OnModelVisibilityStateChangedListener<PagingVerticalViewModel_, PagingVerticalView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
 public OnModelVisibilityChangedListener<PagingVerticalViewModel_, PagingVerticalView> onModelVisibilityChangedListener_epoxyGeneratedModel;
 /**
  * Bit 0 records whether any name setter has run; reset clears it, so the model must be given a
  * name again before the next addTo.
  */
 public final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
 /**
  * Holds the name as a CharSequence, a string resource with optional format args, or a plurals
  * resource; it is turned into text only when a Context is supplied at bind time or through
  * getName.
  */
 public StringAttributeData name_StringAttributeData = new StringAttributeData();

 public PagingVerticalViewModel_() {
 }

  
 @Override
 public void addTo(EpoxyController controller) {
  super.addTo(controller);
  addWithDebugValidation(controller);
  // This check runs after the base addTo and the debug validation; for example, a model given only
  // id(1) and no name throws here.
  if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
   throw new IllegalStateException("A value is required for name");
  }
 }
 @Override
 public int getSpanSize(int totalSpanCount, int position, int itemCount) {
  // Returning the full span count makes the view take a whole row in a grid layout.
  return totalSpanCount;
 }

  
 @Override
 public int getDefaultLayout() {
  // The view comes from buildView, so there is no layout resource to report.
  throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
}

 /**
  * Forwards the array to the varargs id overload and returns it under the base EpoxyModel type.
  */
 public EpoxyModel id_2(Number[] ids) {
  return id(ids);
}
 @Override
 public PagingVerticalViewModel_ id(long id) {
  super.id(id);
  return this;
}
 @Override
 public PagingVerticalViewModel_ id(Number... ids) {
  super.id(ids);
  return this;
}
 @Override
 public PagingVerticalViewModel_ id(long key1, long key2) {
  super.id(key1, key2);
  return this;
}
 @Override
 public PagingVerticalViewModel_ id(CharSequence key) {
  super.id(key);
  return this;
}
 @Override
 public PagingVerticalViewModel_ id(CharSequence key1, CharSequence... key2) {
  super.id(key1, key2);
  return this;
}
 @Override
 public PagingVerticalViewModel_ id(CharSequence key, long id) {
  super.id(key, id);
  return this;
}

 @Override
 public PagingVerticalViewModel_ name(CharSequence name) {
  onMutation();
  // The bit is set before the null check, so name(null) marks the attribute as assigned, then
  // throws and leaves the stored value unchanged.
  assignedAttributes_epoxyGeneratedModel.set(0);
  if (name == null) {
    throw new IllegalArgumentException("name cannot be null");
  }
  name_StringAttributeData.setValue(name);
  return this;
}

 @Override
 public PagingVerticalViewModel_ nameQuantityRes(int resId, int quantity, Object... formatArgs) {
  onMutation();
  assignedAttributes_epoxyGeneratedModel.set(0);
  name_StringAttributeData.setValue(resId, quantity, formatArgs);
  return this;
}

/**
 * Resolves whichever form of the name was stored, using the caller's Context.
 */
public CharSequence getName(Context context) {
  return name_StringAttributeData.toString(context);

}
 @Override
 public PagingVerticalViewModel_ name(int name) {
  onMutation();
  assignedAttributes_epoxyGeneratedModel.set(0);
  name_StringAttributeData.setValue(name);
  return this;
}
 @Override
 public PagingVerticalViewModel_ name(int name, Object... args) {
  onMutation();
  assignedAttributes_epoxyGeneratedModel.set(0);
  name_StringAttributeData.setValue(name, args);
  return this;
}

 @Override
 public PagingVerticalViewModel_ layout(int layoutRes) {
  throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
 }

 @Override
 public PagingVerticalViewModel_ onBind(OnModelBoundListener<PagingVerticalViewModel_, PagingVerticalView> listener) {
  onMutation();
  this.onModelBoundListener_epoxyGeneratedModel = listener;
  return this;
}
  
 @Override
 public PagingVerticalViewModel_ onUnbind(OnModelUnboundListener<PagingVerticalViewModel_, PagingVerticalView> listener) {
  onMutation();
  this.onModelUnboundListener_epoxyGeneratedModel = listener;
  return this;
}
  
 @Override
 public PagingVerticalViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PagingVerticalViewModel_, PagingVerticalView> listener) {
  onMutation();
  this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
  return this;
}
  
 @Override
 public PagingVerticalViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PagingVerticalViewModel_, PagingVerticalView> listener) {
  onMutation();
  this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
  return this;
}
  
 @Override
 public void handlePostBind(final PagingVerticalView object, int position) {
  if (onModelBoundListener_epoxyGeneratedModel != null) {
    onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
  }
  // The bound listener runs before this check, so a listener that changes the model during bind
  // makes this validation fail.
  validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
 }
  
 @Override
 public void handlePreBind(final EpoxyViewHolder viewHolder, final PagingVerticalView object, final int position) {
  // Runs before bind, so a change made between addTo and binding is reported before the view is
  // touched.
  validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
 }
  
 @Override
 public PagingVerticalViewModel_ reset() {
  // Clears every listener, the assigned bit and the name, and then lets the base class reset its
  // own state.
  onModelBoundListener_epoxyGeneratedModel = null;
  onModelUnboundListener_epoxyGeneratedModel = null;
  onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
  onModelVisibilityChangedListener_epoxyGeneratedModel = null;
  assignedAttributes_epoxyGeneratedModel.clear();
  // A fresh holder is used instead of clearing the old one, so a previous model that kept a
  // reference to the old holder still compares against its own value.
  name_StringAttributeData = new StringAttributeData();
  super.reset();
  return this;
}
  
 @Override
 public void unbind(PagingVerticalView object) {
  super.unbind(object);
  if (onModelUnboundListener_epoxyGeneratedModel != null) {
    // The base unbind runs before the listener is told.
    onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
  }
 }
 @Override
 public void bind(PagingVerticalView object) {
  super.bind(object);
  // The name is resolved with the view's own Context, so resource-based names follow that view's
  // configuration.
  object.name(name_StringAttributeData.toString(object.getContext()));
 }
  
 @Override
 public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PagingVerticalView object) {
  if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
    // The listener is called before the base class handles the visibility change; the same order
    // is used for visibility state below.
    onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
  }
  super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
 }
 @Override
 public void onVisibilityStateChanged(int visibilityState, PagingVerticalView object) {
  if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
    onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
  }
  super.onVisibilityStateChanged(visibilityState, object);
 }

 @Override
 public int getViewType() {
    return 0;
  }

  @Override
  public PagingVerticalView buildView(ViewGroup parent) {
    PagingVerticalView ret = new PagingVerticalView(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width and the view's own height.
    ret.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return ret;
 }
 @Override
 public void bind(PagingVerticalView object, EpoxyModel previousModel) {
  // When the previous model is of another type there is nothing to diff against, so a full bind is
  // done instead.
  if (!(previousModel instanceof PagingVerticalViewModel_)) {
    bind(object);
    return;
  }
  PagingVerticalViewModel_ that = (PagingVerticalViewModel_) previousModel;
  super.bind(object);
  // The name is pushed only when it differs from the previous model's value; for example,
  // rebinding "A" over "A" skips the setter, while "A" over "B" calls it.
  if (name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData)
       : that.name_StringAttributeData != null) {
    object.name(name_StringAttributeData.toString(object.getContext()));
  }
 }

 @Override
 public boolean equals(Object o) {
  if (o == this) {
    return true;
  }
  if (!(o instanceof PagingVerticalViewModel_)) {
    return false;
  }
  if (!super.equals(o)) {
    return false;
  }
  PagingVerticalViewModel_ that = (PagingVerticalViewModel_) o;
  // Listeners are compared only by whether they are present, so two models that differ only in
  // which bound listener they hold are equal.
  if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
    return false;
  }
  if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
    return false;
  }
  if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
    return false;
  }
  if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
    return false;
  }
  // The name comparison relies on StringAttributeData.equals, which decides how the stored forms
  // are compared.
  if (name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData)
       : that.name_StringAttributeData != null) {
    return false;
  }
  return true;
 }

 @Override
 public int hashCode() {
  int result = super.hashCode();
  // Each listener adds 1 or 0, matching equals, which looks only at presence; for example, a model
  // with just a bound listener adds 1 at this step.
  result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
  result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
  result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
  result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
  // Uses the holder's own hash, so models that are equal under equals also hash the same.
  result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
  return result;
 }

 @Override
 public String toString() {
  // Only the name is printed, followed by the base class's text.
  return "PagingVerticalViewModel_{"
      + "name_StringAttributeData=" + name_StringAttributeData
      
      + "}" + super.toString();
}

 @Override
 public PagingVerticalViewModel_ show() {
  // These overrides keep the base behaviour but return this model type so builder calls can be
  // chained.
  super.show();
  return this;
}
 @Override
 public PagingVerticalViewModel_ show(boolean show) {
  super.show(show);
  return this;
}
 @Override
 public PagingVerticalViewModel_ hide() {
  super.hide();
  return this;
}
 @Override
 public PagingVerticalViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
  super.spanSizeOverride(spanSizeCallback);
  return this;
}
}
