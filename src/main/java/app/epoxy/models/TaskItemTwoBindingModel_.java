package app.epoxy.models;

/**
 * The generated model for TaskItemTwoBindingModel under the name its callers use.
 */
public class TaskItemTwoBindingModel_ extends TaskItemTwoBindingModel {
}
