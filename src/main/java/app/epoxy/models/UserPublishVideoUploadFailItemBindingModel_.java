package app.epoxy.models;

import android.view.View;
import cn.callerio.flowervideo.model.VideoModel;

/**
 * The generated model for UserPublishVideoUploadFailItemBindingModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class UserPublishVideoUploadFailItemBindingModel_ extends UserPublishVideoUploadFailItemBindingModel {

    public UserPublishVideoUploadFailItemBindingModel_ idSuper(Number... ids) {
        id(ids);
        return this;
    }

    public UserPublishVideoUploadFailItemBindingModel_ setVideo(VideoModel video) {
        video(video);
        return this;
    }

    public UserPublishVideoUploadFailItemBindingModel_ setRetryListener(View.OnClickListener retryListener) {
        retryListener(retryListener);
        return this;
    }
}
