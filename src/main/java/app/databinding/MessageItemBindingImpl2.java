/*
 * Renders a message row. Each setter stores its value, ORs a bit into mDirtyFlags, notifies
 * observers of that variable id and requests a rebind. executeBindings then takes and clears the
 * bits and updates only the views whose inputs changed. The message drives the avatar, nickname
 * and follow button, the listener drives the row click, and the followed flag picks which message
 * text the word view shows. setVariable routes by numeric id into the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.ui.common.BindingAdapters;
import cn.callerio.flowervideo.ui.message.MessageCommonModel;
import cn.callerio.flowervideo.view.CircleImageView;

public class MessageItemBindingImpl2 extends MessageItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView word;

    public MessageItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped by index: 0 is the root, 1 the avatar, 2 the nickname, 3 the word
        // view and 4 the follow button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MessageItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tag that mapBindings read to locate each view.
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.word = (TextView) bindings[3];
        this.word.setTag(null);
        this.followButton.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask in executeBindings (0x11, 0x12 and 0x15)
                // contains it, so the next pass touches all views.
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
        // An unknown id leaves variableSet false, which tells the caller this layout does not use
        // that variable.
        if (8 == variableId) {
            setMessage((MessageCommonModel) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setFollowed((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setIgnoredListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable MessageCommonModel Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bits are ORed under the lock, so changes from several setters add up.
            // executeBindings later reads and clears them as one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setFollowed(@Nullable java.lang.Boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIgnoredListener(@Nullable android.view.View.OnClickListener IgnoredListener) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable field can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass marks
            // its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageCommonModel message = mMessage;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean followed1 = mFollowed;
        int messageUid = 0;
        java.lang.String messageAvatar = null;
        int messageIsFollow = 0;
        java.lang.String messageNickname = null;
        boolean followed = false;
        java.lang.String messageDescription = null;
        java.lang.String messageDateTime = null;
        java.lang.String descriptionOrDateTime = null;

        // 0x11 means the message changed or a full rebind is due. With a null message the defaults
        // remain: uid 0, is_follow 0 and null strings.
        if ((dirtyFlags & 0x11L) != 0) {
            if (message != null) {
                // read message.uid
                messageUid = message.uid;
                // read message.avatar
                messageAvatar = message.avatar;
                // read message.is_follow
                messageIsFollow = message.is_follow;
                // read message.nickname
                messageNickname = message.nickname;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // safeUnbox turns a null followed into false. The branch then adds local bit 0x40 for
            // true or 0x20 for false; these bits live only in this snapshot and choose which field
            // is read below. Example: setFollowed(TRUE) alone gives dirty 0x4. Mask 0x11 misses,
            // so the avatar and nickname are left alone. Mask 0x15 hits, so 0x40 is added,
            // date_time is read and it becomes the word text.
            followed = ViewDataBinding.safeUnbox(followed1);
            if (followed) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (message != null) {
                // read message.description
                messageDescription = message.description;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (message != null) {
                // read message.date_time
                messageDateTime = message.date_time;
            }
        }
        // The same 0x15 test guaranteed that 0x20 or 0x40 was just set, so the string chosen here
        // was read above.
        if ((dirtyFlags & 0x15L) != 0) {
            // read followed ? message.date_time : message.description
            descriptionOrDateTime = followed ? messageDateTime : messageDescription;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.loadImage(this.avatarView, messageAvatar);
            // Both adapters act on the same follow button in this order, and each receives the
            // uid.
            BindingAdapters.isMeGone(this.followButton, messageUid);
            BindingAdapters.followStatus(this.followButton, messageIsFollow, messageUid, false);
            BindingAdapters.setWord(this.nicknameText, messageNickname);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null listener replaces the one set before.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs when either the message or followed changes, because either one can change the
            // chosen text.
            BindingAdapters.goneIfEmpty(this.word, descriptionOrDateTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): followed
        flag 4 (0x10L): null
        flag 5 (0x20L): followed is false, message.description is shown
        flag 6 (0x40L): followed is true, message.date_time is shown
    flag mapping end*/
}
