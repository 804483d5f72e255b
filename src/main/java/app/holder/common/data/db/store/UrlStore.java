package app.holder.common.data.db.store;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class UrlStore extends app.holder.data.store.prefs.PrefsStore {
}
