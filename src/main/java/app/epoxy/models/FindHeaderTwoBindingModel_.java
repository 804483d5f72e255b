package app.epoxy.models;

/**
 * The generated model for FindHeaderTwoBindingModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class FindHeaderTwoBindingModel_ extends FindHeaderTwoBindingModel {

    public FindHeaderTwoBindingModel_ ids(Number... ids) {
        withId(ids);
        return this;
    }
}
