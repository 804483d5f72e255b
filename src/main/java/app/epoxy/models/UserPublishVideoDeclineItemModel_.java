package app.epoxy.models;

/**
 * The generated model for UserPublishVideoDeclineItemModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class UserPublishVideoDeclineItemModel_ extends UserPublishVideoDeclineItemModel {

    public UserPublishVideoDeclineItemModel_ setIdNumbers(Number... ids) {
        id(ids);
        return this;
    }
}
