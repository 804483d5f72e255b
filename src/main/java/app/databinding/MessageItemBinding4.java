/*
 * Binds a message list item: a MessageCommonModel and two click listeners feed the avatar,
 * nickname, action text, date, cover image, a divider and the click targets. Each setter stores
 * its value in a superclass field, ORs its own dirty bit (0x1 message, 0x2 item click, 0x4 avatar
 * click), notifies the same id that setVariable dispatches on, and requests a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views whose source bit or
 * the invalidate-all bit 0x8 is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.view.CircleImageView;

public class MessageItemBinding4 extends MessageItemBinding3  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    public final android.widget.TextView actionText;
    @androidx.annotation.NonNull
    public final cn.callerio.flowervideo.view.DivideRelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView dateText;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView coverImage;

    /**
     * Shared between the setters and executeBindings and changed only inside synchronized(this);
     * the constructor's invalidateAll replaces the initial -1 with 0x8, so the first pass binds
     * everything.
     */
    public long dirtyFlags = -1;
    public MessageItemBinding4(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots are mapped from tagged views; indices 2 and 4 go to the superclass as the
        // avatar and nickname views, and the rest are assigned below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
            public MessageItemBinding4(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        this.actionText = (android.widget.TextView) bindings[5];
        // The tags were needed only by mapBindings to find the views; each one is cleared once its
        // view is held in a field.
        this.actionText.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (cn.callerio.flowervideo.view.DivideRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[6];
        this.dateText.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[7];
        this.coverImage.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (8 == variableId) {
            setMessage((cn.callerio.flowervideo.ui.message.MessageCommonModel) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setAvatarClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@androidx.annotation.Nullable cn.callerio.flowervideo.ui.message.MessageCommonModel Message) {
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.itemClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setAvatarClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener AvatarClickListener) {
        this.avatarClickListener = AvatarClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked block means a setter that runs during the
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageDateTime = null;
        cn.callerio.flowervideo.ui.message.MessageCommonModel message = this.message;
        java.lang.String messageAvatar = null;
        int messageType = 0;
        java.lang.String messageItemVideoThumb = null;
        java.lang.String messageNickname = null;
        android.view.View.OnClickListener avatarClickListener = this.avatarClickListener;
        android.view.View.OnClickListener clickListener = this.itemClickListener;
        boolean boolMessageRedPointInt1 = false;
        java.lang.String action = null;
        cn.callerio.flowervideo.model.VideoModel messageItem = null;
        cn.callerio.flowervideo.model.VideoDetail messageItemVideo = null;
        boolean boolMessageTypeInt1 = false;
        int messageRedPoint = 0;
        // Mask 0x9 means a new message or a full invalidate. Every value is read from the snapshot
        // message; a null message leaves all of them null, zero or false.
        if ((dirtyFlags & 0x9L) != 0) {


                if (message != null) {
                    // read message.date_time
                    messageDateTime = message.date_time;
                    // read message.item
                    messageItem = message.item;
                    // read message.red_point
                    messageRedPoint = message.red_point;
                    // read message.avatar
                    messageAvatar = message.avatar;
                    // read message.type
                    messageType = message.type;
                    // read message.nickname
                    messageNickname = message.nickname;
                }


                // The item and its video may each be null; the thumbnail then stays null, and
                // loadImage receives null.
                if (messageItem != null) {
                    // read message.item.video
                    messageItemVideo = messageItem.video;
                }


                // read (message.red_point) == (1)
                boolMessageRedPointInt1 = (messageRedPoint) == (1);
                // read (message.type) == (1)
                boolMessageTypeInt1 = (messageType) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(boolMessageTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (messageItemVideo != null) {
                    // read message.item.video.thumb
                    messageItemVideoThumb = messageItemVideo.thumb;
                }

                // comment likes and work likes get different action texts
                action = "\u8d5e\u4e86\u4f60\u7684" + ((boolMessageTypeInt1) ? ("\u8bc4\u8bba") : ("\u4f5c\u54c1"));
        }

        // Mask 0xc means the avatar listener changed or a full invalidate; a null listener is
        // passed through as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.avatar.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.avatar, messageAvatar);
            // The divider gets red_point == 1: a value of 1 gives true, while 0, 2 or a null
            // message give false.
            cn.callerio.flowervideo.ui.common.BindingAdapters.bindisVisible(this.divider, boolMessageRedPointInt1);
            // The action text is a fixed prefix joined with one of two suffixes. A type of exactly
            // 1 picks the first; any other type, including 0 from a null message, picks the
            // second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, action);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, messageDateTime);
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.coverImage, messageItemVideoThumb);
            // The nickname reaches the superclass view nicknameText through setWord rather than
            // setText.
            cn.callerio.flowervideo.ui.common.BindingAdapters.setWord(this.nicknameText, messageNickname);
        }
        // Mask 0xa means the item listener changed or a full invalidate. The same listener goes to
        // both the root and the content layout, so taps on either reach it.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }
    }
}
