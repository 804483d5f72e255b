/*
 * Abstract data-binding base for a user header layout. It keeps the avatar, name and follow text
 * views as fields and holds a bindable UserInfo and two click listeners, one general and one for
 * follow. bind(View) passes the default binding component to bindWithComponent, which binds the
 * view against the header layout and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.view.CircleImageView;

import com.flyco.roundview.RoundTextView;

public abstract class UserInfoBinding2 extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView followText;

    @Bindable
    public UserInfo user;

    @Bindable
    public View.OnClickListener onClick;

    @Bindable
    public View.OnClickListener onFollowClick;

    /**
     * Of the five views passed in, only avatar, nameText and followText are stored.
     */
    public UserInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, CircleImageView avatar, RoundTextView roundTextView12, TextView nameText, TextView followText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.followText = followText;
    }

    @Deprecated
    public static UserInfoBinding2 bindWithComponent(@NonNull View view, Object _bindingComponent) {
        return (UserInfoBinding2) bind(_bindingComponent, view, R.layout.binding_user_header);
    }

    @NonNull
    public static UserInfoBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

}
