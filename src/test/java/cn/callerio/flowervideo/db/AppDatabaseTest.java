/*
 * Runs the Room database under Robolectric. It covers the search history DAO's insert,
 * newest-first select, delete and count, and RewardKit's per-video reward limit, read back from
 * its DAO. Rx schedulers are swapped for trampoline before each test so every query and callback
 * finishes before the next line, and they are reset after.
 */
package cn.callerio.flowervideo.db;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.holder.AppHolder;
import cn.callerio.flowervideo.ui.video.RewardKit;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The Room database: search history words and the per-video reward count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the plain Application: no start
public class AppDatabaseTest {

    @Before
    public void setUp() {
        AppHolder.init(RuntimeEnvironment.getApplication());
        // subscribeDbResult's io and main threads run in place.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Without these swaps the results would arrive on other threads after the assertions had
        // already run.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static SearchHistory history(String word, long ut) {
        SearchHistory history = new SearchHistory();
        history.word = word;
        history.setUt(ut);
        return history;
    }

    @Test
    public void searchHistoryInsertsListsAndClears() {
        SearchHistoryDao dao = AppDatabase.instance().searchHistoryDao();
        dao.clear().blockingGet();
        dao.insert(history("cat", 1));
        dao.insert(history("dog", 3));
        dao.insert(history("fox", 2));
        List<String> words = new ArrayList<>();
        // With ut 1, 3 and 2 for cat, dog and fox, select(2) yields dog then fox, the two highest.
        for (SearchHistory h : dao.select(2).blockingGet()) {
            words.add(h.word);
        }
        assertEquals("[dog, fox]", words.toString()); // newest first, as SearchHistoryFragment lists them
        assertEquals(1, (int) dao.deleteByWord("cat").blockingGet());
        assertEquals(2, (int) dao.count().blockingGet());
        // clear reports how many rows it removed, here the two left after cat was deleted.
        assertEquals(2, (int) dao.clear().blockingGet());
        assertEquals(0, (int) dao.count().blockingGet());
    }

    @Test
    public void rewardStopsAtThreeTimesAndAfterPlay() {
        final boolean[] can = new boolean[1];
        int rewards = 0;
        for (int i = 0; i < 5; i++) {
            // Five rounds on video 101: canTurn reports through its callback, and a reward is
            // counted and recorded only when it says yes, which happens three times.
            RewardKit.Companion.canTurn(101, o -> can[0] = (Boolean) o);
            if (can[0]) {
                rewards++;
                RewardKit.Companion.updateTimes(101, o -> { });
            }
        }
        assertEquals(3, rewards);
        assertEquals(3, AppDatabase.instance().videoRewardBeanDao().check(101).blockingGet().get(0).times);

        // After updatePlay on 102, canTurn reports false for that video.
        RewardKit.Companion.updatePlay(102);
        RewardKit.Companion.canTurn(102, o -> can[0] = (Boolean) o);
        assertEquals(false, can[0]);
    }
}
