package app.epoxy.models;

import android.view.View;
import cn.callerio.flowervideo.ui.subject.SubjectModel;

/**
 * The generated model for SubjectFollowItemBindingModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class SubjectFollowItemBindingModel_ extends SubjectFollowItemBindingModel {

    public SubjectFollowItemBindingModel_ subject(SubjectModel subject) {
        setSubject(subject);
        return this;
    }

    public SubjectFollowItemBindingModel_ clickListener(View.OnClickListener clickListener) {
        setClickListener(clickListener);
        return this;
    }

    public SubjectFollowItemBindingModel_ idText(CharSequence key) {
        withStringId(key);
        return this;
    }
}
