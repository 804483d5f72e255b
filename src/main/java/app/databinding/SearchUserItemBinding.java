/*
 * Binds a searched user and a click listener onto a six-slot row. Each setter stores its value,
 * sets a dirty bit under the object lock and requests a rebind. executeBindings later snapshots
 * and clears those bits, then refreshes only the view groups whose inputs changed. Bit 0x1 covers
 * the user, 0x4 the click listener and 0x10 a full refresh from invalidateAll. No observable
 * fields are tracked, so edits inside a user object appear only after setUser or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SearchUserItemBinding extends SearchUserBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views located only by id, so
     * every slot is filled from a binding tag.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.TextView mboundView4;

    public SearchUserItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the tagged views into an array of six slots, indexes 0 to 5, before the main
        // constructor hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SearchUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 3 go to the parent constructor in its parameter order, while slots 0, 2
        // and 4 are kept as this class's own fields below.
        super(bindingComponent, root, 0
            , (cn.callerio.flowervideo.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each setTag(null) clears the tag that was used to locate that view in the bindings
        // array.
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nicknameView.setTag(null);
        this.fansView.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues a full refresh at construction so the first pass fills every view, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x10 bit alone satisfies both the 0x11 and 0x14
                // checks in executeBindings, so every view is rewritten.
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
        // Id 37 selects the user and id 5 the click listener. Ids 43 and 10 also return true
        // although their setters keep nothing. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (37 == variableId) {
            setUser((cn.callerio.flowervideo.model.SearchUser) variable);
        }
        else if (43 == variableId) {
            setTagText((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setFollowListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(cn.callerio.flowervideo.model.SearchUser User) {
        this.mUser = User;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 37, the same id setVariable routes to this setter.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    // Not used by this layout's bindings
    public void setTagText(java.lang.String TagText) {
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    // Not used by this layout's bindings
    public void setFollowListener(android.view.View.OnClickListener FollowListener) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, since the local field count is 0, so there
        // is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen together under the lock, so a setter called during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickName = null;
        java.lang.String userFansCount = null;
        cn.callerio.flowervideo.model.SearchUser user = mUser;
        int userFansCountInt1 = 0;
        java.lang.String userAvatar = null;
        boolean isFollow = false;
        int userIsFollow1 = 0;
        boolean userFansCountInt = false;
        int userUid = 0;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Runs when the user changed (0x1) or on a full refresh (0x10). A listener-only change,
        // 0x4, gives 0x4 & 0x11 = 0 and skips it.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null user leaves every value at its default: null strings and zero counts.
                // Example: fans_count 0 makes the gone flag true and the text the prefix literal
                // followed by 0. An is_follow of 2 gives isFollow true.
                if (user != null) {
                    // read user.nickname
                    userNickName = user.nickname;
                    // read user.is_follow
                    userIsFollow1 = user.is_follow;
                    // read user.avatar
                    userAvatar = user.avatar;
                    // read user.fans_count
                    userFansCountInt1 = user.fans_count;
                    // read user.uid
                    userUid = user.uid;
                }


                // read user.is_follow > 0
                isFollow = (userIsFollow1) > (0);


            // read user.fans_count == 0
            userFansCountInt = (userFansCountInt1) == (0);
            // read ("粉丝 ") + (user.fans_count)
            userFansCount = ("粉丝 ") + (userFansCountInt1);
        }
        // Reassigns both click targets when the listener changed or on a full refresh. A null
        // listener removes any earlier one.
        if ((dirtyFlags & 0x14L) != 0) {

            this.avatarView.setOnClickListener(clickListener);
            this.mboundView2.setOnClickListener(clickListener);
        }
        // Uses the same mask as the read block, so these adapters only ever receive values read in
        // this pass.
        if ((dirtyFlags & 0x11L) != 0) {

                cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.avatarView, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userFansCount);
                cn.callerio.flowervideo.ui.common.BindingAdapters.isGone(this.mboundView4, userFansCountInt);
                cn.callerio.flowervideo.ui.common.BindingAdapters.setSelected(this.nicknameView, isFollow);
                // followStatus receives the raw is_follow number and the uid, not the boolean
                // derived from them.
                cn.callerio.flowervideo.ui.common.BindingAdapters.followStatus(this.nicknameView, userIsFollow1, userUid, false);
                cn.callerio.flowervideo.ui.common.BindingAdapters.setWord(this.fansView, userNickName);
        }
    }
    // Pending rebind flags; all bits are set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
