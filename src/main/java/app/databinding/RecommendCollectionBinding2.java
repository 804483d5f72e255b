/*
 * Binds a recommended-collection model and two click listeners to a card item. Each setter stores
 * its value in a superclass field, sets its own dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the object lock, then updates only the views whose inputs
 * changed. The collection's thumb URL feeds three image views and its text fields feed two text
 * views, while the listeners go to the container and the action button. invalidateAll, called at
 * the end of construction, sets the full-rebind bit so the first pass touches every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.callerio.flowervideo.R;

import com.flyco.roundview.RoundTextView;

public class RecommendCollectionBinding2 extends CardCollectionBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These two views carry no binding tag. mapBindings places them by id at indexes 7 and 8,
        // which the superclass constructor receives.
        viewIds.put(R.id.cover_image, 7);
        viewIds.put(R.id.action_button, 8);
    }
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView blurImage;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final RoundTextView actionButton;

    /**
     * Bits: 1 click listener, 2 share listener, 4 collection, 8 full rebind.
     */
    public long dirtyFlags = -1;

    public RecommendCollectionBinding2(@NonNull DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        // Nine slots: indexes 0 to 6 hold tagged views, and 7 and 8 hold the id-mapped ones.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includes,
                viewIds));
    }

    public RecommendCollectionBinding2(@NonNull DataBindingComponent dataBindingComponent,
            @NonNull View view, @NonNull Object[] objects) {
        super(dataBindingComponent, view, 0, (androidx.cardview.widget.CardView) objects[8],
                (android.widget.FrameLayout) objects[7], (android.widget.TextView) objects[4]);
        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        this.coverImage = (android.widget.ImageView) objects[1];
        this.coverImage.setTag(null);
        this.blurImage = (android.widget.ImageView) objects[2];
        this.blurImage.setTag(null);
        this.thumbImage = (android.widget.ImageView) objects[3];
        this.thumbImage.setTag(null);
        this.descriptionView = (android.widget.TextView) objects[5];
        this.descriptionView.setTag(null);
        this.actionButton = (com.flyco.roundview.RoundTextView) objects[6];
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 5, 27 and 40 match the ids the three setters pass to notifyPropertyChanged; anything
        // else returns false.
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (27 == variableId) {
            setShareListener((android.view.View.OnClickListener) variable);
        } else if (40 == variableId) {
            setCollection((cn.callerio.flowervideo.model.RecommentCollectionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setShareListener(@Nullable View.OnClickListener shareListener) {
        // The share listener is kept in the superclass field playClickListener, which
        // executeBindings reads back.
        this.playClickListener = shareListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setCollection(@Nullable cn.callerio.flowervideo.model.RecommentCollectionModel collection) {
        this.model = collection;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the bits in one locked step lets a setter that runs during this
            // pass schedule another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener shareListener = this.playClickListener;
        java.lang.String moviePoster = null;
        cn.callerio.flowervideo.model.RecommentCollectionModel collection = this.model;
        java.lang.String description = null;
        java.lang.String title = null;

        // Mask 0xc is bits 4 and 8. A null collection leaves all three strings null, and they
        // reach the text and image adapters as null.
        if ((dirtyFlags & 0xc) != 0) {
                if (collection != null) {
                    // read collection.description
                    description = collection.description;
                    // read collection.title
                    title = collection.title;
                    // read collection.thumb
                    moviePoster = collection.thumb;
                }
        }
        // Mask 0x9 is bits 1 and 8, so a new click listener or a full rebind resets the
        // container's listener. For example, setClickListener alone leaves the flags at 1, so only
        // this block runs and no image is reloaded.
        if ((dirtyFlags & 0x9) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc) != 0) {
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.coverImage, moviePoster);
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.blurImage, moviePoster);
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.thumbImage, moviePoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Mask 0xa is bits 2 and 8, pairing the share listener with the action button.
        if ((dirtyFlags & 0xa) != 0) {
            this.actionButton.setOnClickListener(shareListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
