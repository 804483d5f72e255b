package app.epoxy.models;

import android.view.View;
import cn.callerio.flowervideo.ui.subject.SubjectCate;

/**
 * The generated model for SubjectCateItemBindingModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class SubjectCateItemBindingModel_ extends SubjectCateItemBindingModel {

    public SubjectCateItemBindingModel_ subjectCate(SubjectCate subjectCate) {
        setSubjectCate(subjectCate);
        return this;
    }

    public SubjectCateItemBindingModel_ clickListener(View.OnClickListener clickListener) {
        setClickListener(clickListener);
        return this;
    }

    public SubjectCateItemBindingModel_ idText(CharSequence key) {
        id(key);
        return this;
    }
}
