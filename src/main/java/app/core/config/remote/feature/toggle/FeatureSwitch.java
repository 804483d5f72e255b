package app.core.config.remote.feature.toggle;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class FeatureSwitch extends app.holder.data.store.prefs.PrefsStore {
}
