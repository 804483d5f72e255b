package app.epoxy.models;

import android.view.View;
import cn.callerio.flowervideo.model.VideoModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

/**
 * The generated model for UserPublishVideoPassItemModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class UserPublishVideoPassItemModel_ extends UserPublishVideoPassItemModel {

    public UserPublishVideoPassItemModel_ setIdNumbers(Number... ids) {
        id(ids);
        return this;
    }

    public UserPublishVideoPassItemModel_ setVideo(VideoModel video) {
        video(video);
        return this;
    }

    public UserPublishVideoPassItemModel_ setClickListener(View.OnClickListener clickListener) {
        clickListener(clickListener);
        return this;
    }

    public UserPublishVideoPassItemModel_ setShareListener(View.OnClickListener shareListener) {
        shareListener(shareListener);
        return this;
    }

    public UserPublishVideoPassItemModel_ setOnVisibilityChangedListener(OnModelVisibilityChangedListener<UserPublishVideoPassItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onVisibilityChangedListener(listener);
        return this;
    }
}
