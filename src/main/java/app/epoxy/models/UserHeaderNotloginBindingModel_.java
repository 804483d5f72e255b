package app.epoxy.models;

/**
 * The generated model for UserHeaderNotloginBindingModel under the name its callers use.
 */
public class UserHeaderNotloginBindingModel_ extends UserHeaderNotloginBindingModel {
}
