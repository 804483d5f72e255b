/*
 * Holds the card, title and description views of a followed-subject card, plus the subject and
 * click listener that a concrete subclass binds. The static bind methods wrap an already inflated
 * binding_subject_follow_my root. The constructor only stores the views the subclass passes.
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

/**
 * Abstract base for the followed-subject card (binding_subject_follow_my): the card, its title and
 * description views, with a bindable subject and click listener.
 */
public abstract class SubjectBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @Bindable
    public SubjectModel subject;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
     * fields from it.
     */
    public SubjectBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Deprecated
    public static SubjectBinding2 bind(@NonNull View view, Object _bindingComponent) {
        // The cast assumes the view is the root of binding_subject_follow_my.
        return (SubjectBinding2) bind(_bindingComponent, view, R.layout.binding_subject_follow_my);
    }

    @NonNull
    public static SubjectBinding2 bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
