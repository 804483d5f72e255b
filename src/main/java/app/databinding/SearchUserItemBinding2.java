/*
 * Binds a search-result user row: a SearchUser and two click listeners drive the avatar image, a
 * rank badge, a text view showing the nickname, and the click targets. The setters record bits 0x1
 * (user), 0x4 (click) and 0x8 (delete click) under the lock, and 0x10 means rebind everything;
 * setNickname keeps nothing. executeBindings snapshots and clears the bits, then applies only the
 * groups whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.view.CircleImageView;

public class SearchUserItemBinding2 extends ItemSearchUserBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.description has no binding tag, so it is mapped by id into slot 4 and passed to the
        // superclass as a FrameLayout.
        sViewsWithIds.put(cn.callerio.flowervideo.R.id.description, 4);
    }
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout itemLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView rankBadge;

    public long dirtyFlags = -1;
    public SearchUserItemBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root and three tagged views, plus the id-mapped description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
            public SearchUserItemBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.avatar.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.rankBadge = (android.widget.ImageView) bindings[2];
        this.rankBadge.setTag(null);
        this.followButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ids 37, 43, 5 and 21 are accepted. Id 43 returns true and reaches setNickname, which
        // changes no state.
        boolean variableSet = true;
        if (37 == variableId) {
            setUser((cn.callerio.flowervideo.model.SearchUser) variable);
        }
        else if (43 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setDeleteClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@androidx.annotation.Nullable cn.callerio.flowervideo.model.SearchUser User) {
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setNickname(@androidx.annotation.Nullable java.lang.String Nickname) {
    }
    /**
     * Stored in followListener, the field that executeBindings attaches to the avatar and to the
     * whole item.
     */
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.followListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stored in the superclass field clickListener, which executeBindings attaches only to the
     * rank badge.
     */
    public void setDeleteClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener DeleteClickListener) {
        this.clickListener = DeleteClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so bits set by a concurrent setter
        // trigger a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String userAvatar = null;
        boolean condition = false;
        cn.callerio.flowervideo.model.SearchUser user = this.user;
        int userIndex = 0;
        android.view.View.OnClickListener clickListener = this.followListener;
        android.view.View.OnClickListener deleteClickListener = this.clickListener;
        // Mask 0x11 means the user changed or a full invalidate; a null user yields null texts and
        // index 0.
        if ((dirtyFlags & 0x11L) != 0) {


                if (user != null) {
                    // read user.nickname
                    userNickname = user.nickname;
                    // read user.index
                    userIndex = user.index;
                    // read user.avatar
                    userAvatar = user.avatar;
                }


                // read user.index < 3
                condition = (userIndex < 3);
        }
        // Mask 0x14 means the follow listener changed or a full invalidate; the avatar and the
        // item layout share that listener.
        if ((dirtyFlags & 0x14L) != 0) {

            this.avatar.setOnClickListener(clickListener);
            this.itemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.avatar, userAvatar);
            // isGone receives index < 3: index 2 gives true, index 3 gives false, and a null
            // user's index 0 gives true.
            cn.callerio.flowervideo.ui.common.BindingAdapters.isGone(this.rankBadge, condition);
            // The nickname goes through setWord to the superclass view held as followButton.
            cn.callerio.flowervideo.ui.common.BindingAdapters.setWord(this.followButton, userNickname);
        }
        // Mask 0x18 means the delete listener changed or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {

            this.rankBadge.setOnClickListener(deleteClickListener);
        }
    }

}
