package app.holder.prefs.store.config.data;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class PushSwitch extends app.holder.data.store.prefs.PrefsStore {
}
