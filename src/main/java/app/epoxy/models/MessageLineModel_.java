package app.epoxy.models;

/**
 * The generated model for MessageLineModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class MessageLineModel_ extends MessageLineModel {

    public MessageLineModel_ itemIdText(CharSequence key) {
        withStringId(key);
        return this;
    }
}
