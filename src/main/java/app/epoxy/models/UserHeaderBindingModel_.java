package app.epoxy.models;

import android.view.View;
import cn.callerio.flowervideo.model.UserInfo;

/**
 * The generated model for UserHeaderBindingModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class UserHeaderBindingModel_ extends UserHeaderBindingModel {

    public UserHeaderBindingModel_ userInfo(UserInfo userInfo) {
        setUserInfo(userInfo);
        return this;
    }

    public UserHeaderBindingModel_ clickListener(View.OnClickListener clickListener) {
        setClickListener(clickListener);
        return this;
    }

    public UserHeaderBindingModel_ copyListener(View.OnClickListener copyListener) {
        setCopyListener(copyListener);
        return this;
    }

    public UserHeaderBindingModel_ idText(CharSequence key) {
        setIdText(key);
        return this;
    }
}
