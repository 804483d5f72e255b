/*
 * Abstract data-binding base for a card layout. bind(View) supplies the library's default binding
 * component and hands off to bindWithComponent, which binds the view against
 * R.layout.binding_user_ad and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.callerio.flowervideo.R;

public abstract class CardItemBinding extends ViewDataBinding {

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cartCover, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static CardItemBinding bindWithComponent(@NonNull View view, Object _bindingComponent) {
        // The cast throws ClassCastException if the layout's generated binding is not a
        // CardItemBinding.
        return (CardItemBinding) bind(_bindingComponent, view, R.layout.binding_user_ad);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

}
