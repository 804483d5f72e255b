package common.app.core.data.prefs.store;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class PrefsStore extends app.holder.data.store.prefs.PrefsStore {
}
