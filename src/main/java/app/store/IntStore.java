package app.store;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class IntStore extends app.holder.data.store.prefs.PrefsStore {
}
