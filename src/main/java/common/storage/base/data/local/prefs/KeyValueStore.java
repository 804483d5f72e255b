package common.storage.base.data.local.prefs;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class KeyValueStore extends app.holder.data.store.prefs.PrefsStore {
}
