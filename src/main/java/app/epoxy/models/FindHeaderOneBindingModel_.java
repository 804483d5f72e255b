package app.epoxy.models;

/**
 * The generated model for FindHeaderOneBindingModel under the name its callers use.
 */
public class FindHeaderOneBindingModel_ extends FindHeaderOneBindingModel {
}
