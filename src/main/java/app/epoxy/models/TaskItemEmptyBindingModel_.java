package app.epoxy.models;

/**
 * The generated model for TaskItemEmptyBindingModel under the name its callers use.
 */
public class TaskItemEmptyBindingModel_ extends TaskItemEmptyBindingModel {
}
