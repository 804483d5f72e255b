package store.kv.base.core.data.prefs;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class KvStore extends app.holder.data.store.prefs.PrefsStore {
}
