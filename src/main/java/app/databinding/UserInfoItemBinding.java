/*
 * Binds a user record and three click listeners onto the six views of the user centre header. Each
 * setter stores its value, sets one dirty bit under the object's lock and asks for a rebind.
 * executeBindings later takes and clears all bits at once and updates only the views whose bits
 * are set. The constructor marks a full refresh, so the first pass applies every text, image and
 * listener. No observable fields are tracked, so a new pass comes only from the setters or
 * setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for binding_user_header (the logged-in user centre header): slot 0 the root, 1 the copy
 * icon, 2 the avatar, 3 the authorize button, 4 the nickname and 5 the invite code. Bits 0x1 to
 * 0x8 mark userInfo, clickListener, copyListener and authListener, 0x10 a full refresh.
 */
public class UserInfoItemBinding extends UserInfoBinding2 {

    /**
     * Null: the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: every bound view is found by its binding tag, none by id alone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.view.View rootLayout;
    @NonNull
    public final android.widget.ImageView copyIcon;
    @NonNull
    public final com.flyco.roundview.RoundTextView authButton;
    @Nullable
    public View.OnClickListener copyListener;
    @Nullable
    public View.OnClickListener authListener;

    /**
     * Dirty bits as listed in the class comment, touched only inside synchronized(this). The
     * constructor's invalidateAll replaces this all-ones start with 0x10.
     */
    public long mDirtyFlags = -1;

    public UserInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the view tree in the slot order of the class
        // comment; the other constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public UserInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the base class with a local field count of 0, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (cn.callerio.flowervideo.view.CircleImageView) bindings[2], (com.flyco.roundview.RoundTextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        this.rootLayout = (android.view.View) bindings[0];
        // Clears the tag that mapBindings used to find this view, and does the same for each bound
        // view after it.
        this.rootLayout.setTag(null);
        this.copyIcon = (android.widget.ImageView) bindings[1];
        this.copyIcon.setTag(null);
        this.authButton = (com.flyco.roundview.RoundTextView) bindings[3];
        this.authButton.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.followText.setTag(null);
        setRootTag(root);
        // The first executeBindings pass then applies every value, even those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x10 alone already makes every block of
            // executeBindings run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters.
        if (38 == variableId) {
            setUserInfo((cn.callerio.flowervideo.model.UserInfo) variable);
        }
        else if (5 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setCopyListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAuthListener((View.OnClickListener) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable cn.callerio.flowervideo.model.UserInfo value) {
        this.user = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is written before the rebind request, so the pass reads the new value.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener value) {
        this.onClick = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setCopyListener(@Nullable View.OnClickListener value) {
        this.copyListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setAuthListener(@Nullable View.OnClickListener value) {
        this.authListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this pass sets its bit
            // again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.callerio.flowervideo.model.UserInfo user = this.user;
        String userAvatar = null;
        String userNickname = null;
        String userInviteCode = null;
        // 0x11 is the user bit or the full refresh. With a null user all three values stay null,
        // so the image loader gets null and both texts are cleared.
        if ((dirtyFlags & 0x11L) != 0) {
            if (user != null) {
                userAvatar = user.avatar;
                userNickname = user.nickname;
                userInviteCode = user.invite_code;
            }
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.avatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, userInviteCode);
        }
        // Example: after only setCopyListener, dirtyFlags is 0x4. Both 0x4 & 0x12 and 0x4 & 0x18
        // are 0, so only the 0x14 block runs. The row listener goes on both the root and the
        // avatar.
        if ((dirtyFlags & 0x12L) != 0) {
            this.rootLayout.setOnClickListener(this.onClick);
            this.avatar.setOnClickListener(this.onClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Tapping either the copy icon or the invite-code text fires the same copy listener.
            this.copyIcon.setOnClickListener(this.copyListener);
            this.followText.setOnClickListener(this.copyListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.authButton.setOnClickListener(this.authListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): onClick
        flag 2 (0x4L): copyListener
        flag 3 (0x8L): authListener
        flag 4 (0x10L): null
    flag mapping end*/
}
