/*
 * An Epoxy list item model that shows the layout binding_video_publish_rules and hands it a
 * PublishRuleItemModel feed and a click listener through data binding. feed and clickListener are
 * set through setters that call onMutation first, and setFeed and setId are further ways to reach
 * feed and withId. handlePreBind and handlePostBind check that the model has not changed since
 * addTo, with the bound listener called in between. equals, hashCode and the diff-aware
 * setDataBindingVariables look only at whether each field and listener is set, alongside the base
 * EpoxyModel state. The EpoxyModel overrides for id, layout, show, hide, spanSizeOverride and
 * reset forward to typed helpers that call the superclass and return this class for chaining.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.PublishRuleItemModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class VideoPublishRulesBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Called by handlePostBind after binding, ahead of the mutation check; only its presence counts
   * in equals and hashCode.
   */
  public OnModelBoundListener<VideoPublishRulesBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called by unbind after the superclass has unbound the holder.
   */
  public OnModelUnboundListener<VideoPublishRulesBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called by onVisibilityStateChanged before the superclass handles the state.
   */
  public OnModelVisibilityStateChangedListener<VideoPublishRulesBindingModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called by onVisibilityChanged with the visible percentages and sizes, before the superclass.
   */
  public OnModelVisibilityChangedListener<VideoPublishRulesBindingModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * equals, hashCode and setDataBindingVariables(ViewDataBinding, EpoxyModel) look only at whether feed is null. Replacing one non-null feed with
   * another counts as no change.
   */
  public PublishRuleItemModel feed;

  /**
   * Bound to variable 5; like feed, only null versus non-null counts in equals, hashCode and
   * partial rebinding.
   */
  public View.OnClickListener clickListener;

  public VideoPublishRulesBindingModel() {
  }

  /**
   * spanSizeOverride routes here, and this forwards the callback, which may be null, to
   * super.spanSizeOverride.
   */
  public VideoPublishRulesBindingModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the superclass adds the model, addWithDebugValidation sets up the baseline that
    // validateStateHasNotChangedSinceAdded compares with in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression",
      "SimplifiableIfStatement"
  })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Also false for null, so the cast below never sees null.
    if (!(o instanceof VideoPublishRulesBindingModel)) {
      return false;
    }
    // Base EpoxyModel state is compared before any field.
    if (!super.equals(o)) {
      return false;
    }
    VideoPublishRulesBindingModel that = (VideoPublishRulesBindingModel) o;
    // Presence only: two different non-null listeners leave the models equal, while null against
    // non-null makes them differ.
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  // 9 and 5 are the data binding variable ids of feed and clickListener.
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id, which is turned into
    // an IllegalStateException naming feed.
    if (!binding.setVariable(9, feed)) {
      throw new IllegalStateException("The attribute feed was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Reached only after feed was set, so a layout missing both variables reports feed.
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * If the previous model is of another type or is null, setDataBindingVariables(ViewDataBinding) does a full bind. Otherwise a variable
   * is set again only when its nullness differs, and setVariable's result is not checked on this
   * path.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof VideoPublishRulesBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    VideoPublishRulesBindingModel that = (VideoPublishRulesBindingModel) previousModel;
    // For example, a previous feed of null and a current non-null feed gives true != false, so
    // variable 9 is set; two non-null feeds give false != false and no call.
    if ((feed == null) != (that.feed == null)) {
      binding.setVariable(9, feed);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
  }

  @Override
  public int hashCode() {
    // Six presence flags, each 0 or 1, are folded in with factor 31. With base hash h and only
    // feed set, the result is h*31^6 + 31; with feed and clickListener both set, it is h*31^6 +
    // 32.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (feed != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public EpoxyModel<DataBindingHolder> hide() {
    hideModel();
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> id(long id) {
    withId(id);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The superclass unbinds the holder before the listener is called.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public VideoPublishRulesBindingModel feed(PublishRuleItemModel feed) {
    // onMutation runs before the write, so Epoxy can react to a change made after the model was
    // added to a controller; setFeed goes through here too.
    onMutation();
    this.feed = feed;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // Running the listener before the check means a change it makes to this model is caught with
    // the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel<DataBindingHolder> layout(int layoutRes) {
    withLayout(layoutRes);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, final DataBindingHolder object,
      int position) {
    // Runs before binding and compares against the state recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hideModel, withId, showModel and withLayout call the matching superclass method and return
   * this class; hide, id, show and layout route through them.
   */
  public VideoPublishRulesBindingModel hideModel() {
    super.hide();
    return this;
  }

  public VideoPublishRulesBindingModel withId(long id) {
    super.id(id);
    return this;
  }

  public VideoPublishRulesBindingModel withId(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public VideoPublishRulesBindingModel withId(CharSequence key) {
    super.id(key);
    return this;
  }

  public VideoPublishRulesBindingModel withId(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * Varargs form of withId; id(CharSequence, CharSequence[]) reaches this overload.
   */
  public VideoPublishRulesBindingModel withId(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> reset() {
    // Clearing is done in resetFields, which ends with super.reset.
    resetFields();
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> id(
      @androidx.annotation.Nullable CharSequence key, long id1) {
    withId(key, id1);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> id(
      @androidx.annotation.Nullable CharSequence key1, CharSequence[] others) {
    withId(key1, others);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> show() {
    showModel();
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    setSpanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Number varargs form; id(Number[]) reaches this overload.
   */
  public VideoPublishRulesBindingModel withId(
      @androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public String toString() {
    // feed and clickListener print through their own toString, or as "null", followed by the base
    // model's string.
    return "VideoPublishRulesBindingModel_{" +
        "feed=" + feed +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  public VideoPublishRulesBindingModel withLayout(
      @androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener is told before the superclass, and onVisibilityStateChanged keeps the same
    // order.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public int getDefaultLayout() {
    // Layout used when none is set through layout or withLayout.
    return R.layout.binding_video_publish_rules;
  }

  /**
   * Sets all six fields to null, then super.reset resets the base state, so the model can be set
   * up again from scratch.
   */
  public VideoPublishRulesBindingModel resetFields() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    feed = null;
    clickListener = null;
    super.reset();
    return this;
  }

  public VideoPublishRulesBindingModel showModel() {
    super.show();
    return this;
  }

  public VideoPublishRulesBindingModel showModel(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> id(long id1, long id2) {
    withId(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> show(boolean show) {
    showModel(show);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> id(CharSequence key) {
    withId(key);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> id(Number[] ids) {
    withId(ids);
    return this;
  }

  /**
   * Same result as withId(CharSequence): super.id(key), with this returned as this class.
   */
  public VideoPublishRulesBindingModel setId(CharSequence key) {
    return withId(key);
  }

  /**
   * Goes through feed, so onMutation still runs before the field is written.
   */
  public VideoPublishRulesBindingModel setFeed(PublishRuleItemModel feed) {
    return feed(feed);
  }
}
