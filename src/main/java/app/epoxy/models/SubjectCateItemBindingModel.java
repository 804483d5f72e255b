/*
 * Describes one subject-category row for an Epoxy RecyclerView list, handing a SubjectCate and a
 * click listener to the binding_subject_cate_item data-binding layout. A controller sets both
 * through the setters or their short aliases, assigns an id, then calls addTo. The setters call
 * onMutation and the bind hooks call validateStateHasNotChangedSinceAdded, so fields should be set
 * before adding. setDataBindingVariables binds both variables on a fresh row, and only the ones
 * whose nullness changed when the previous model has this class. equals and hashCode feed Epoxy's
 * diffing.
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

import cn.callerio.flowervideo.ui.subject.SubjectCate;

public class SubjectCateItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {


  /**
   * Layout variable 30. It is compared only by whether it is null, so replacing one non-null
   * category with another leaves equals true and the binding untouched.
   */
  public SubjectCate
          subjectCate;

  /**
   * Layout variable 5; like subjectCate, only its presence is compared.
   */
  public View.OnClickListener
          clickListener;

  /**
   * Optional lifecycle callbacks, each invoked only when non-null. equals and hashCode see only
   * whether each is set, and reset clears all four.
   */
  public OnModelBoundListener<SubjectCateItemBindingModel, DataBindingHolder> boundListener;
  public OnModelUnboundListener<SubjectCateItemBindingModel, DataBindingHolder> unbindListener;
  public OnModelVisibilityStateChangedListener<SubjectCateItemBindingModel, DataBindingHolder> visibilityStateListener;
  public OnModelVisibilityChangedListener<SubjectCateItemBindingModel, DataBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo adds the model to the controller. addWithDebugValidation then enables the checks
    // that validateStateHasNotChangedSinceAdded runs at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubjectCateItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    SubjectCateItemBindingModel that = (SubjectCateItemBindingModel) o;
    // Every field here is matched on presence alone. Two models whose base state matches and whose
    // fields are all set compare equal whatever those values are.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((subjectCate == null) != (that.subjectCate == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field adds 1 if set and 0 if not, matching equals. Example: with super.hashCode() at 0
    // and only subjectCate and clickListener set, the steps give 0, 0, 0, 0, then 1, then 31*1+1 =
    // 32.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (subjectCate != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, then the optional listener is notified.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public int getDefaultLayout() {
    // layout resource id
    return R.layout.binding_subject_cate_item;
  }
  // Data binding variable ids: 30 subjectCate, 5 clickListener
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id. Each such case
    // throws, so a layout that drops a variable fails on the first bind.
    if(!binding.setVariable(30, subjectCate)) {
      throw new IllegalStateException("The attribute subjectCate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another class cannot be compared field by field, so both variables are
    // bound.
    if(!(previousModel instanceof SubjectCateItemBindingModel)) {
      setDataBindingVariables(binding);
      return ;
    }
    SubjectCateItemBindingModel that = (SubjectCateItemBindingModel) previousModel;
    // Both fields are presence-only, so nothing is rebound while both stay non-null across models.
    // Unlike in the full bind, a false return from setVariable is ignored here.
    if ((subjectCate == null) != (that.subjectCate == null)) {
      binding.setVariable(30, subjectCate);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
  }
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // The model's own listener is notified before the base handling runs.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if(visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * These methods return this class so calls can be chained. The hide, show and spanSizeOverride
   * overrides further down delegate here.
   */
  public SubjectCateItemBindingModel hideModel() {
    super.hide();
    return this;
  }
  public SubjectCateItemBindingModel showModel() {
    super.show();
    return this;
  }
  public SubjectCateItemBindingModel showWithVisibility(boolean show) {
    super.show(show);
    return this;
  }
  public SubjectCateItemBindingModel setSpanSizeOverrideInternal(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public SubjectCateItemBindingModel setSubjectCate(SubjectCate
                             subjectCate) {
    // onMutation runs before the write, so the change is checked against the model's added state.
    onMutation();
    this.subjectCate = subjectCate;
    return this;
  }

  public SubjectCateItemBindingModel setClickListener(View.OnClickListener
                             clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> hide() {
    return hideModel();
  }
  @Override
  public EpoxyModel<DataBindingHolder> show() {
    return showModel();
  }
  @Override
  public EpoxyModel<DataBindingHolder> show(boolean show) {
    return showWithVisibility(show);
  }
  @Override
  public EpoxyModel<DataBindingHolder> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanSizeOverrideInternal(spanSizeOverride);
  }

  @Override
  public String toString() {
    return "SubjectCateItemBindingModel_{"
        + "subjectCate=" + subjectCate
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, final DataBindingHolder object,
      int position) {
    // Runs before binding and fails with this message and the position if the model changed after
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model is caught by
    // it.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SubjectCateItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubjectCateItemBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubjectCateItemBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubjectCateItemBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SubjectCateItemBindingModel id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public SubjectCateItemBindingModel id(CharSequence id, CharSequence... idString) {
    super.id(id, idString);
    return this;
  }

  @Override
  public SubjectCateItemBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SubjectCateItemBindingModel reset() {
    // Clears every field of this class before the base reset, so a reused model starts empty.
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    subjectCate = null;
    clickListener = null;
    super.reset();
    return this;
  }

    /**
     * Short-named aliases that forward to the setters, so they also go through onMutation.
     */
    public SubjectCateItemBindingModel subjectCate(SubjectCate subjectCate) {
        return setSubjectCate(subjectCate);
    }

    public SubjectCateItemBindingModel clickListener(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

  /**
   * Same as id(CharSequence): the key becomes the model id.
   */
  public SubjectCateItemBindingModel idText(CharSequence key) {
    return id(key);
  }
}
