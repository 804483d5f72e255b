package app.epoxy.models;

/**
 * The generated model for LikeItemBindingModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class LikeItemBindingModel_ extends LikeItemBindingModel {

    public LikeItemBindingModel_ modelIdString(CharSequence key) {
        id(key);
        return this;
    }
}
