/*
 * Binds one comment-message row. Each setter stores its input, sets one bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views. The message, both listeners, the avatar and the
 * nickname view are inherited from MessageCommonBinding; this class adds the root, comment and
 * date views. Construction maps five tagged views, clears their tags and leaves a full refresh
 * pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.ui.message.MessageCommonModel;
import cn.callerio.flowervideo.view.CircleImageView;

/**
 * Binding for binding_message_commont_item (a comment message): slot 0 the root, 1 the avatar,
 * 2 the nickname, 3 the comment and 4 the date. Bit 0x1 marks the message, 0x2 the row listener,
 * 0x4 the avatar listener and 0x8 a full refresh.
 */
public class MessageCommontItemBinding extends MessageCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.view.ViewGroup rootLayout;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView dateText;

    /**
     * Starts as -1, with every bit set, but invalidateAll in the constructor replaces it with 0x8
     * alone before any bind runs.
     */
    public long mDirtyFlags = -1;

    public MessageCommontItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MessageCommontItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.view.ViewGroup) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, and 0x8 is part of every mask in executeBindings, so
            // this one bit redoes all three groups.
            mDirtyFlags = 0x8L;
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
        // Variable ids are 8 for the message, 5 for the row listener and 39 for the avatar
        // listener. Any other id returns false so the caller knows the layout lacks it. A value of
        // the wrong type throws ClassCastException.
        if (8 == variableId) {
            setMessage((MessageCommonModel) variable);
        }
        else if (5 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setAvatarClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable MessageCommonModel Message) {
        this.message = Message;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a bind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Only the field changes now; the views follow when executeBindings reads it, so if
        // several calls come before a bind, the last value wins.
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.onClick = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setAvatarClickListener(@Nullable View.OnClickListener AvatarClickListener) {
        this.onAvatarClick = AvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observable field is watched and
        // nothing rebinds by this route.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means any bit set afterwards survives into
            // the next pass.
            mDirtyFlags = 0;
        }
        MessageCommonModel message = this.message;
        String messageAvatar = null;
        String messageNickname = null;
        String messageContent = null;
        String messageDateTime = null;
        // Example: after setMessage alone the flags are 0x1. 0x1 & 0x9 is nonzero, while 0x1 & 0xc
        // and 0x1 & 0xa are 0, so only the image and the three texts are redone.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null message all four strings stay null and are still passed on, which clears
            // the texts left by an earlier message.
            if (message != null) {
                messageAvatar = message.avatar;
                messageNickname = message.nickname;
                messageContent = message.content;
                messageDateTime = message.date_time;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.avatar.setOnClickListener(this.onAvatarClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.avatar, messageAvatar);
            cn.callerio.flowervideo.ui.common.BindingAdapters.setWord(this.nameText, messageNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, messageDateTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(this.onClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): userInfoListener
        flag 3 (0x8L): null
    flag mapping end*/
}
