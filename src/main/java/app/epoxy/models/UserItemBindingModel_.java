package app.epoxy.models;

/**
 * The generated model for UserItemBindingModel under the name its callers use.
 */
public class UserItemBindingModel_ extends UserItemBindingModel {
}
