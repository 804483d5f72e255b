/*
 * Exercises the content provider behind MyTable's URIs in two ways: channels through DbHelper, and
 * the hotspot table through a ContentResolver. Setup swaps the RxJava IO and main-thread
 * schedulers for trampoline, so DbHelper's callbacks run on the test thread before each call
 * returns; tearDown puts them back. The hotspot test repeats the cache-clearing delete and checks
 * that rows at or after the cut-off stay.
 */
package cn.callerio.flowervideo.utils.db;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.model.ChannelItem;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MyTable's content:// URIs served from MyDb: channels through DbHelper, and the hotspot table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the plain Application: no start
public class MyProviderTest {
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Points the static application context at the Robolectric application by hand, because
        // the plain Application used here runs no start-up code.
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        BaseApplication.mContext = RuntimeEnvironment.getApplication();
        // With trampoline in place of both schedulers, queryItems fills the list before the next
        // line runs; without it, the assertions would see an empty list.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /**
     * Joins channel names with single spaces; for an empty list, it returns "".
     */
    private static String names(List<ChannelItem> channels) {
        StringBuilder names = new StringBuilder();
        for (ChannelItem channel : channels) {
            names.append(channel.name).append(' ');
        }
        return names.toString().trim();
    }

    /** The channel table as HomeFragment and the channel editor use it, through DbHelper. */
    @After
    public void tearDown() {
        // Resets both plugin hooks, so later tests in the same JVM keep the real schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void dbHelperSavesQueriesAndDeletesChannels() {
        // The third argument decides the order: both rows pass the is_use=1 filter and come back
        // ordered by sort, 音乐 (1) before 搞笑 (2), the reverse of the save order.
        DbHelper.save(new ChannelItem(3, "搞笑", 2));
        DbHelper.save(new ChannelItem(5, "音乐", 1));
        List<ChannelItem> channels = new ArrayList<>();
        DbHelper.queryItems(new ChannelItem(), "is_use=?", new String[]{"1"}, "sort", channels::addAll);
        assertEquals("音乐 搞笑", names(channels));
        // Deleting id 3 removes 搞笑, so the unfiltered query then finds only 音乐.
        DbHelper.delete(new ChannelItem(), "id=?", "3");
        channels.clear();
        DbHelper.queryItems(new ChannelItem(), channels::addAll);
        assertEquals("音乐", names(channels));
    }

    @Test
    public void hotspotKeepsTodaysRowsWhenCacheIsCleared() {
        // An arbitrary cut-off: rows are written at 999999 (before it) and 1000001 (after it),
        // each with its behot_time as its id.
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
        // The delete above must remove only the 999999 row, because behot_time<1000000 matches
        // just that one; this query then finds the kept row by its a and id columns.
        try (Cursor cursor = resolver.query(MyTable.HOTSPOT_URI, MyTable.HOTSPOT_SELECTION, "a=? and id=?",
                new String[]{"NONE", String.valueOf(todayStart + 1)}, null)) {
            assertEquals(1, cursor.getCount());
        }
    }
}
