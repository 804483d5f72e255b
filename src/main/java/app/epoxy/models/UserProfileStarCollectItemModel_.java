package app.epoxy.models;

import android.view.View;
import cn.callerio.flowervideo.model.RecommentCollectionModel;

/**
 * The generated model for UserProfileStarCollectItemModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class UserProfileStarCollectItemModel_ extends UserProfileStarCollectItemModel {

    public UserProfileStarCollectItemModel_ numberIds(Number... ids) {
        setNumberIds(ids);
        return this;
    }

    public UserProfileStarCollectItemModel_ video(RecommentCollectionModel video) {
        setVideo(video);
        return this;
    }

    public UserProfileStarCollectItemModel_ clickListener(View.OnClickListener clickListener) {
        setClickListener(clickListener);
        return this;
    }

    public UserProfileStarCollectItemModel_ shareListener(View.OnClickListener shareListener) {
        setShareListener(shareListener);
        return this;
    }
}
