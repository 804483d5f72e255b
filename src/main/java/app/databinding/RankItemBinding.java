/*
 * Concrete binding for a ranked publish item that maps six views from the root and fills them from
 * a rank model and a click listener. Each setter stores its value, marks a bit in a pending-change
 * mask and requests a rebind. executeBindings later copies and clears that mask, then updates only
 * the views whose inputs changed. invalidateAll marks every input at once, so the first pass fills
 * all views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.model.PublishRankModel;
import cn.callerio.flowervideo.view.CircleImageView;

public class RankItemBinding extends PublishRankBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null here, so no view id is given an extra slot when mapBindings fills the array.
     */
    public static final SparseIntArray viewIdMap = null;

    // views
    public final RelativeLayout rootLayout;

    public final TextView rewardView;

    public final TextView nicknameView;

    /**
     * Pending-change mask: 0x1 is the rank, 0x2 the click listener and 0x4 a full invalidate. It
     * starts at -1 and reads as pending until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    public long dirtyFlags = -1L;

    public RankItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, matching bindings[0] through bindings[5] read in the next constructor.
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public RankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2 and 1 are passed up to the superclass; the remaining slots 0, 3 and 5 are
        // cast and stored in this class afterwards.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );

        // Resets each mapped view's tag to null once its slot has been read.
        this.avatarView.setTag(null);
        this.coverView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardView = (TextView) bindings[3];
        this.rewardView.setTag(null);
        this.nicknameView = (TextView) bindings[5];
        this.nicknameView.setTag(null);
        this.titleView.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 is set under the same lock executeBindings uses to swap the mask, so a
            // concurrent pass cannot lose it; 5 is the id setVariable routes to this setter.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setRank(PublishRankModel rank) {
        this.publishRank = rank;
        synchronized (this) {
            // Bit 0x1 marks the rank as changed; 9 is the id setVariable maps to setRank.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the mask in one locked step means a setter running during this
            // pass marks bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int titleColor = 0;
        java.lang.String avatarViewAvatar = null;
        int indexInt = 0;
        java.lang.String publishRankCover = null;
        java.lang.String publishRankReward = null;
        java.lang.String indexIntString = null;
        java.lang.String publishRankNickname = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean publishRankIndexInt = false;

        cn.callerio.flowervideo.model.PublishRankModel publishRank1 = this.publishRank;

        // 0x5 covers a rank change or a full invalidate. With a null rank every read is skipped
        // and the defaults stand: index 0 gives the text "0" and, since 0 < 4, the first colour.
        if ((dirtyFlags & 0x5L) != 0) {


            if (publishRank1 != null) {
                // read publishRank.reward
                publishRankReward = publishRank1.reward;
                // read publishRank.avatar
                avatarViewAvatar = publishRank1.avatar;
                // read publishRank.nickname
                publishRankNickname = publishRank1.nickname;
                // read publishRank.index
                indexInt = publishRank1.index;
                // read publishRank.cover
                publishRankCover = publishRank1.cover;
            }


            // read (String.valueOf(publishRank.index));
            indexIntString = (java.lang.String.valueOf(indexInt));


            // read publishRank.index < 4
            publishRankIndexInt = (indexInt < 4);
            if ((dirtyFlags & 0x5L) != 0) {
                if (publishRankIndexInt) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read publishRank.index < 4 ? -118759 : -6710887
            titleColor = publishRankIndexInt ? -118759 : -6710887;
        }
        // Pushes the values computed above; every string field of a null rank arrives here as
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.avatarView, avatarViewAvatar);
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.coverView, publishRankCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardView, publishRankReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, publishRankNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, indexIntString);
            this.titleView.setTextColor(titleColor);
        }
        // 0x6 covers a listener change or a full invalidate; the listener is placed on the root
        // layout, and a null listener clears it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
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
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone satisfies both the 0x5 and 0x6 tests and
            // forces every view to be rewritten on the next pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 9 and 5 are accepted; any other id returns false and changes nothing, while a
        // wrong object type for a known id fails at the cast.
        if (9 == variableId) {
            setRank((cn.callerio.flowervideo.model.PublishRankModel) variable);
        } else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
