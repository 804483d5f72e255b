package app.epoxy.models;

/**
 * The generated model for FansItemBindingModel under the name its callers use.
 */
public class FansItemBindingModel_ extends FansItemBindingModel {
}
