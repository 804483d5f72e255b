package app.epoxy.models;

/**
 * The generated model for MessageItemModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class MessageItemModel_ extends MessageItemModel {

    public MessageItemModel_ idText(CharSequence key) {
        id(key);
        return this;
    }
}
