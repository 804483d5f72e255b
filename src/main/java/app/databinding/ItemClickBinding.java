/*
 * Holds the five views of the logged-out header, plus the user and three listeners that a concrete
 * subclass binds onto them. The static bind methods turn an already inflated root view into this
 * binding. The constructor only stores the views the subclass hands it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.view.CircleImageView;

import com.flyco.roundview.RoundTextView;

/**
 * Abstract base for the logged-out profile header (binding_user_header_notlogin): background,
 * avatar, login button and two text views, with the bindable user and listeners.
 */
public abstract class ItemClickBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundView;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final RoundTextView loginButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @Bindable
    public UserInfo userInfo;

    @Bindable
    public View.OnClickListener clickListener;

    @Bindable
    public View.OnClickListener followClickListener;

    @Bindable
    public View.OnClickListener editClickListener;

    /**
     * The views arrive already looked up by the subclass; _localFieldCount goes straight to
     * ViewDataBinding, which sizes its tracking of observed fields from it.
     */
    public ItemClickBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundView, CircleImageView avatarView, RoundTextView loginButton, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.avatarView = avatarView;
        this.loginButton = loginButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Deprecated
    public static ItemClickBinding bind(@NonNull View view, Object _bindingComponent) {
        // The cast assumes the view is the root of a binding_user_header_notlogin layout.
        return (ItemClickBinding) bind(_bindingComponent, view, R.layout.binding_user_header_notlogin);
    }

    @NonNull
    public static ItemClickBinding bind(@NonNull View view) {
        // Passes the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
