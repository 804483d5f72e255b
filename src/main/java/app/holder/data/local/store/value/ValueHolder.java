package app.holder.data.local.store.value;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class ValueHolder extends app.holder.data.store.prefs.PrefsStore {
}
