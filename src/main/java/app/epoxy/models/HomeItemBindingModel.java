/*
 * Describes one list row for an Epoxy controller, drawn from the binding_home_item layout. Callers
 * set fields through chained setters, add the model with addTo, and the base class later binds it
 * to a data-binding holder. setDataBindingVariables copies the fields into the layout's binding,
 * either all of them or only those that differ from a previous model. equals and hashCode decide
 * whether a rebind is needed, and they judge most fields only by whether they are null. Optional
 * lifecycle listeners run from the bind, unbind and visibility hooks, and debug checks reject any
 * change made after the model was added.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import cn.callerio.flowervideo.model.VideoModel;

/**
 * Chained setters return this class so calls can be strung together. The EpoxyModel-typed id
 * overloads at the end forward to the setStableId-style methods, so either spelling sets the same
 * id through super.id.
 */
public class HomeItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * The four model listener fields are null by default and again after reset. Each hook checks for
   * null before calling its listener, and equals and hashCode count only whether a listener is
   * set.
   */
  public OnModelBoundListener<HomeItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<HomeItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<HomeItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<HomeItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Handed to the binding with variable id 9. Equality tracks only whether it is null, so
   * replacing one non-null VideoModel with another leaves two models equal.
   */
  public VideoModel feed;

  /**
   * This is the only field compared by value. Because it is a boxed Boolean, null is a separate
   * state from false, and null is what reaches the binding when the field is unset.
   */
  public Boolean isAnimation;

  public View.OnClickListener clickListener;

  public View.OnClickListener avatorListener;

  public View.OnClickListener shareListener;

  @Override
  public void addTo(EpoxyController modelCollector) {
    // super.addTo registers the model with the controller. addWithDebugValidation then records its
    // state, which lets handlePreBind and handlePostBind detect later edits.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeItemBindingModel)) {
      return false;
    }
    // super.equals first covers state held by the base class, such as the id and the layout.
    if (!super.equals(o)) {
      return false;
    }
    HomeItemBindingModel that = (HomeItemBindingModel) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // still pass this check.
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
    if ((feed == null) != (that.feed == null)) {
      return false;
    }
    // This is a null-safe value comparison: null matches null, and a Boolean TRUE matches any
    // other TRUE.
    if (isAnimation != null ? !isAnimation.equals(that.isAnimation) : that.isAnimation != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((avatorListener == null) != (that.avatorListener == null)) {
      return false;
    }
    if ((shareListener == null) != (that.shareListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind path. setVariable returns false when the layout declares no variable with this id.
    // The exception turns a layout that is out of step with this model into a failure at bind time
    // instead of a row that shows nothing.
    if (!binding.setVariable(9, feed)) {
      throw new IllegalStateException("The attribute feed was defined in your data binding model "
          + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not "
          + "found in the layout.");
    }
    if (!binding.setVariable(13, isAnimation)) {
      throw new IllegalStateException("The attribute isAnimation was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
    if (!binding.setVariable(2, avatorListener)) {
      throw new IllegalStateException("The attribute avatorListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
    if (!binding.setVariable(27, shareListener)) {
      throw new IllegalStateException("The attribute shareListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every variable is set
    // through the full path.
    if (!(previousModel instanceof HomeItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HomeItemBindingModel that = (HomeItemBindingModel) previousModel;
    // A variable is set again only when the rule that equals uses sees a change. For example, feed
    // going from null to non-null is pushed to the binding, but one non-null feed replacing
    // another is not.
    if ((feed == null) != (that.feed == null)) {
      binding.setVariable(9, feed);
    }
    if (isAnimation != null ? !isAnimation.equals(that.isAnimation) : that.isAnimation != null) {
      binding.setVariable(13, isAnimation);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
    if ((avatorListener == null) != (that.avatorListener == null)) {
      binding.setVariable(2, avatorListener);
    }
    if ((shareListener == null) != (that.shareListener == null)) {
      binding.setVariable(27, shareListener);
    }
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models get equal hashes. Take super's value h, with no listeners,
    // feed set, isAnimation null and only clickListener set: the nine steps give h·31^9 + 31^4 +
    // 31^2. An int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (feed != null ? 1 : 0);
    result = 31 * result + (isAnimation != null ? isAnimation.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (avatorListener != null ? 1 : 0);
    result = 31 * result + (shareListener != null ? 1 : 0);
    return result;
  }

  @Override
  public EpoxyModel id(long id) {
    // Every id overload routes through one of the typed setters below, which all end in super.id.
    setStableId(id);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and the optional listener then receives the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public HomeItemBindingModel avatorListener(View.OnClickListener avatorListener) {
    // onMutation runs before the write so the base class can object to a change made after the
    // model joined a controller. The other setters follow the same order.
    onMutation();
    this.avatorListener = avatorListener;
    return this;
  }

  public HomeItemBindingModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public HomeItemBindingModel shareListener(View.OnClickListener shareListener) {
    onMutation();
    this.shareListener = shareListener;
    return this;
  }

  @Override
  public HomeItemBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public HomeItemBindingModel feed(VideoModel feed) {
    onMutation();
    this.feed = feed;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the check. If the listener edits this model's fields, the
    // hash changes and the check for this position can fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Catches changes made between addTo and binding, including direct writes to the public
    // fields, which skip onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeItemBindingModel hide() {
    super.hide();
    return this;
  }

  public HomeItemBindingModel setStableId(long id) {
    super.id(id);
    return this;
  }

  public HomeItemBindingModel setStableIdPair(long primaryId, long secondaryId) {
    super.id(primaryId, secondaryId);
    return this;
  }

  @Override
  public HomeItemBindingModel reset() {
    // Clears every field of this class to null before super.reset clears the base state, so a
    // reused instance starts out like a new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    feed = null;
    isAnimation = null;
    clickListener = null;
    avatorListener = null;
    shareListener = null;
    super.reset();
    return this;
  }

  public HomeItemBindingModel setStringId(CharSequence primaryId) {
    super.id(primaryId);
    return this;
  }

  @Override
  public HomeItemBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public HomeItemBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  public HomeItemBindingModel setStringIdAndNumber(CharSequence primaryId, long secondaryId) {
    super.id(primaryId, secondaryId);
    return this;
  }

  @Override
  public String toString() {
    // Lists the bound fields, but not the four model listeners, and appends the base class string.
    return "HomeItemBindingModel_{feed=" + feed
        + ", isAnimation=" + isAnimation
        + ", clickListener=" + clickListener
        + ", avatorListener=" + avatorListener
        + ", shareListener=" + shareListener
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // layout resource of this item
    return R.layout.binding_home_item;
  }

  public HomeItemBindingModel setStringIds(CharSequence primaryId,
      CharSequence... secondaryIds) {
    super.id(primaryId, secondaryIds);
    return this;
  }

  public HomeItemBindingModel setNumberIds(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The optional listener is told first, and the base class then handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public HomeItemBindingModel onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Assigning this listener counts as a mutation. Because equals tracks whether listeners are
    // present, setting one can change the result of equals.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public EpoxyModel id(long primaryId, long secondaryId) {
    setStableIdPair(primaryId, secondaryId);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence primaryId) {
    setStringId(primaryId);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence primaryId, long secondaryId) {
    setStringIdAndNumber(primaryId, secondaryId);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence primaryId, CharSequence... secondaryIds) {
    setStringIds(primaryId, secondaryIds);
    return this;
  }

  @Override
  public EpoxyModel id(Number... ids) {
    setNumberIds(ids);
    return this;
  }
}
