package app.epoxy.models;

/**
 * The find-page carousel item under the name its callers use: the generated FindItemTwoModel_ with
 * the id helper they call.
 */
public class FindItemTwoModel extends FindItemTwoModel_ {

  public FindItemTwoModel idString(CharSequence key) {
    id(key);
    return this;
  }
}
