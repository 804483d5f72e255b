package app.epoxy.models;

/**
 * The generated model for TaskItemOneBindingModel under the name its callers use.
 */
public class TaskItemOneBindingModel_ extends TaskItemOneBindingModel {
}
