package common.storage.local.prefs.sp.core;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class BaseSp extends app.holder.data.store.prefs.PrefsStore {
}
