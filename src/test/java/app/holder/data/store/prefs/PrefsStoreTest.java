/*
 * Checks under Robolectric that the many store classes act as one int-keyed preferences store. The
 * first test writes under one class and reads under another, which passes only because they reach
 * the same entries. The second shows how keys are laid out on disk and which defaults the switch
 * readers apply, and that a null value and clearAll leave nothing behind.
 */
package app.holder.data.store.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.holder.AppHolder;
import app.holder.common.data.db.store.UrlStore;
import app.holder.prefs.store.config.data.PushSwitch;
import app.holder.sdk.common.config.feature.Switches;
import app.holder.store.data.pref.core.HolderStore;
import app.prefs.ConfigStore;
import app.store.IntStore;
import common.storage.base.data.local.prefs.KeyValueStore;
import common.storage.local.prefs.sp.core.BaseSp;
import f.x.a.b.b.a.b;
import lib.common.base.util.store.prefs.SpHelper;
import lib.holder.data.store.prefs.settings.SwitchStore;
import store.kv.base.core.data.prefs.KvStore;

/** The int-keyed store names are one store: a value put under one name is read under another. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the plain Application: no start
public class PrefsStoreTest {

    @Before
    public void setUp() {
        // Repeated before every test because Robolectric gives each test a fresh Application and
        // fresh preferences, so no value carries over from the other test.
        AppHolder.init(RuntimeEnvironment.getApplication()); // as MyApp.onCreate does
    }

    @Test
    public void namesShareTheirValues() {
        SpHelper.put(102, "{\"uid\":\"7\"}"); // LoginHelper saves the user, MyApp reads it
        assertEquals("{\"uid\":\"7\"}", PrefsStore.getString(102));
        SpHelper.put(13, "nick");
        assertEquals("nick", BaseSp.getString(13));
        assertEquals("nick", b.i(13));
        b.m(15, 2); // WeixinImpl's sex, read by UserInfoActivity
        assertEquals(2, BaseSp.getInt(15));
        // Key 358 is unset in a fresh test, so the default URL is what gets copied under 71.
        KeyValueStore.putString(71, KeyValueStore.getString(358, "http://127.0.0.1:8080"));
        assertEquals("http://127.0.0.1:8080", UrlStore.getUrl(71));
        KvStore.putBoolean(62, true);
        assertTrue(BaseSp.getBoolean(62));
        HolderStore.setBoolean(323, true);
        assertTrue(ConfigStore.getBoolean(323, false));
    }

    @Test
    public void keysStayNumbersAndSwitchesKeepTheirDefaults() {
        IntStore.putInt(29, 5);
        // The int key is written as its decimal text, 29 as "29", in the private preferences file
        // named PrefsStore.
        assertEquals(5, RuntimeEnvironment.getApplication()
                .getSharedPreferences("PrefsStore", Context.MODE_PRIVATE).getInt("29", 0));
        assertTrue(SwitchStore.isEnabled(0));
        // Nothing is stored under 0 or 319: SwitchStore's default of true decides the first, and
        // Switches is expected to give false for the second.
        assertFalse(Switches.isEnabled(319));
        SwitchStore.setSwitch(0, false);
        // A stored value wins over the caller's default: true is passed, and false comes back.
        assertFalse(PushSwitch.isPushEnabled(0, true));
        PrefsStore.putString(102, null); // MyApp.clearUserInfo
        assertNull(SpHelper.get(102, null));
        PrefsStore.clearAll();
        assertEquals(0, IntStore.getInt(29));
    }
}
