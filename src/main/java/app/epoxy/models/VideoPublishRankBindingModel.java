/*
 * Epoxy data-binding model for one row of the publish ranking. It writes a PublishRankModel and a
 * click listener into binding variables 9 and 5, and equals and hashCode give Epoxy's diff the
 * values that decide a rebind. Each EpoxyModel override forwards to a named helper such as withId,
 * showModel, hideModel or resetFields, and that helper calls the super method. This keeps the
 * overrides' EpoxyModel return type while the helpers return this class for chaining. Setters call
 * onMutation first, and the bind hooks check the state recorded when the model was added.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.PublishRankModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
/**
 * A row of the publish ranking (video_publish_rank): binds the ranked video as feed and a click
 * listener.
 */
public class VideoPublishRankBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Public callback fields with no setters in this class. equals and hashCode check only whether
   * each one is set.
   */
  public OnModelBoundListener<VideoPublishRankBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<VideoPublishRankBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<VideoPublishRankBindingModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<VideoPublishRankBindingModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with the feed's own equals, which therefore decides whether a row rebinds.
   */
  public PublishRankModel feed;

  /**
   * Compared only by whether it is null.
   */
  public View.OnClickListener clickListener;

  public VideoPublishRankBindingModel() {
  }

  public VideoPublishRankBindingModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Must call super rather than spanSizeOverride, because that override forwards here and the
    // two would recurse.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hash at add time for the pre-bind and post-bind checks.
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
    if (!(o instanceof VideoPublishRankBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VideoPublishRankBindingModel that = (VideoPublishRankBindingModel) o;
    // Listeners count only by presence, not identity.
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
    // Null-safe: two null feeds match, but a null and a non-null feed do not.
    if ((feed != null ? !feed.equals(that.feed) : that.feed != null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind. A variable missing from the layout makes setVariable return false, and that
    // becomes an exception.
    if (!binding.setVariable(9, feed)) {
      throw new IllegalStateException("The attribute feed was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type has nothing to compare against, so both variables are set.
    if (!(previousModel instanceof VideoPublishRankBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    VideoPublishRankBindingModel that = (VideoPublishRankBindingModel) previousModel;
    // Only a changed feed is written again. The listener is rewritten only when it switches
    // between null and non-null.
    if ((feed != null ? !feed.equals(that.feed) : that.feed != null)) {
      binding.setVariable(9, feed);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds 1 or 0. With base hash h, no callbacks and no feed, the
    // result before the listener step is h·31⁵; a set listener then gives h·31⁶ + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (feed != null ? feed.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public EpoxyModel<DataBindingHolder> hide() {
    // hideModel calls super.hide, so this override is not re-entered.
    hideModel();
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> id(long id) {
    // withId(long) calls the base id directly, which avoids a loop between override and helper.
    withId(id);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public VideoPublishRankBindingModel feed(PublishRankModel feed) {
    onMutation();
    // Written after onMutation, so a change made after the model was added is reported.
    this.feed = feed;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The bound callback runs before the check, so a change made by the callback during bind is
    // caught.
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
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public VideoPublishRankBindingModel setFeed(PublishRankModel feed) {
    // Same path as feed, including the mutation check.
    return feed(feed);
  }

  public VideoPublishRankBindingModel setClickListener(View.OnClickListener clickListener) {
    // Same mutation check as feed before the listener is stored.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public VideoPublishRankBindingModel idTextDirect(CharSequence key) {
    // Same as withId(CharSequence) under another name.
    super.id(key);
    return this;
  }

  public VideoPublishRankBindingModel hideModel() {
    super.hide();
    return this;
  }

  public VideoPublishRankBindingModel withId(long id) {
    super.id(id);
    return this;
  }

  public VideoPublishRankBindingModel withId(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public VideoPublishRankBindingModel withId(CharSequence key) {
    super.id(key);
    return this;
  }

  public VideoPublishRankBindingModel withId(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  public VideoPublishRankBindingModel withId(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> reset() {
    // All clearing happens in resetFields; this override only keeps the EpoxyModel return type.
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

  public VideoPublishRankBindingModel withId(
      @androidx.annotation.Nullable Number... ids) {
    // A null or empty array is handed to the base id unchanged.
    super.id(ids);
    return this;
  }

  @Override
  public String toString() {
    return "VideoPublishRankBindingModel_{" +
        "feed=" + feed +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  public VideoPublishRankBindingModel withLayout(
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
    // The callback sees the visibility values before the base method handles them.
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
    return R.layout.binding_video_publish_rank;
  }
  public VideoPublishRankBindingModel resetFields() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    feed = null;
    clickListener = null;
    // The base reset runs last, after this model's own fields are cleared.
    super.reset();
    return this;
  }

  public VideoPublishRankBindingModel showModel() {
    super.show();
    return this;
  }

  public VideoPublishRankBindingModel showModel(boolean show) {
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
    // Receives the varargs array from callers of id(Number...) and passes it on to withId.
    withId(ids);
    return this;
  }
}
