package app.epoxy.models;

/**
 * The invite carousel item under the name its callers use: the generated TaskItemGroupItemModel_
 * with the id helper they call.
 */
public class TaskItemGroupItemModel extends TaskItemGroupItemModel_ {

  public TaskItemGroupItemModel idString(CharSequence key) {
    id(key);
    return this;
  }
}
