package app.holder.sdk.common.config.feature;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class Switches extends app.holder.data.store.prefs.PrefsStore {
}
