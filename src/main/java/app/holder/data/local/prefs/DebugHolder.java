package app.holder.data.local.prefs;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class DebugHolder extends app.holder.data.store.prefs.PrefsStore {
}
