package app.epoxy.models;

/**
 * The generated model for UserActionItemBindingModel under the name its callers use.
 */
public class UserActionItemBindingModel_ extends UserActionItemBindingModel {
}
