/*
 * Abstract data-binding base for a subject tag item that holds a SubjectCate and a click listener
 * as bindable fields and keeps no view references; SubjectCateBindingImpl sets these fields and
 * writes them to its view. bind(View) supplies the default binding component to bindWithComponent,
 * which binds and casts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.subject.SubjectCate;

public abstract class SubjectCateBinding2 extends ViewDataBinding {

    @Bindable
    public SubjectCate subjectCate;

    @Bindable
    public View.OnClickListener clickListener;

    public SubjectCateBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static SubjectCateBinding2 bindWithComponent(@NonNull View view, Object _bindingComponent) {
        return (SubjectCateBinding2) bind(_bindingComponent, view, R.layout.binding_subject_detail_tag_item);
    }

    @NonNull
    public static SubjectCateBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

}
