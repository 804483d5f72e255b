package app.epoxy.models;

/**
 * The generated model for UserPublishVideoUploadItemBindingModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class UserPublishVideoUploadItemBindingModel_ extends UserPublishVideoUploadItemBindingModel {

    public UserPublishVideoUploadItemBindingModel_ withIdText(CharSequence key) {
        id(key);
        return this;
    }
}
