/*
 * End-to-end Robolectric tests that launch the app and drive it through an AppDriver to check the
 * Find tab, subject pages, play history and search against a test server started once per class.
 * Each test starts from the launcher, acts by tapping and typing, and then reads the screen
 * through the view-tree helpers below (text, first, listOf, fragment). It reads back server and
 * database state through the app's own ApiService and AppDatabase. Replies arrive only while the
 * main looper runs, so every step is followed by app.pump or app.waitFor before anything is
 * asserted.
 */
package cn.callerio.flowervideo.jobs;

import static cn.callerio.flowervideo.start.AppDriver.find;
import static cn.callerio.flowervideo.start.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.base.MoreActivity;
import cn.callerio.flowervideo.db.AppDatabase;
import cn.callerio.flowervideo.db.SearchHistory;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.start.AppDriver;
import cn.callerio.flowervideo.ui.MainActivity;
import cn.callerio.flowervideo.ui.feed.SearchUserFragment;
import cn.callerio.flowervideo.ui.subject.SubjectModel;
import cn.callerio.flowervideo.ui.usercenter.LoginByWechatActivity;
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity;

/** Find tab, subject detail, play history, search: from the launcher, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FindAndSearchJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver and
     * app.current does not carry over.
     */
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void server() throws Exception {
        // Static because @BeforeClass requires it; the server is shared by all tests of the class.
        AppDriver.startServer();
    }

    @Test
    public void findTabShowsBannerAndHotTagsThenTheChaseListAfterLogin() {
        openFind();
        // The banner's first child is cast to ViewPager and must have 3 pages; if no BGABanner is
        // shown, first returns null and this line throws.
        ViewPager banner = (ViewPager) first(app.current.getWindow().getDecorView(), BGABanner.class).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        assertNotNull(text("热门精选"));
        assertNotNull(text("妙招"));
        // 追剧 needs a login: the tab opens the login screen and falls back to 推荐
        click(text("追剧"));
        assertEquals(LoginByWechatActivity.class, app.current.getClass());
        phoneLogin("13800000001");
        assertNotNull(text("猜你在追"));
        assertNotNull(text("西北自驾"));
        assertNull(text("我的追剧"));
        // Chases subject 201 on the server directly, not through the UI; an error is only printed,
        // so it shows up later as a failed assertion.
        ApiService.Companion.getInstance().collectionChase("201", null).subscribe(m -> { }, Throwable::printStackTrace);
        app.pump(500);
        // Switching to 推荐 and back makes 追剧 load again with the new chase state.
        click(text("推荐"));
        click(text("追剧"));
        app.pump(1000);
        // guessed: the one not chased; mine: the chased one
        String shown = texts(app.current.getWindow().getDecorView());
        // texts joins the screen's texts with '|'. The pattern needs 一周晚餐 right after 猜你在追, then
        // no 西北自驾 before 我的追剧 (the tempered group), then 西北自驾 after it. The joined text is passed
        // as the failure message.
        assertTrue(shown, shown.matches(".*猜你在追\\|一周晚餐\\|((?!西北自驾).)*我的追剧\\|.*西北自驾\\|.*"));
    }

    @Test
    public void findTabHotTagVideosWithoutInfoShowNoNullText() {
        openFind();
        // the hot tags' videos come without info: their title and like count stay empty
        RecyclerView list = listOf((View) listOf(text("妙招")).getParent());
        // An exact 720 by 4000 pixel measure and layout makes the list bind far more rows than the
        // 640dp window would show, so most hot-tag rows get checked.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        String shown = texts(list);
        // A null field joined into a label would show as the text "null".
        assertFalse(shown, shown.contains("null"));
    }

    @Test
    public void subjectDetailShowsItsVideosSubCategoriesAndOpensASubTag() {
        openFind();
        click(text("生活"));
        app.pump(1000);
        assertEquals(MoreActivity.class, app.current.getClass());
        assertEquals("生活", ((TextView) app.view("tvTitle")).getText().toString());
        assertEquals("共收录2部作品", ((TextView) app.view("tvCount")).getText().toString());
        assertEquals("1280人已播放", ((TextView) app.view("tvPlay")).getText().toString());
        // The first video's title only locates the list; scrolling to row 1 makes the second video
        // bind so its title can be found.
        listOf(text("日落时的茶卡盐湖")).scrollToPosition(1);
        app.pump(300);
        assertNotNull(texts(app.current.getWindow().getDecorView()), text("祁连山下的草原"));
        // A video that is not in the 生活 subject must not appear.
        assertNull(text("猫咪第一次见到黄瓜"));
        click(text("分类"));
        app.pump(1000);
        ViewPager pager = (ViewPager) app.view("mViewPager");
        // 分类 opens the category pager on its second page, index 1.
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(find(pager, "健康"));
        // rlTag holds the sub-tag labels; choosing 搞笑 reloads the header, whose count changes from
        // 2 to 3.
        click(find(app.view("rlTag"), "搞笑"));
        app.pump(1000);
        assertEquals("共收录3部作品", ((TextView) app.view("tvCount")).getText().toString());
    }

    @Test
    public void playHistoryListsWatchedSubjectsSharesAndDeletes() {
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        app.login("13800000002", "123456");
        app.tap("find");
        click(text("追剧"));
        app.pump(1000);
        // Before anything is watched there is no right_title view, so there is no history entry
        // yet.
        assertNull(texts(app.current.getWindow().getDecorView()), app.current.findViewById(R.id.right_title));
        // 猜你在追 opens a subject's first video in the detail player: seen long enough, it is reported
        watch("西北自驾", 104);
        watch("一周晚餐", 105);
        // the history entry shows the cover of the last subject watched
        click((View) app.view("right_title").getParent());
        app.pump(1000);
        assertTrue(app.screen(), app.screen().contains("SubjectHistoryFragment"));
        RecyclerView list = (RecyclerView) app.view("recycler_view");
        assertEquals(2, list.getAdapter().getItemCount());
        // db_5 shares the first row; Robolectric records the started share intent, and
        // getNextStartedActivity reads it.
        app.view("db_5").performClick();
        Intent share = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).startsWith("西北自驾\n"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("together_id=201&share_id="));
        // db_6 deletes the first row (subject 201); the server's history then holds only 202.
        app.view("db_6").performClick();
        app.pump(500);
        assertEquals(1, list.getAdapter().getItemCount());
        List<SubjectModel> left = new ArrayList<>();
        ApiService.Companion.getInstance().subjectHistory("0").subscribe(m -> left.addAll(m.getData().items), Throwable::printStackTrace);
        app.pump(500);
        assertEquals(1, left.size());
        assertEquals(202, left.get(0).together_id);
        app.view("db_6").performClick();
        app.pump(500);
        assertNotNull(text("暂无播放历史"));
    }

    @Test
    public void searchShowsHotWordsResultsInTabsAndSavesTheWords() {
        openFind();
        app.tap("ivSearch");
        app.pump(1000);
        // A hot word is listed before anything is typed.
        assertNotNull(text("猫咪第一次见到黄瓜"));
        // an empty word is not searched
        app.tap("btn_search");
        assertFalse(app.screen(), app.screen().contains("SearchResultFragment"));
        app.type("edit", "猫");
        app.tap("btn_search");
        app.pump(1000);
        assertTrue(app.screen(), app.screen().contains("SearchResultFragment"));
        assertNotNull(text("厨房里的猫"));
        assertNotNull(text("番茄炒蛋的秘诀"));
        click(text("用户"));
        app.pump(1000);
        // The result tabs hold several fragments, so the lookup takes the visible
        // SearchUserFragment.
        RecyclerView users = (RecyclerView) fragment(SearchUserFragment.class).requireView().findViewById(R.id.recycler_view);
        assertEquals(1, users.getAdapter().getItemCount());
        assertNotNull(find(users, "厨房里的猫"));
        app.type("edit", "山海");
        app.tap("btn_search");
        app.pump(1000);
        // Saved words come back newest first: 山海 was searched after 猫.
        assertEquals(List.of("山海", "猫"), words());
        app.tap("delete_icon");
        app.pump(500);
        // Tapping the saved word 猫 searches it again and moves it to the front.
        click(text("猫"));
        app.pump(1000);
        assertEquals(List.of("猫", "山海"), words());
        app.tap("delete_icon");
        app.pump(500);
        ((ViewGroup) text("山海").getParent()).getChildAt(1).performClick();
        app.pump(500);
        assertEquals(List.of("猫"), words());
        assertNull(text("山海"));
    }

    /** Taps the subject in 猜你在追 and watches its video in the detail player for ten seconds. */
    private void watch(String subject, int videoId) {
        // Play count before opening; the server must not count it during the first second.
        int plays = plays(videoId);
        click(text(subject));
        app.waitFor(VideoDetail2Activity.class, 3000);
        app.pump(1000);
        assertEquals(plays, plays(videoId));
        // Ten seconds of main-looper time pass, which must report the play exactly once.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(plays + 1, plays(videoId));
        // Back returns to 猜你在追, so the next watch call finds its subject there.
        app.back();
        app.pump(1000);
    }

    /** A video's play count, as the server has it (through the app's API). */
    private int plays(int videoId) {
        // A one-element array lets the lambda write the result; -1 stays if the call fails or does
        // not finish within the pump.
        int[] plays = {-1};
        ApiService.Companion.getInstance().videoInfo("" + videoId).subscribe(m -> plays[0] = m.getData().video.play_count, Throwable::printStackTrace);
        app.pump(500);
        return plays[0];
    }

    private void openFind() {
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        app.tap("find");
        app.pump(1000);
    }

    /** From the login screen the app opened: the phone login, back on the screen that asked. */
    private void phoneLogin(String mobile) {
        app.phoneLogin(mobile, "123456");
        app.waitFor(MainActivity.class, 5000);
        app.pump(1000);
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        // Breadth-first search: the list grows while it is walked by index, as the child fragments
        // of each non-matching entry are appended. Only visible instances match; if none is found,
        // the AssertionError carries the screen description.
        List<Fragment> all = new ArrayList<>(((FragmentActivity) app.current).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i)) && all.get(i).isVisible()) {
                return all.get(i);
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError(app.screen());
    }

    private List<String> words() {
        List<String> words = new ArrayList<>();
        // At most 10 rows are read. Rows are added inside the subscribe callback and the list is
        // returned right after subscribe with no pump, so callers see only the rows delivered
        // during that call.
        AppDatabase.instance().searchHistoryDao().select(10).subscribe(rows -> {
            for (SearchHistory row : rows) {
                words.add(row.word);
            }
        }, Throwable::printStackTrace);
        return words;
    }

    private TextView text(String text) {
        // Callers treat null as "not on screen".
        return find(app.current.getWindow().getDecorView(), text);
    }

    /** The first shown view of that type under root. */
    private static <T extends View> T first(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // Pre-order depth-first walk, so index 0 is the first shown match in tree order; hidden
        // views are never collected.
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static RecyclerView listOf(View view) {
        // The given view must lie inside a RecyclerView; otherwise the climb runs past the root
        // and throws.
        while (!(view instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return (RecyclerView) view;
    }

    /** A user's tap on the view, or on the nearest ancestor that takes taps. */
    private void click(View view) {
        // A null view fails with the screen name and every text on it, which shows what was on
        // screen instead.
        assertNotNull(app.screen() + texts(app.current.getWindow().getDecorView()), view);
        app.tap(view);
    }
}
