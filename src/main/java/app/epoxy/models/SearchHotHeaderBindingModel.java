package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import f.a.a.a0;
import f.a.a.j_2;
import f.a.a.o0;
import f.a.a.p_2;
import f.a.a.q0;
import f.a.a.r0;
import f.a.a.s0;
import f.a.a.u;
import f.a.a.x;

/**
 * Header item binding one nullable Boolean, showLine. null is kept as its own state: it is stored,
 * bound and compared alongside TRUE and FALSE.
 */
public class SearchHotHeaderBindingModel extends j_2 implements a0<j_2.a> {
  public o0<SearchHotHeaderBindingModel, j_2.a> onModelBoundListener_epoxyGeneratedModel;
  public q0<SearchHotHeaderBindingModel, j_2.a> onModelUnboundListener_epoxyGeneratedModel;
  public s0<SearchHotHeaderBindingModel, j_2.a> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public r0<SearchHotHeaderBindingModel, j_2.a> onModelVisibilityChangedListener_epoxyGeneratedModel;
  public Boolean showLine;

  @Override
  public void addTo(p_2 controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * setVariable returns false when the layout has no variable under that id. A layout without it
   * therefore throws IllegalStateException at full bind.
   */
  @Override
  public void g(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(28, showLine)) {
      throw new IllegalStateException("The attribute showLine was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another class gets the full bind in g. Otherwise showLine is pushed only
   * when it changed, and the return value goes unchecked.
   */
  @Override
  public void h(ViewDataBinding dataBinding, u previousModel) {
    if (!(previousModel instanceof SearchHotHeaderBindingModel)) {
      g(dataBinding);
      return;
    }
    SearchHotHeaderBindingModel that = (SearchHotHeaderBindingModel) previousModel;
    // Boolean.equals compares the wrapped value, so two distinct TRUE instances count as
    // unchanged. A switch between null and a value is always pushed.
    if (showLine != null ? !showLine.equals(that.showLine) : that.showLine != null) {
      dataBinding.setVariable(28, showLine);
    }
  }

  @Override
  public int getDefaultLayout() {
    return 2131492925;
  }

  @Override
  public SearchHotHeaderBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel id_2(Number... ids) {
    super.id_2(ids);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the write, so a change after adding is reported by handlePreBind.
   */
  public SearchHotHeaderBindingModel setShowLine(Boolean showLine) {
    onMutation();
    this.showLine = showLine;
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel spanSizeOverride(
      u.c_2 spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(j_2.a holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      j_2.a holder) {
    // The listener sees the new state before super handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.a(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, j_2.a holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SearchHotHeaderBindingModel reset() {
    // After reset, showLine is null, and the next full bind pushes null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    showLine = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final j_2.a object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final x holder,
      final j_2.a object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchHotHeaderBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchHotHeaderBindingModel that = (SearchHotHeaderBindingModel) o;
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
    // Compared by value, consistent with h and with showLine.hashCode() below.
    if (showLine != null ? !showLine.equals(that.showLine) : that.showLine != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: super hash 1, no listeners and showLine TRUE (hash 1231) gives 1·31⁴ = 923521, then
    // 923521·31+1231 = 28630382. Overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showLine != null ? showLine.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchHotHeaderBindingModel_{"
        + "showLine=" + showLine
        + "}" + super.toString();
  }
}
