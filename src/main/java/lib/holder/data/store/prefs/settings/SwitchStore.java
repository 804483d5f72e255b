package lib.holder.data.store.prefs.settings;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class SwitchStore extends app.holder.data.store.prefs.PrefsStore {

    /**
     * The settings switches read here (0, push) are on until turned off, as the settings page
     * and PushSwitch show them.
     */
    public static boolean isEnabled(int key) {
        return getSwitch(key, true);
    }
}
