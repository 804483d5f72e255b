/*
 * Describes one search-result row for an Epoxy RecyclerView list, handing a search word, a
 * SearchUser and two click listeners to the binding_search_user_circle data-binding layout. A
 * controller fills the model through the chained setters and id calls, then calls addTo to
 * register it. The setters call onMutation and the bind hooks call
 * validateStateHasNotChangedSinceAdded, so every field should be set before adding. At bind time
 * setDataBindingVariables pushes the fields into the binding: all four on a fresh row, or only
 * those that differ when the previous model has this class. equals and hashCode feed Epoxy's
 * diffing, so they decide whether a row is rebound.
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

import cn.callerio.flowervideo.model.SearchUser;

public class SearchUserCircleBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {


  /**
   * Layout variable 37. equals, hashCode and the partial rebind look only at whether it is null,
   * so swapping one non-null user for another does not count as a change.
   */
  public SearchUser
          user;

  /**
   * Layout variable 5. Like user, it is compared only by whether it is null.
   */
  public View.OnClickListener
          clickListener;

  /**
   * Layout variable 21, treated the same way as clickListener.
   */
  public View.OnClickListener
          moreListener;

  /**
   * Layout variable 43, assigned directly on the field. It is the only field of this class
   * compared by content, through String.equals, in equals, hashCode and the partial rebind.
   */
  public String
            word;

  /**
   * Optional lifecycle callbacks, each invoked only when non-null. equals and hashCode see only
   * whether each is set, and reset clears all four.
   */
  public OnModelBoundListener<SearchUserCircleBindingModel, DataBindingHolder> boundListener;
  public OnModelUnboundListener<SearchUserCircleBindingModel, DataBindingHolder> unbindListener;
  public OnModelVisibilityStateChangedListener<SearchUserCircleBindingModel, DataBindingHolder> visibilityStateListener;
  public OnModelVisibilityChangedListener<SearchUserCircleBindingModel, DataBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller. addWithDebugValidation then enables the checks
    // that validateStateHasNotChangedSinceAdded runs at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchUserCircleBindingModel)) return false;
    // The base state is compared first, so a mismatch there ends the comparison early.
    if (!super.equals(o)) return false;
    SearchUserCircleBindingModel that = (SearchUserCircleBindingModel) o;
    // Listeners are matched only on presence. Two models holding different non-null lambdas still
    // compare equal, so a new listener instance alone does not mark the row as changed.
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
    // A null word equals only a null word; otherwise String.equals decides.
    if (word != null ? !word.equals(that.word) : that.word != null) return false;
    if ((user == null) != (that.user == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((moreListener == null) != (that.moreListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so that equal models hash alike: each presence-only field adds 1 or 0, word
    // adds its String hash, and int overflow wraps. Example: if super.hashCode() is 0 and only
    // moreListener is set, every step gives 0 until the last, which gives 31*0+1 = 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (word != null ? word.hashCode() : 0);
    result = 31 * result + (user != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (moreListener != null ? 1 : 0);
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
    return R.layout.binding_search_user_circle;
  }
  // Data binding variable ids: 43 word, 37 user, 5 clickListener, 21 moreListener
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind for a row with no comparable previous model. setVariable returns false when the
    // layout declares no variable with that id, and each such case throws, so a layout and model
    // that disagree fail on the first bind.
    if(!binding.setVariable(43, word)) {
      throw new IllegalStateException("The attribute word was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(37, user)) {
      throw new IllegalStateException("The attribute user was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(21, moreListener)) {
      throw new IllegalStateException("The attribute moreListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another class cannot be compared field by field, so every variable is
    // bound.
    if(!(previousModel instanceof SearchUserCircleBindingModel)) {
      setDataBindingVariables(binding);
      return ;
    }
    SearchUserCircleBindingModel that = (SearchUserCircleBindingModel) previousModel;
    // word is rebound when it flips between null and non-null, or when both are set and differ.
    // Example: "a" replacing "b" rebinds, while "a" replacing "a" does not.
    if ((word == null) != (that.word == null)) {
      binding.setVariable(43, word);
    } else if(word != null && !word.equals(that.word)) {
      binding.setVariable(43, word);;
    }
    // user and both listeners are rebound only when their nullness flips, so a different non-null
    // value leaves the old one in the binding. Unlike in the full bind, a false return from
    // setVariable is ignored here.
    if ((user == null) != (that.user == null)) {
      binding.setVariable(37, user);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
    if ((moreListener == null) != (that.moreListener == null)) {
      binding.setVariable(21, moreListener);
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
   * These methods return this class rather than EpoxyModel so calls can be chained. The hide, show
   * and spanSizeOverride overrides further down delegate here.
   */
  public SearchUserCircleBindingModel hideModel() {
    super.hide();
    return this;
  }
  public SearchUserCircleBindingModel showModel() {
    super.show();
    return this;
  }
  public SearchUserCircleBindingModel showWithVisibility(boolean show) {
    super.show(show);
    return this;
  }
  public SearchUserCircleBindingModel setSpanSizeOverrideInternal(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public SearchUserCircleBindingModel setUser(SearchUser
                             user) {
    // onMutation runs before the write, so the change is checked against the model's added state.
    onMutation();
    this.user = user;
    return this;
  }

  public SearchUserCircleBindingModel setClickListener(View.OnClickListener
                             clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public SearchUserCircleBindingModel setMoreListener(View.OnClickListener
                             moreListener) {
    onMutation();
    this.moreListener = moreListener;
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
    return "SearchUserCircleBindingModel_{"
        + "word=" + word
        + ", user=" + user
        + ", clickListener=" + clickListener
        + ", moreListener=" + moreListener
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
  public SearchUserCircleBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchUserCircleBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchUserCircleBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchUserCircleBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchUserCircleBindingModel id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public SearchUserCircleBindingModel id(CharSequence id, CharSequence... idString) {
    super.id(id, idString);
    return this;
  }

  @Override
  public SearchUserCircleBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchUserCircleBindingModel reset() {
    // Clears every field of this class before the base reset, so a reused model starts with no
    // data and no listeners.
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    word = null;
    user = null;
    clickListener = null;
    moreListener = null;
    super.reset();
    return this;
  }

    /**
     * Same as id(CharSequence): the key becomes the model id.
     */
    public SearchUserCircleBindingModel setIdText(CharSequence key) {
        return id(key);
    }
}
