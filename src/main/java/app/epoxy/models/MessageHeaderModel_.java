package app.epoxy.models;

/**
 * The generated model for MessageHeaderModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class MessageHeaderModel_ extends MessageHeaderModel {

    public MessageHeaderModel_ idText(CharSequence key) {
        id(key);
        return this;
    }
}
