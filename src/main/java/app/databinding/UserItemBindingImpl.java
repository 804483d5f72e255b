/*
 * Binds a UserInfo, a click listener and a description string onto a user card. The card shows an
 * avatar, a name, a fans-count text, a follow view and a description text. setUser sets dirty bit
 * 0x1, setClickListener sets 0x2 and setDescription sets 0x4, while 0x10 stands for everything.
 * executeBindings pairs each bit with 0x10 so that each input refreshes only its own views. The
 * description text is also hidden or shown based on its content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.ui.common.BindingAdapters;
import cn.callerio.flowervideo.view.CircleImageView;

public class UserItemBindingImpl extends UserInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout rootLayout;
    public final CardView cardView;
    public final TextView fansCountView;
    public final TextView descView;

    public UserItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are seven slots. Slots 2, 5 and 3 go to the super constructor as the avatar and
        // its two text views. Slot 0 is the root, 1 the card, 4 the fans count and 6 the
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.fansCountView = (TextView) bindings[4];
        this.fansCountView.setTag(null);
        this.descView = (TextView) bindings[6];
        this.descView.setTag(null);
        this.followView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the everything bit is 0x10, not 0x8, and the masks in executeBindings are
                // built around it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 38, 5, 34 and 10 select the user, the click listener, the description and the item
        // click listener. Any other id returns false.
        if (38 == variableId) {
            setUser((cn.callerio.flowervideo.model.UserInfo) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(cn.callerio.flowervideo.model.UserInfo User) {
        // The user is stored in the userInfo field, which is the field executeBindings reads.
        this.userInfo = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDescription(java.lang.String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setItemClickListener(android.view.View.OnClickListener ItemClickListener) {
        // the value is ignored
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo user = this.userInfo;
        View.OnClickListener clickListener = this.clickListener;
        String description = this.description;
        String userAvatarString = null;
        String userInfoNickname = null;
        // The follow state and uid stay 0 when there is no user.
        int userInfoMyfollow = 0;
        int userUid = 0;
        String userFansCount = null;
        String userFansText = null;

        // Mask 0x11 covers the user bit or the everything bit. getIntUid and getMyfollow are
        // called only for a non-null user. The fans text is a fixed prefix followed by fans_count,
        // or by nothing when fans_count is null, so a null user gives the prefix alone.
        if ((dirtyFlags & 0x11L) != 0) {
                if (user != null) {
                    // read user.avatar
                    userAvatarString = user.avatar;
                    // read user.getIntUid()
                    userUid = user.getIntUid();
                    // read user.nickname
                    userInfoNickname = user.nickname;
                    // read user.getMyfollow()
                    userInfoMyfollow = user.getMyfollow();
                    // read user.fans_count
                    userFansCount = user.fans_count;
                }

                // read ("粉丝") + (user.fans_count)
                userFansText = ("粉丝") + (userFansCount != null ? userFansCount : "");
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.loadImage(this.avatarView, userAvatarString);
            TextViewBindingAdapter.setText(this.fansCountView, userFansText);
            // followStatus receives the follow state and uid read above, plus a constant true.
            BindingAdapters.followStatus(this.followView, userInfoMyfollow, userUid, true);
            TextViewBindingAdapter.setText(this.nameView, userInfoNickname);
        }
        // Mask 0x12 covers the listener bit or the everything bit. The card view receives the
        // taps, not the root.
        if ((dirtyFlags & 0x12L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        // Mask 0x14 covers the description bit or the everything bit. The text is set first, and
        // then isEmptyGone decides visibility from the same string.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.descView, description);
            BindingAdapters.isEmptyGone(this.descView, description);
        }
    }
    // dirty flags: 0x1 user, 0x2 clickListener, 0x4 description, 0x10 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
