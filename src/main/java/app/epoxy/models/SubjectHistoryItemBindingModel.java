/*
 * Holds one subject history row for an Epoxy list and feeds its subject and four click handlers
 * into the row's data-binding layout. Setters call onMutation before writing, and addTo registers
 * the model and then runs debug validation, so the pre-bind and post-bind checks can report
 * changes made after the model was added. A bind either writes every variable and fails loudly if
 * the layout lacks one, or, when given a previous model of this class, rewrites only the fields
 * whose null-state changed. Equality and hashing look only at which fields are null, not at their
 * values.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import cn.callerio.flowervideo.ui.subject.SubjectModel;

/**
 * Epoxy data binding model for an item in the subject history list.
 */
public class SubjectHistoryItemBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder> {
  /**
   * Optional lifecycle callbacks. Each is called only when non-null, and each counts toward equals
   * and hashCode only by whether it is set.
   */
  public OnModelBoundListener<SubjectHistoryItemBindingModel, DataBindingHolder> boundListener;
  public OnModelUnboundListener<SubjectHistoryItemBindingModel, DataBindingHolder> unboundListener;
  public OnModelVisibilityStateChangedListener<SubjectHistoryItemBindingModel, DataBindingHolder> visibilityStateListener;
  public OnModelVisibilityChangedListener<SubjectHistoryItemBindingModel, DataBindingHolder> visibilityListener;
  /**
   * Values handed to the layout as binding variables. A null value is passed to the binding
   * unchanged.
   */
  public SubjectModel subject;
  public View.OnClickListener clickListener;
  public View.OnClickListener shareListener;
  public View.OnClickListener chaseListener;
  public View.OnClickListener delListener;

  public SubjectHistoryItemBindingModel() {
    super();
  }

  @Override
  public int getDefaultLayout() {
    // This layout is used unless layout(int) replaces it. Whichever layout is used must declare
    // all five data variables, or a full bind throws.
    return R.layout.binding_subject_history_item;
  }

  public SubjectHistoryItemBindingModel setSubject(SubjectModel subject) {
    // onMutation runs before the write so that Epoxy can flag a change made once the model belongs
    // to a built list.
    onMutation();
    this.subject = subject;
    return this;
  }

  public SubjectHistoryItemBindingModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public SubjectHistoryItemBindingModel setShareListener(View.OnClickListener shareListener) {
    onMutation();
    this.shareListener = shareListener;
    return this;
  }

  public SubjectHistoryItemBindingModel setDelListener(View.OnClickListener delListener) {
    onMutation();
    this.delListener = delListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    // super.addTo registers the model first. addWithDebugValidation then records its state, which
    // the validate calls in handlePreBind and handlePostBind compare against.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id. The check turns that
    // silent no-op into an exception on the first bind.
    if (!binding.setVariable(29, this.subject)) {
      throw new IllegalStateException("The attribute subject was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!binding.setVariable(5, this.clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
    if (!binding.setVariable(27, this.shareListener)) {
      throw new IllegalStateException("The attribute shareListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
    if (!binding.setVariable(4, this.chaseListener)) {
      throw new IllegalStateException("The attribute chaseListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
    // Each write is checked on its own, and the first missing variable throws before any later
    // writes run.
    if (!binding.setVariable(7, this.delListener)) {
      throw new IllegalStateException("The attribute delListener was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // With no previous model of this class there is nothing to compare against, so every variable
    // is written with the full checks.
    if (!(previouslyBoundModel instanceof SubjectHistoryItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SubjectHistoryItemBindingModel that = (SubjectHistoryItemBindingModel) previouslyBoundModel;
    // A write happens only when null-state differs. For example, a previous null subject and a new
    // non-null subject rewrite variable 29. The boolean result of setVariable is ignored on this
    // path.
    if ((this.subject == null) != (that.subject == null)) {
      binding.setVariable(29, this.subject);
    }
    if ((this.clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, this.clickListener);
    }
    if ((this.shareListener == null) != (that.shareListener == null)) {
      binding.setVariable(27, this.shareListener);
    }
    if ((this.chaseListener == null) != (that.chaseListener == null)) {
      binding.setVariable(4, this.chaseListener);
    }
    if ((this.delListener == null) != (that.delListener == null)) {
      binding.setVariable(7, this.delListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, so the unbound listener is called after it.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // The bound listener fires before validation, so a change the listener makes to the model is
    // reported by the check that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eventHandler,
                                          final DataBindingHolder holder, final int position) {
    // This catches a change made between addTo and binding, before any variable is written for
    // this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder binding) {
    // The model's own listener is called before the base implementation handles the event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, binding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, binding);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder binding) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, binding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, binding);
  }

  /**
   * This override and the ones below only narrow the return type, so chained calls keep this
   * class. The behaviour comes from the base class.
   */
  @Override
  public SubjectHistoryItemBindingModel layout(
      @androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SubjectHistoryItemBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public SubjectHistoryItemBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubjectHistoryItemBindingModel hide() {
    super.hide();
    return this;
  }

  public SubjectHistoryItemBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SubjectHistoryItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubjectHistoryItemBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubjectHistoryItemBindingModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SubjectHistoryItemBindingModel id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  /**
   * The nullable varargs are forwarded as given. withIdNumbers at the end of the class calls this
   * overload.
   */
  @Override
  public SubjectHistoryItemBindingModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubjectHistoryItemBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubjectHistoryItemBindingModel reset() {
    // All nine fields of this class are cleared to null before super.reset, so a reset model
    // reports every field as unset in equals and hashCode.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.subject = null;
    this.clickListener = null;
    this.shareListener = null;
    this.chaseListener = null;
    this.delListener = null;
    super.reset();
    return this;
  }

  @Override
  public int hashCode() {
    // Each field multiplies the running value by 31 and adds 1 or 0. For example, with base hash h
    // and only subject and clickListener set, the result is 31^9·h + 31^4 + 31^3.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (subject != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (shareListener != null ? 1 : 0);
    result = 31 * result + (chaseListener != null ? 1 : 0);
    result = 31 * result + (delListener != null ? 1 : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // This mirrors hashCode. Two models whose subjects are different but both non-null are equal
    // if the base state and every other field's null-state match.
    if (o == this) return true;
    if (!(o instanceof SubjectHistoryItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    SubjectHistoryItemBindingModel that = (SubjectHistoryItemBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((subject == null) != (that.subject == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((shareListener == null) != (that.shareListener == null)) {
      return false;
    }
    if ((chaseListener == null) != (that.chaseListener == null)) {
      return false;
    }
    if ((delListener == null) != (that.delListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Only the data fields are listed here, and the base class description is appended. The four
    // lifecycle listeners are left out.
    return "SubjectHistoryItemBindingModel_{"
        + "subject=" + subject
        + ", clickListener=" + clickListener
        + ", shareListener=" + shareListener
        + ", chaseListener=" + chaseListener
        + ", delListener=" + delListener
        + "}"
        + super.toString();
  }

    /**
     * Calls the Number varargs id overload and returns this model for chaining.
     */
    public SubjectHistoryItemBindingModel withIdNumbers(Number... ids) {
        return id(ids);
    }
}
