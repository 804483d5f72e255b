/*
 * Concrete binding for a ranked video card that maps four views from the root, hands two of them
 * to AbstractVideoBinding, and fills them from a video model and a click listener. Each setter
 * writes the inherited bindable field, marks a dirty bit and requests a rebind. executeBindings
 * copies and clears the bits, derives the title, hot flag, index text, play-count text, colours
 * and drawable from the model's nested video detail, and writes only the views whose inputs
 * changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;

public class VideoCardBinding extends AbstractVideoBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = null;

    // views
    public final RelativeLayout rootLayout;

    public final TextView titleView;

    /**
     * Bits: 0x1 is the video, 0x2 the click listener and 0x4 a full invalidate. The mask starts at
     * -1 until the constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1L;

    public VideoCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, matching bindings[0] through bindings[3] read below.
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 become the inherited indexView and playCountView; slots 0 and 2 are stored
        // in this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.indexView.setTag(null);
        this.playCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // Writes the inherited mClickListener, which executeBindings reads; 5 is the id
        // setVariable routes here.
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setVideo(VideoModel video) {
        // Writes the inherited mVideo, which executeBindings reads; 9 is the id setVariable routes
        // here.
        this.mVideo = video;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask under one lock, so setters that run during this pass
            // queue their bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String playCountString = null;
        java.lang.String indexString = null;
        android.graphics.drawable.Drawable playCountDrawable = null;
        int videoIsHot = 0;
        cn.callerio.flowervideo.model.VideoDetail video = null;
        cn.callerio.flowervideo.model.VideoModel video1 = this.mVideo;
        int videoPlayCount = 0;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String videoTitle = null;
        int indexColor = 0;
        int playCountColor = 0;
        int videoIndex = 0;
        boolean isHot = false;
        boolean indexBelowFour = false;

        // 0x5 is a video change or a full invalidate. Example: index 2 with is_hot 1 gives "2.", a
        // true hot flag, the play_count_hot drawable and the first colour of each pair. Index 5
        // gives "5.", play_count_normal and -6710887 for both texts.
        if ((dirtyFlags & 0x5L) != 0) {


            // read video.video
            video = (video1 != null) ? video1.video : null;


            // Reads only when the nested video is non-null; otherwise the title stays null and
            // every int stays 0, so the card shows "0." and a play count of "0", and since 0 < 4
            // it takes the first-colour branch.
            if (video != null) {
                // read video.video.title
                videoTitle = video.title;
                // read video.video.play_count
                videoPlayCount = video.play_count;
                // read video.video.is_hot
                videoIsHot = video.is_hot;
                // read video.video.index
                videoIndex = video.index;
            }


            // read (String.valueOf(video.video.play_count));
            playCountString = (java.lang.String.valueOf(videoPlayCount));


            // read video.video.is_hot == 1
            isHot = (videoIsHot == 1);


            // read video.video.index < 4
            indexBelowFour = (videoIndex < 4);


            // read (String.valueOf(video.video.index)) + (".");
            indexString = (java.lang.String.valueOf(videoIndex)) + (".");
            if ((dirtyFlags & 0x5L) != 0) {
                if (indexBelowFour) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                if (indexBelowFour) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read video.video.index < 4 ? -26368 : -6710887
            playCountColor = indexBelowFour ? -26368 : -6710887;
            // read video.video.index < 4 ? -118759 : -6710887
            indexColor = indexBelowFour ? -118759 : -6710887;
            // read video.video.index < 4 ? 2131231112 : 2131231111
            playCountDrawable = indexBelowFour
                ? androidx.appcompat.content.res.AppCompatResources.getDrawable(playCountView.getContext(), R.drawable.play_count_hot)
                : androidx.appcompat.content.res.AppCompatResources.getDrawable(playCountView.getContext(), R.drawable.play_count_normal);
        }
        // 0x6 is a listener change or a full invalidate; the listener goes on the root layout, and
        // null clears it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        // Same 0x5 test as the read block, so the values written here were freshly derived in this
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, videoTitle);
            // The hot flag is true only when is_hot equals exactly 1; any other value, such as 0
            // or 2, passes false.
            cn.callerio.flowervideo.ui.common.BindingAdapters.setDrawableLeft2(this.titleView, isHot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexView, indexString);
            this.indexView.setTextColor(indexColor);
            // The drawable was loaded from playCountView's own context and picked by the same
            // index < 4 test as the two colours.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.playCountView, playCountDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playCountView, playCountString);
            this.playCountView.setTextColor(playCountColor);
        }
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
        // 0x4 satisfies both the 0x5 and 0x6 tests, so the next pass rewrites the content and the
        // listener.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 9 and 5 are accepted; any other id returns false without touching the binding.
        if (9 == variableId) {
            setVideo((cn.callerio.flowervideo.model.VideoModel) variable);
        } else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
