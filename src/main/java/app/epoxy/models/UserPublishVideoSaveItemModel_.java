package app.epoxy.models;

import android.view.View;
import cn.callerio.flowervideo.model.VideoModel;

/**
 * The generated model for UserPublishVideoSaveItemModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class UserPublishVideoSaveItemModel_ extends UserPublishVideoSaveItemModel {

    public UserPublishVideoSaveItemModel_ setIdNumbers(Number... ids) {
        id(ids);
        return this;
    }

    public UserPublishVideoSaveItemModel_ setVideo(VideoModel video) {
        video(video);
        return this;
    }

    public UserPublishVideoSaveItemModel_ setClickListener(View.OnClickListener clickListener) {
        clickListener(clickListener);
        return this;
    }
}
