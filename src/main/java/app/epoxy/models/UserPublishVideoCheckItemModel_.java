package app.epoxy.models;

/**
 * The generated model for UserPublishVideoCheckItemModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class UserPublishVideoCheckItemModel_ extends UserPublishVideoCheckItemModel {

    public UserPublishVideoCheckItemModel_ setIdNumbers(Number... ids) {
        id(ids);
        return this;
    }
}
