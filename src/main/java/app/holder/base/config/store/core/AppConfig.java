package app.holder.base.config.store.core;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class AppConfig extends app.holder.data.store.prefs.PrefsStore {
}
