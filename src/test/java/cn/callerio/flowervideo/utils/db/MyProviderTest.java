package cn.callerio.flowervideo.utils.db;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MyTable's content:// URIs served from MyDb: channels and the hotspot table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // MyApp is still on build/left-out.txt
public class MyProviderTest {
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // The manifest does not declare the provider yet.
        Robolectric.buildContentProvider(MyProvider.class).create(MyTable.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /** The values ChannelItem.getContentValues gives. */
    private static ContentValues channel(int id, String name, int sort) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("name", name);
        values.put("sort", sort);
        values.put("ut", System.currentTimeMillis());
        values.put("isNew", false);
        values.put("is_use", 1);
        values.put("down_refresh", 1);
        return values;
    }

    private String names(String selection, String... args) {
        StringBuilder names = new StringBuilder();
        try (Cursor cursor = resolver.query(MyTable.COLUMN_URI, MyTable.COLUMN_SELECTION, selection, args, "sort")) {
            while (cursor.moveToNext()) {
                names.append(cursor.getString(1)).append(' ');
            }
        }
        return names.toString().trim();
    }

    @Test
    public void channelsInsertQueryUpdateAndDelete() {
        resolver.bulkInsert(MyTable.COLUMN_URI, new ContentValues[]{channel(3, "搞笑", 2), channel(5, "音乐", 1)});
        assertEquals("音乐 搞笑", names("is_use=?", "1"));
        ContentValues rename = new ContentValues();
        rename.put("name", "影视");
        assertEquals(1, resolver.update(MyTable.COLUMN_URI, rename, "id=?", new String[]{"5"}));
        assertEquals(1, resolver.delete(MyTable.COLUMN_URI, "id=?", new String[]{"3"}));
        assertEquals("影视", names(null));
    }

    @Test
    public void hotspotKeepsTodaysRowsWhenCacheIsCleared() {
        long todayStart = 1_000_000L;
        for (long behot : new long[]{todayStart - 1, todayStart + 1}) {
            ContentValues article = new ContentValues();
            article.put("id", String.valueOf(behot));
            article.put("a", "NONE");
            article.put("behot_time", behot);
            resolver.insert(MyTable.HOTSPOT_URI, article);
        }
        // ServerUtils.clearCache(false, ...)
        assertEquals(1, resolver.delete(MyTable.HOTSPOT_URI, "behot_time<?", new String[]{String.valueOf(todayStart)}));
        try (Cursor cursor = resolver.query(MyTable.HOTSPOT_URI, MyTable.HOTSPOT_SELECTION, "a=? and id=?",
                new String[]{"NONE", String.valueOf(todayStart + 1)}, null)) {
            assertEquals(1, cursor.getCount());
        }
    }
}
