package app.holder.common.config.local.store;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class ConfigHolder extends app.holder.data.store.prefs.PrefsStore {
}
