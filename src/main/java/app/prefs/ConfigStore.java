package app.prefs;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class ConfigStore extends app.holder.data.store.prefs.PrefsStore {
}
