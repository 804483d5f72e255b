/*
 * An Epoxy model for the load-more row that adds four optional callback slots on top of
 * LoadMoreView: bound, unbound, visibility state and visibility change. Its setters return the
 * same instance typed as LoadMoreView_, so calls declared in LoadMoreViewBuilder can be chained.
 * Each listener setter calls onMutation first, so listeners belong in the model before it is added
 * to a controller. addTo records the model's state, and handlePreBind and handlePostBind later
 * check it against that record. equals and hashCode fold in only whether each listener is present.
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

public class LoadMoreView_ extends LoadMoreView
    implements GeneratedModel<View>, LoadMoreViewBuilder {
  /**
   * Invoked from handlePostBind once the view is bound; null means no callback is made.
   */
  public OnModelBoundListener<LoadMoreView_, View> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the superclass has finished unbinding the view.
   */
  public OnModelUnboundListener<LoadMoreView_, View> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Both visibility listeners are called before the matching superclass handler, and each is
   * skipped when null.
   */
  public OnModelVisibilityStateChangedListener<LoadMoreView_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<LoadMoreView_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The superclass adds the model to the controller. addWithDebugValidation then records its
    // state, which is the baseline the two validate calls in the bind hooks compare against.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoadMoreView_)) return false;
    // Identity, type and superclass state are checked first; the listener checks below can only
    // add reasons to return false.
    if (!super.equals(o)) return false;
    LoadMoreView_ that = (LoadMoreView_) o;
    // Listeners are compared by presence, not by identity. Replacing one non-null listener with
    // another keeps the models equal, so that swap is not seen as a change.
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
    // Mirrors equals: each listener adds 1 if set and 0 if not. For example, with super.hashCode()
    // of 0 and only the bound listener set, the steps give 1, 31, 961 and finally 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no fields of its own to print, so the braces stay empty and the superclass
    // description follows.
    return "LoadMoreView_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so if it changes the model during bind, the following
      // validation reports it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object,
      int position) {
    // Catches any change made after addTo recorded the state but before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoadMoreView_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoadMoreView_ onBind(
      OnModelBoundListener<LoadMoreView_, View> listener) {
    // onMutation runs before the field is assigned, so Epoxy can flag a change to a model already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadMoreView_ onUnbind(
      OnModelUnboundListener<LoadMoreView_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadMoreView_ reset() {
    // All four listeners are cleared, then super.reset restores the inherited state, leaving a
    // model with no callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(View object) {
    // The superclass unbinds first, so the listener sees the view after that work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoadMoreView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleEdge, int visibleDistance, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives this model, the view and all four measurements before the superclass
      // handler runs.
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
  public LoadMoreView_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadMoreView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LoadMoreView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadMoreView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadMoreView_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadMoreView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadMoreView_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Takes a plain array and forwards it to the varargs id overload, returning this same model
   * typed as EpoxyModel.
   */
  public EpoxyModel id_2(Number[] ids) {
    return id(ids);
  }

  @Override
  public LoadMoreView_ id(long id) {
    // Like every id overload below, it delegates to the superclass and returns this model as
    // LoadMoreView_ to keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public LoadMoreView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadMoreView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadMoreView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadMoreView_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public LoadMoreView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The layout Epoxy uses when none was set through layout(int).
    return cn.callerio.flowervideo.R.layout.item_load_more;
  }
}
