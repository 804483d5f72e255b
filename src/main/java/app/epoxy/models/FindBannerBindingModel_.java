package app.epoxy.models;

/**
 * The generated model for FindBannerBindingModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class FindBannerBindingModel_ extends FindBannerBindingModel {

    public FindBannerBindingModel_ stringId(CharSequence key) {
        id(key);
        return this;
    }
}
