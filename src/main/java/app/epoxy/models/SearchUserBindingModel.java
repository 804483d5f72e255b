/*
 * Describes one search-result row for an Epoxy list. The fields word, user and two click listeners
 * are set through chained setters, and each setter calls onMutation before it assigns. At bind
 * time the base class inflates R.layout.binding_search_user and these values go into the layout's
 * data binding variables. They are pushed either all at once or only where they differ from the
 * previously bound model. equals and hashCode decide whether a row changed between list builds:
 * word is compared by value, but user and the listeners only by whether they are null. Optional
 * lifecycle listeners are called on bind, unbind and visibility changes.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.SearchUser;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * Each setter and id or visibility override returns this model typed as SearchUserBindingModel, so
 * calls can be chained without casts.
 */
public class SearchUserBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * The four lifecycle hooks are optional; when one is null its callback is skipped. equals and
   * hashCode look only at whether each hook is present, never at which instance it is.
   */
  public OnModelBoundListener<SearchUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<SearchUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<SearchUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<SearchUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * word is the only content field compared by value. A different word therefore makes the model
   * unequal to its predecessor, so Epoxy treats the row as changed.
   */
  public String word;
  /**
   * user counts only as null or non-null. Swapping one non-null user for another leaves equals
   * true, and the diffing overload of setDataBindingVariables does not push it again.
   */
  public SearchUser user;
  /**
   * Both listeners follow the same null-or-not rule as user, so new lambda instances on each build
   * do not by themselves mark the row changed.
   */
  public View.OnClickListener clickListener;
  public View.OnClickListener followListener;

  @Override
  @SuppressWarnings({"unchecked", "CheckResult"})
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after super.addTo so the model is already registered when its state is recorded for the
    // later checks in handlePreBind and handlePostBind.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
    // Throws if a setter ran after the model was added, because the controller's diff would then
    // no longer describe what is on screen.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check on the next line. If the listener
      // mutates this model, that check throws.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, so the unbound listener sees the holder after the base class has
    // finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public SearchUserBindingModel word(String word) {
    // onMutation runs before the assignment so the base class can object to a change made after
    // the model was added, instead of silently altering a model already diffed.
    onMutation();
    this.word = word;
    return this;
  }

  public SearchUserBindingModel user(SearchUser user) {
    onMutation();
    this.user = user;
    return this;
  }

  public SearchUserBindingModel clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public SearchUserBindingModel followListener(
      View.OnClickListener followListener) {
    onMutation();
    this.followListener = followListener;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // layout resource id
    return R.layout.binding_search_user;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The user hook is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives this model and holder plus the percent and pixel sizes unchanged,
      // then the base implementation runs.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SearchUserBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public SearchUserBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchUserBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SearchUserBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchUserBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchUserBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchUserBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchUserBindingModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchUserBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchUserBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchUserBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SearchUserBindingModel)) return false;
    // Fields kept by the base model, such as id and layout, must match before this class compares
    // its own fields.
    if (!super.equals(o)) return false;
    SearchUserBindingModel that = (SearchUserBindingModel) o;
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
    // Null-safe string check: a null word equals only another null word, and otherwise
    // String.equals decides.
    if (word != null ? !word.equals(that.word) : that.word != null) {
      return false;
    }
    if ((user == null) != (that.user == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((followListener == null) != (that.followListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash must agree with equals, so each presence-only field adds 1 or 0 and only word adds
    // its real hashCode. Two models that differ only in which non-null user they hold hash alike,
    // matching equals returning true for them.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (word != null ? word.hashCode() : 0);
    result = 31 * result + (user != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (followListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchUserBindingModel_{" +
        "word=" + word +
        ", user=" + user +
        ", clickListener=" + clickListener +
        ", followListener=" + followListener +
        "}" + super.toString();
  }

  // data binding variable ids: 43 word, 37 user, 5 clickListener, 10 followListener
  @SuppressWarnings({"unchecked", "InputEqualsObject"})
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id. Throwing here
    // makes a model/layout mismatch fail on the first full bind, and every variable is written
    // each time.
    if (!binding.setVariable(43, word)) {
      throw new IllegalStateException("The attribute word was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(37, user)) {
      throw new IllegalStateException("The attribute user was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(10, followListener)) {
      throw new IllegalStateException("The attribute followListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @SuppressWarnings({"unchecked", "InputEqualsObject"})
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every variable is set
    // through setDataBindingVariables(ViewDataBinding).
    if (!(previousModel instanceof SearchUserBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SearchUserBindingModel that = (SearchUserBindingModel) previousModel;
    // Only fields that differ are pushed, and setVariable's result is ignored here, unlike in setDataBindingVariables(ViewDataBinding).
    // user and the listeners are re-set only when they switch between null and non-null, matching
    // how equals compares them.
    if (word != null ? !word.equals(that.word) : that.word != null) {
      // Example: if the previous word was "ab" and this one is "abc", and the other fields keep
      // the same nullness, only variable 43 is written. The rest keep what the earlier bind set.
      binding.setVariable(43, word);
    }
    if ((user == null) != (that.user == null)) {
      binding.setVariable(37, user);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
    if ((followListener == null) != (that.followListener == null)) {
      binding.setVariable(10, followListener);
    }
  }

  @Override
  public SearchUserBindingModel reset() {
    // Every field, the lifecycle hooks included, is cleared before super.reset, so a reused
    // instance carries nothing from its previous row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    word = null;
    user = null;
    clickListener = null;
    followListener = null;
    super.reset();
    return this;
  }

    /**
     * Delegates to id(Number...), which sets the id from all given numbers, and returns this model
     * for chaining.
     */
    public SearchUserBindingModel withIdNumbers(Number... ids) {
        return id(ids);
    }
}
