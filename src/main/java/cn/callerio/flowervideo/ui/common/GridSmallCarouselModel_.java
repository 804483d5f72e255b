/*
 * Describes one carousel row in an Epoxy list and pushes its settings onto a GridSmallCarousel
 * view that is built in code. Chained setters record padding, item sizing, fixed-size mode and the
 * child models. A BitSet records which attributes were set: within the three padding options, and
 * within the two sizing options, only the last one set is applied, and a group with nothing set
 * falls back to a default. Models must be set before addTo. When the previously bound model is
 * supplied, bind calls only the setters whose values differ from it.
 */
package cn.callerio.flowervideo.ui.common;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;
import java.util.List;

public class GridSmallCarouselModel_ extends EpoxyModel<GridSmallCarousel> implements GeneratedModel<GridSmallCarousel>, GridSmallCarouselModelBuilder {
    /**
     * Optional callbacks; each on* method replaces the stored one. They are invoked from
     * handlePostBind, unbind and the two visibility hooks.
     */
    public OnModelBoundListener<GridSmallCarouselModel_, GridSmallCarousel> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<GridSmallCarouselModel_, GridSmallCarousel> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<GridSmallCarouselModel_, GridSmallCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<GridSmallCarouselModel_, GridSmallCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * One bit per attribute: 0 hasFixedSize, 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount,
     * 3 paddingRes, 4 paddingDp, 5 padding, 6 models. bind reads these bits, not the field values,
     * to choose which setter in a group to call, and addTo requires bit 6.
     */
    public final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    public boolean hasFixedSize_Boolean = false;
    public float numViewsToShowOnScreen_Float = 0.0f;
    public int initialPrefetchItemCount_Int = 0;
    public int paddingRes_Int = 0;
    /**
     * Defaults to -1, which is also the value bind passes to setPaddingDp when no padding
     * attribute has been set.
     */
    public int paddingDp_Int = -1;
    public Carousel.Padding padding_Padding = null;
    public List<? extends EpoxyModel<?>> models_List = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 6 is set only by models(...), so a model that never received models, or was reset
        // afterwards, throws here.
        if (!this.assignedAttributes_epoxyGeneratedModel.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public GridSmallCarouselModel_ hasFixedSize(boolean hasFixedSize) {
        // Bit 0 is recorded, but neither bind reads it; both compare or apply hasFixedSize_Boolean
        // directly, so the default false is applied too.
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.hasFixedSize_Boolean = hasFixedSize;
        return this;
    }

    public boolean hasFixedSize() {
        return this.hasFixedSize_Boolean;
    }

    @Override
    public GridSmallCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // numViewsToShowOnScreen and initialPrefetchItemCount exclude each other. Setting one
        // clears the other's bit and zeroes its field, so bind applies only the last one chosen.
        // Example: numViewsToShowOnScreen(2.5f) then initialPrefetchItemCount(4) leaves bit 1
        // clear and the float at 0, and bind calls setInitialPrefetchItemCount(4).
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.assignedAttributes_epoxyGeneratedModel.clear(2);
        this.initialPrefetchItemCount_Int = 0;
        onMutation();
        this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
        return this;
    }

    public float numViewsToShowOnScreenFloat() {
        return this.numViewsToShowOnScreen_Float;
    }

    @Override
    public GridSmallCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
        // Mirror of numViewsToShowOnScreen: clears bit 1 and resets the float to 0.
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.assignedAttributes_epoxyGeneratedModel.clear(1);
        this.numViewsToShowOnScreen_Float = 0.0f;
        onMutation();
        this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
        return this;
    }

    public int initialPrefetchItemCountInt() {
        return this.initialPrefetchItemCount_Int;
    }

    @Override
    public GridSmallCarouselModel_ paddingRes(int paddingRes) {
        // The three padding forms exclude each other. Each setter clears the other two bits and
        // returns their fields to their defaults (0, -1, null). Example: paddingDp(8) then
        // paddingRes(r) leaves only bit 3 set with paddingDp_Int back at -1.
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.assignedAttributes_epoxyGeneratedModel.clear(4);
        this.paddingDp_Int = -1;
        this.assignedAttributes_epoxyGeneratedModel.clear(5);
        this.padding_Padding = null;
        onMutation();
        this.paddingRes_Int = paddingRes;
        return this;
    }

    public int paddingResInt() {
        return this.paddingRes_Int;
    }

    @Override
    public GridSmallCarouselModel_ paddingDp(int paddingDp) {
        // Clears the resource and Padding forms so that only the dp value is applied.
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        this.assignedAttributes_epoxyGeneratedModel.clear(3);
        this.paddingRes_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(5);
        this.padding_Padding = null;
        onMutation();
        this.paddingDp_Int = paddingDp;
        return this;
    }

    public int paddingDpInt() {
        return this.paddingDp_Int;
    }

    @Override
    public GridSmallCarouselModel_ padding(Carousel.Padding padding) {
        // Clears the resource and dp forms; a null Padding is stored as given and still marks bit
        // 5.
        this.assignedAttributes_epoxyGeneratedModel.set(5);
        this.assignedAttributes_epoxyGeneratedModel.clear(3);
        this.paddingRes_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(4);
        this.paddingDp_Int = -1;
        onMutation();
        this.padding_Padding = padding;
        return this;
    }

    public Carousel.Padding paddingPadding() {
        return this.padding_Padding;
    }

    @Override
    public GridSmallCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
        // The null check runs before onMutation and before the bit is set, so a rejected call
        // leaves the model unchanged.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        this.models_List = models;
        return this;
    }

    public List<? extends EpoxyModel<?>> models() {
        return this.models_List;
    }

    @Override
    public GridSmallCarouselModel_ onBind(OnModelBoundListener<GridSmallCarouselModel_, GridSmallCarousel> listener) {
        // Assigning null removes a listener; equals and hashCode change with it because they count
        // only presence.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GridSmallCarouselModel_ onUnbind(OnModelUnboundListener<GridSmallCarouselModel_, GridSmallCarousel> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GridSmallCarouselModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GridSmallCarouselModel_, GridSmallCarousel> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GridSmallCarouselModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GridSmallCarouselModel_, GridSmallCarousel> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GridSmallCarouselModel_ layout(int layoutRes) {
        // The view is created in buildView, so a layout resource cannot be used with this model.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void handlePostBind(GridSmallCarousel object, int position) {
        // The listener runs first; the check afterwards reports any change the listener made to
        // the model during binding.
        OnModelBoundListener<GridSmallCarouselModel_, GridSmallCarousel> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public GridSmallCarouselModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Delegates to the base class and returns this, so chained calls keep the carousel setters
        // in view.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(GridSmallCarousel object) {
        // The unbind listener sees the view before clear() is called on it.
        super.unbind(object);
        OnModelUnboundListener<GridSmallCarouselModel_, GridSmallCarousel> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.clear();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GridSmallCarousel object) {
        OnModelVisibilityStateChangedListener<GridSmallCarouselModel_, GridSmallCarousel> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // The model's own listener is called before the base class handles the state change.
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GridSmallCarousel object) {
        OnModelVisibilityChangedListener<GridSmallCarouselModel_, GridSmallCarousel> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
    @Override
    public void handlePreBind(EpoxyViewHolder holder, GridSmallCarousel object, int position) {
        // Fails if the model was mutated between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public EpoxyModel id_2(Number[] ids) {
        // Passes the array to the varargs id overload and returns the result typed as EpoxyModel.
        return id(ids);
    }

    @Override
    public GridSmallCarouselModel_ id(long id) {
        // The id overloads below only forward to the base class and return this, for chaining.
        super.id(id);
        return this;
    }

    @Override
    public GridSmallCarouselModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GridSmallCarouselModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GridSmallCarouselModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GridSmallCarouselModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public GridSmallCarouselModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GridSmallCarouselModel_ show() {
        // show and hide forward to the base class and return this, for chaining.
        super.show();
        return this;
    }

    @Override
    public GridSmallCarouselModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public GridSmallCarouselModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // As with layout(int), no layout id exists because buildView creates the view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so the row fills the full width in a grid; in a 3-span grid this
        // returns 3 for any position.
        return totalSpanCount;
    }

    @Override
    public GridSmallCarousel buildView(ViewGroup parent) {
        GridSmallCarousel grid = new GridSmallCarousel(parent.getContext());
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        grid.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return grid;
    }

    @Override
    public void bind(GridSmallCarousel object, EpoxyModel u2) {
        // The previous model is a different type, so the difference cannot be computed and a full
        // bind is done.
        if (!(u2 instanceof GridSmallCarouselModel_)) {
            bind(object);
            return;
        }
        GridSmallCarouselModel_ grid_ = (GridSmallCarouselModel_) u2;
        super.bind(object);
        // Padding is diffed by the bit this model set. If this model set none but the previous one
        // did, the default dp value (-1 unless changed) is pushed so that the old padding does not
        // stay on the recycled view.
        if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (this.paddingRes_Int != grid_.paddingRes_Int) {
                object.setPaddingRes(this.paddingRes_Int);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (this.paddingDp_Int != grid_.paddingDp_Int) {
                object.setPaddingDp(this.paddingDp_Int);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            // The previous model had no Padding object, so its field tells nothing and the value
            // is always applied. Otherwise the two objects are compared with null-safe equals.
            if (!grid_.assignedAttributes_epoxyGeneratedModel.get(5)) {
                object.setPadding(this.padding_Padding);
            } else if (this.padding_Padding != null) {
                if (!this.padding_Padding.equals(grid_.padding_Padding)) {
                    object.setPadding(this.padding_Padding);
                }
            } else if (grid_.padding_Padding != null) {
                object.setPadding(this.padding_Padding);
            }
        } else if (grid_.assignedAttributes_epoxyGeneratedModel.get(3) || grid_.assignedAttributes_epoxyGeneratedModel.get(4) || grid_.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setPaddingDp(this.paddingDp_Int);
        }
        // Compared directly, with no bit check, matching the full bind.
        if (this.hasFixedSize_Boolean != grid_.hasFixedSize_Boolean) {
            object.setHasFixedSize(this.hasFixedSize_Boolean);
        }
        // The same pattern as padding: diff the option this model chose, or reset to
        // numViewsToShowOnScreen (default 0) when only the previous model set a sizing option.
        if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (Float.compare(grid_.numViewsToShowOnScreen_Float, this.numViewsToShowOnScreen_Float) != 0) {
                object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (this.initialPrefetchItemCount_Int != grid_.initialPrefetchItemCount_Int) {
                object.setInitialPrefetchItemCount(this.initialPrefetchItemCount_Int);
            }
        } else if (grid_.assignedAttributes_epoxyGeneratedModel.get(1) || grid_.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
        }
        // List equality decides the result: an equal list skips setModels, a different list
        // replaces it.
        if (this.models_List != null) {
            if (!this.models_List.equals(grid_.models_List)) {
                object.setModels(this.models_List);
                return;
            }
            return;
        }
        // This list is null while the previous list was not, so null is passed to clear the old
        // models.
        if (grid_.models_List != null) {
            object.setModels(this.models_List);
        }
    }

    @Override
    public void bind(GridSmallCarousel object) {
        super.bind(object);
        // A full bind applies every group unconditionally: the chosen padding form or the dp
        // default, hasFixedSize, the chosen sizing form or the float default, and the models.
        if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setPaddingRes(this.paddingRes_Int);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setPaddingDp(this.paddingDp_Int);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setPadding(this.padding_Padding);
        } else {
            object.setPaddingDp(this.paddingDp_Int);
        }
        object.setHasFixedSize(this.hasFixedSize_Boolean);
        if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setInitialPrefetchItemCount(this.initialPrefetchItemCount_Int);
        } else {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
        }
        object.setModels(this.models_List);
    }

    @Override
    public GridSmallCarouselModel_ reset() {
        // Returns every field and bit to its declared default, so models must be set again before
        // the next addTo.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.hasFixedSize_Boolean = false;
        this.numViewsToShowOnScreen_Float = 0.0f;
        this.initialPrefetchItemCount_Int = 0;
        this.paddingRes_Int = 0;
        this.paddingDp_Int = -1;
        this.padding_Padding = null;
        this.models_List = null;
        // The base reset runs after these fields are cleared.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Fields are compared by value, regardless of which bits are set; listeners count only by
        // presence.
        if (o == this) {
            return true;
        }
        if (!(o instanceof GridSmallCarouselModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GridSmallCarouselModel_ that = (GridSmallCarouselModel_) o;
        // Listeners only count by whether they are set
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            return false;
        }
        // Float.compare counts NaN as equal to itself and treats 0.0f and -0.0f as different.
        if (Float.compare(that.numViewsToShowOnScreen_Float, this.numViewsToShowOnScreen_Float) != 0) {
            return false;
        }
        if (this.initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
            return false;
        }
        if (this.paddingRes_Int != that.paddingRes_Int) {
            return false;
        }
        if (this.paddingDp_Int != that.paddingDp_Int) {
            return false;
        }
        if (this.padding_Padding != null ? !this.padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
            return false;
        }
        if (this.models_List != null ? !this.models_List.equals(that.models_List) : that.models_List != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: listeners add 1 or 0, and each field adds its value hash in the
        // 31-multiplier chain.
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.hasFixedSize_Boolean ? 1 : 0);
        // Both 0.0f and -0.0f add 0 here, because -0.0f != 0.0f is false.
        result = 31 * result + (this.numViewsToShowOnScreen_Float != 0.0f ? Float.floatToIntBits(this.numViewsToShowOnScreen_Float) : 0);
        result = 31 * result + this.initialPrefetchItemCount_Int;
        result = 31 * result + this.paddingRes_Int;
        result = 31 * result + this.paddingDp_Int;
        result = 31 * result + (this.padding_Padding != null ? this.padding_Padding.hashCode() : 0);
        result = 31 * result + (this.models_List != null ? this.models_List.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners and the assigned-attribute bits are left out of the text.
        return "GridSmallCarouselModel_{hasFixedSize_Boolean=" + this.hasFixedSize_Boolean + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen_Float + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount_Int + ", paddingRes_Int=" + this.paddingRes_Int + ", paddingDp_Int=" + this.paddingDp_Int + ", padding_Padding=" + this.padding_Padding + ", models_List=" + this.models_List + "}" + super.toString();
    }
}
