package f.x.a.b.b.a;

/** Another name of the int-keyed store: the same entries; see PrefsStore. */
public class b extends app.holder.data.store.prefs.PrefsStore {
}
