/*
 * An Epoxy model built on LoadingView that stores four optional callbacks: bind, unbind,
 * visibility state and visibility change. Every setter returns this, typed as LoadingView_, so it
 * can serve as a LoadingViewBuilder chain. Listener setters call onMutation before assigning.
 * addTo records the state, and the pre- and post-bind hooks validate against it. Equality and
 * hashing consider only whether each listener is set, together with the superclass state.
 */
package cn.callerio.flowervideo.ui.common;

import android.view.View;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public class LoadingView_ extends LoadingView
    implements GeneratedModel<View>, LoadingViewBuilder {
  /**
   * Called in handlePostBind after binding, when non-null.
   */
  public OnModelBoundListener<LoadingView_, View> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called in unbind after the superclass unbind, when non-null.
   */
  public OnModelUnboundListener<LoadingView_, View> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Both visibility listeners run ahead of the superclass visibility handlers.
   */
  public OnModelVisibilityStateChangedListener<LoadingView_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<LoadingView_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // After the superclass adds the model, addWithDebugValidation records its state so
    // handlePreBind and handlePostBind can report later changes.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoadingView_)) return false;
    // Superclass equality must hold before the listener-presence checks are reached.
    if (!super.equals(o)) return false;
    LoadingView_ that = (LoadingView_) o;
    // Only null versus non-null matters here; two different listener objects still compare equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener contributes 1 when present. For example, with super.hashCode()
    // of 2 and no listeners set, the steps give 62, 1922, 59582 and then 1847042.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Empty braces, since no fields of its own are shown, followed by the superclass text.
    return "LoadingView_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The callback runs first, so a mutation inside it is caught by the validation on the next
      // line.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object,
      int position) {
    // Reports a change made between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoadingView_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoadingView_ onBind(
      OnModelBoundListener<LoadingView_, View> listener) {
    // Lets Epoxy flag this assignment if the model is already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingView_ onUnbind(
      OnModelUnboundListener<LoadingView_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingView_ reset() {
    // Listeners are cleared before super.reset so that no callback survives a reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(View object) {
    // The listener fires only after the superclass has unbound the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoadingView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleEdge, int visibleDistance, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the model, the view and the four visibility values to the listener, then defers
      // to the superclass.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleEdge, visibleDistance);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleEdge, visibleDistance, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoadingView_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LoadingView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingView_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingView_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the array to the varargs id overload and returns this model as EpoxyModel.
   */
  public EpoxyModel id_2(Number[] ids) {
    return id(ids);
  }

  @Override
  public LoadingView_ id(long id) {
    // Each id overload passes its arguments to the superclass and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public LoadingView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingView_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public LoadingView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Returns the item_load_more layout, used when layout(int) was not called.
    return cn.callerio.flowervideo.R.layout.item_load_more;
  }
}
