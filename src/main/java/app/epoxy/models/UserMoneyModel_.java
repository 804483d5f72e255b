package app.epoxy.models;

/**
 * The generated model for UserMoneyModel under the name its callers use:
 * the model itself, with the setters in the form the callers call them.
 */
public class UserMoneyModel_ extends UserMoneyModel {

    public UserMoneyModel_ idText(CharSequence key) {
        id(key);
        return this;
    }
}
