package lib.common.base.util.store.prefs;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class SpHelper extends app.holder.data.store.prefs.PrefsStore {
}
