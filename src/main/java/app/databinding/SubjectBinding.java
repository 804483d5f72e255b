/*
 * Abstract data-binding base for a subject follow layout. It keeps the title and subtitle text
 * views and holds bindable fields for a SubjectModel and a click listener. bind(View) passes the
 * default binding component to bindWithComponent, which binds the view against the follow layout
 * and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.subject.SubjectModel;

public abstract class SubjectBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    public SubjectModel subject;

    @Bindable
    public View.OnClickListener onClick;

    public SubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cartCover, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Deprecated
    public static SubjectBinding bindWithComponent(@NonNull View view, Object _bindingComponent) {
        // A ClassCastException results if the layout maps to another binding class.
        return (SubjectBinding) bind(_bindingComponent, view, R.layout.binding_subject_follow);
    }

    @NonNull
    public static SubjectBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

}
