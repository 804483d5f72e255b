package app.holder.store.data.pref.core;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class HolderStore extends app.holder.data.store.prefs.PrefsStore {
}
