/*
 * Abstract binding base for R.layout.binding_subject_cate_item. It holds the bindable subject and
 * click listener fields that the concrete subclass's setters write and its executeBindings reads.
 * The CardView constructor argument is accepted but not kept. bind(view) uses the default
 * component and casts the library's result.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.subject.SubjectCate;

public abstract class SubjectCateBinding extends ViewDataBinding {

    public SubjectCateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView CardView
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }


    //variables
    @Bindable
    public SubjectCate subject;
    @Bindable
    public View.OnClickListener clickListener;

    @Deprecated
    public static SubjectCateBinding bindInternal(android.view.View view, Object bindingComponent)
        { return (SubjectCateBinding)bind(bindingComponent, view, R.layout.binding_subject_cate_item);}



    public static SubjectCateBinding bind(android.view.View view)
    { return bindInternal(view, DataBindingUtil.getDefaultComponent());}

}
