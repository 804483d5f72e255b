/*
 * End-to-end Robolectric tests for the home feed, the channel editor, the video detail pager with
 * its like, follow and reward timer, and the comment sheet. Each test launches the app through an
 * AppDriver and reads state from the app's fragments and their public fields (tab adapters, grids,
 * reward view). It checks the outcome on the server through ApiService and in local storage
 * through AppDatabase DAOs. The helpers find fragments and views in the live hierarchy and build
 * MotionEvent sequences for drags and swipes. Each step is followed by a pump so replies and
 * animations are delivered before assertions.
 */
package cn.callerio.flowervideo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.db.AppDatabase;
import cn.callerio.flowervideo.db.VideoBean;
import cn.callerio.flowervideo.db.VideoRewardBean;
import cn.callerio.flowervideo.model.ChannelItem;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.start.AppDriver;
import cn.callerio.flowervideo.ui.MainActivity;
import cn.callerio.flowervideo.ui.feed.HomeNormalItemFragment;
import cn.callerio.flowervideo.ui.feed.model.VideoViewHolder;
import cn.callerio.flowervideo.ui.home.ChannelEditFragment;
import cn.callerio.flowervideo.ui.home.HomeFragment;
import cn.callerio.flowervideo.ui.video.RewardView;
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity;
import cn.callerio.flowervideo.ui.video.VideoDetail2Fragment;
import cn.callerio.flowervideo.ui.video.comment.CommentAdapter;

/** Home feed, channels, video detail, comments: from the launcher, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeAndVideoJobsTest {
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** The database instance outlives the test in a static field: it is emptied. */
    @After
    public void endProcess() throws Exception {
        // Room does not allow clearAllTables on the main thread, so the clear runs on its own
        // thread; join waits so the next test starts with empty tables.
        Thread clear = new Thread(() -> AppDatabase.instance().clearAllTables());
        clear.start();
        clear.join();
    }

    @Test
    public void homeFeedPagesRefreshesSwitchesChannelsAndCaches() {
        HomeFragment home = start();
        assertEquals("[关注, 推荐, 搞笑, 健康, 生活, 妙招, 影视]", names(home.mTabAdapter.getItems()));
        // Tag id "0" is the 推荐 feed.
        HomeNormalItemFragment recommend = feed(home, "0");
        // The first page (4) does not fill the screen: the list's scroll listener asks for the next,
        // older one, and nothing is lost in between.
        List<Integer> shown = videos(recommend);
        // Eight ids means two pages of four, with nothing skipped or repeated.
        assertEquals(List.of(101, 102, 103, 104, 105, 106, 107, 108), shown);
        // A refresh puts the rows the device does not hold yet on top, and no row again; a row
        // laid out below them shows the video that now stands at its place.
        RecyclerView list = recommend.getView().findViewById(R.id.recyclerView);
        // Position 4 is laid out before the refresh, so after it that holder must rebind. The four
        // new rows (110 to 113) take positions 0 to 3, and 101 moves to position 4.
        list.scrollToPosition(4);
        app.pump(500);
        ((SmartRefreshLayout) recommend.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        app.pump(1500);
        assertEquals(List.of(110, 111, 112, 113, 101, 102, 103, 104, 105, 106, 107, 108), videos(recommend));
        assertEquals(101, ((VideoViewHolder) list.findViewHolderForAdapterPosition(4)).binding.mVideo.video.video_id);

        tab(home, "搞笑");
        // 搞笑's feed has tag id "1".
        HomeNormalItemFragment funny = feed(home, "1");
        assertTrue(videos(funny).toString(), videos(funny).containsAll(List.of(103, 106, 108)) && !videos(funny).contains(101));
        Set<Integer> cached = new TreeSet<>();
        // The rows cached for tag 1 must match what the 搞笑 feed shows: 103, 106 and 108 but not
        // 101.
        for (VideoBean row : AppDatabase.instance().videoDao().getDataRefresh(1, 0L).blockingGet()) {
            cached.add(row.video_id);
        }
        assertTrue(cached.toString(), cached.containsAll(List.of(103, 106, 108)) && !cached.contains(101));
        tab(home, "关注");
        // Signed out, the 关注 feed is empty; after login it holds only videos from followed
        // authors.
        assertEquals(0, videos(feed(home, "focus")).size());
        app.login("13800000001", "123456");
        List<Integer> followed = videos(feed(home, "focus"));
        assertTrue(followed.toString(), followed.contains(101) && followed.contains(104) && !followed.contains(103));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void channelsReorderAndAddAndTheHomeTabsFollow() {
        HomeFragment home = start();
        app.tap("iv_add_category");
        ChannelEditFragment edit = fragment(ChannelEditFragment.class);
        assertEquals("[关注, 推荐, 搞笑, 健康, 生活, 妙招, 影视]", names(edit.mAdapter.getItems()));
        app.tap("sort_view");
        // Order starts as [关注, 推荐, 搞笑, 健康, 生活, 妙招, 影视]. Dragging cell 5 (妙招) to cell 2 gives [关注,
        // 推荐, 妙招, 搞笑, 健康, 生活, 影视]. Tapping cell 4 (健康) then moves it to the add grid.
        drag(edit.mEditGridView, 5, 2);
        clickItem(edit.mEditGridView, 4);
        assertEquals("[健康]", names(edit.mAddAdapter.getItems()));
        app.back();
        assertEquals("[关注, 推荐, 妙招, 搞笑, 生活, 影视]", names(home.mTabAdapter.getItems()));

        app.tap("iv_add_category");
        edit = fragment(ChannelEditFragment.class);
        // Taking 健康 back from the add grid appends it at the end of the tabs.
        clickItem(edit.mAddGridView, 0);
        app.back();
        assertEquals("[关注, 推荐, 妙招, 搞笑, 生活, 影视, 健康]", names(home.mTabAdapter.getItems()));
        // The stored rows with isNew 0, in sort order, keep the same order without 关注 and 推荐.
        assertEquals("[妙招, 搞笑, 生活, 影视, 健康]", names(new ChannelItem().getLists("isNew=?", new String[]{"0"}, "sort ASC")));
    }

    @Test
    public void detailSwipesLikesFollowsAndPaysTheRewardTimer() {
        HomeFragment home = start();
        app.login("13800000005", "123456");
        // Baselines for coins and for the counted turns of both videos. The timer's turn is
        // checked as a sum, so it may be counted against either 110 or 101.
        int score = score(), turns = turns(110) + turns(101);
        RecyclerView list = feed(home, "0").getView().findViewById(R.id.recyclerView);
        ((VideoViewHolder) list.findViewHolderForAdapterPosition(0)).itemView.performClick();
        VideoDetail2Activity detail = app.waitFor(VideoDetail2Activity.class, 3000);
        app.pump(1000);
        // a second of watching: the ring has begun, and nothing is paid yet
        RewardView reward = (RewardView) app.view("rewardView");
        // After one second the reward ring has started but has not yet reached a tenth of a turn.
        assertTrue("" + reward.mProgress, reward.mProgress > 0 && reward.mProgress < 0.1f);
        swipeUp(app.view("verticalViewPager"));
        assertEquals(1, detail.getCurrentIndex());
        View page = page(detail, 101).getView();
        int likes = Integer.parseInt(text(page, R.id.tv_like_count));
        page.findViewById(R.id.ll_like).performClick();
        page.findViewById(R.id.followBtn).performClick();
        app.pump(1000);
        assertEquals("" + (likes + 1), text(page, R.id.tv_like_count));
        assertEquals(View.GONE, page.findViewById(R.id.followBtn).getVisibility());
        // The server sees the like and the follow as "1 1"; liking again removes only the like ("0
        // 1").
        assertEquals("1 1", detailOnServer(101));
        page.findViewById(R.id.ll_like).performClick();
        app.pump(1000);
        assertEquals("" + likes, text(page, R.id.tv_like_count));
        assertEquals("0 1", detailOnServer(101));

        // Idling past RewardView.DURATION completes one full turn of the timer.
        ShadowLooper.idleMainLooper(RewardView.DURATION + 1000, TimeUnit.MILLISECONDS);
        app.pump(1000);
        // Each full turn of the timer is paid by the server and counted per video in Room; the
        // third turn of a video ends its timer with the limit tip.
        assertEquals(turns(101) >= 3 ? "该视频奖励已达到上限" : "获得50金币", reward.mTipsText.getText().toString());
        assertEquals("+50", reward.mScoreText.getText().toString());
        assertEquals(turns + 1, turns(110) + turns(101));
        assertEquals(score + 50, score());
    }

    @Test
    public void commentsListReplyLikeAndPost() {
        HomeFragment home = start();
        app.login("13800000002", "123456");
        RecyclerView list = feed(home, "0").getView().findViewById(R.id.recyclerView);
        ((VideoViewHolder) list.findViewHolderForAdapterPosition(0)).itemView.performClick();
        app.waitFor(VideoDetail2Activity.class, 3000);
        app.pump(1000);
        View page = page((VideoDetail2Activity) app.current, 101).getView();
        page.findViewById(R.id.ll_comment).performClick();
        app.pump(1000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView comments = sheet.findViewById(R.id.recyclerView);
        CommentAdapter adapter = (CommentAdapter) comments.getAdapter();
        // The count label reads like "N 条评论", and the number is taken before the space.
        int total = Integer.parseInt(text(sheet.getWindow().getDecorView(), R.id.tv_comment_count).split(" ")[0]);
        int at = row(adapter, "太美了，想去");
        int support = Integer.parseInt(adapter.getList().get(at).getSupport());
        comments.scrollToPosition(at);
        app.pump(300);
        View row = comments.findViewHolderForAdapterPosition(at).itemView;
        // Two taps on the like must leave the count one higher than before.
        row.findViewById(R.id.ll_like).performClick();
        app.pump(500);
        row.findViewById(R.id.ll_like).performClick();
        app.pump(500);
        assertEquals("" + (support + 1), text(comments.findViewHolderForAdapterPosition(at).itemView, R.id.tv_like));

        // Tapping a comment opens the reply box; the reply is inserted right below that comment.
        comments.findViewHolderForAdapterPosition(at).itemView.performClick();
        post("我也想去看看");
        assertEquals(at + 1, row(adapter, "我也想去看看"));
        sheet.findViewById(R.id.fl_input).performClick();
        // "ab" is not accepted, so the input box stays open for another try.
        Dialog input = post("ab");
        assertTrue(input.isShowing());
        ((TextView) input.findViewById(R.id.et_content)).setText("风景真好，收藏了");
        input.findViewById(R.id.post).performClick();
        app.pump(1000);
        assertEquals(0, row(adapter, "风景真好，收藏了"));
        // The total grows by 2, one reply and one new comment, on both the sheet and the detail
        // page.
        assertEquals((total + 2) + " 条评论", text(sheet.getWindow().getDecorView(), R.id.tv_comment_count));
        assertEquals("" + (total + 2), text(page, R.id.tv_comment_count));
    }

    // --- the host's part: finding what is on screen, and a finger's drag ---

    private HomeFragment start() {
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        app.pump(1500);
        return fragment(HomeFragment.class);
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Depth-first through the activity's fragment manager and each child manager.
        T found = find(((FragmentActivity) app.current).getSupportFragmentManager(), type, null);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " on " + app.screen());
        }
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type, String tag) {
        for (Fragment f : manager.getFragments()) {
            // A non-null tag is compared through a cast to HomeNormalItemFragment, so callers
            // passing a tag must look for that type.
            if (type.isInstance(f) && (tag == null || tag.equals(((HomeNormalItemFragment) f).getTag_id()))) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type, tag);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private HomeNormalItemFragment feed(HomeFragment home, String tagId) {
        HomeNormalItemFragment f = find(home.getChildFragmentManager(), HomeNormalItemFragment.class, tagId);
        if (f == null) {
            throw new AssertionError("no feed " + tagId + " on " + app.screen());
        }
        return f;
    }

    private static List<Integer> videos(HomeNormalItemFragment feed) {
        List<Integer> ids = new ArrayList<>();
        for (VideoModel m : feed.getAdapter().getMovieList()) {
            // Null entries in the feed's movie list are skipped.
            if (m != null) {
                ids.add(m.video.video_id);
            }
        }
        return ids;
    }

    private static String names(List<ChannelItem> items) {
        List<String> names = new ArrayList<>();
        for (ChannelItem item : items) {
            names.add(item.name);
        }
        return names.toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A tap on the tab with that title. */
    private void tab(HomeFragment home, String name) {
        List<View> found = new ArrayList<>();
        collect(home.mTabMagicIndicator, name, found);
        // found.get(0) throws if no tab carries that title.
        found.get(0).performClick();
        app.pump(1500);
    }

    private static void collect(View view, String text, List<View> found) {
        // Descent stops at a matching TextView, and other views' children are still searched.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private VideoDetail2Fragment page(VideoDetail2Activity detail, int videoId) {
        // Only the activity's own fragments are searched, where each pager page holds one video.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoDetail2Fragment && ((VideoDetail2Fragment) f).getVideoModel().video.video_id == videoId) {
                return (VideoDetail2Fragment) f;
            }
        }
        throw new AssertionError("no page " + videoId + " on " + app.screen());
    }

    /** Types into the comment box that opened last and taps its post button. */
    private Dialog post(String content) {
        app.pump(300);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_content)).setText(content);
        input.findViewById(R.id.post).performClick();
        app.pump(1000);
        return input;
    }

    private static int row(CommentAdapter adapter, String content) {
        // Index in the adapter's list; the first comment with that exact text wins.
        for (int i = 0; i < adapter.getList().size(); i++) {
            if (content.equals(adapter.getList().get(i).getContent())) {
                return i;
            }
        }
        throw new AssertionError("no comment " + content);
    }

    private void clickItem(GridView grid, int position) {
        // getChildAt takes an index among laid-out cells, so the first visible position is
        // subtracted from the adapter position; the position also serves as the item id.
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, position);
        app.pump(300);
    }

    /** A finger pressing on one grid cell and moving to another. */
    private void drag(GridView grid, int from, int to) {
        View a = grid.getChildAt(from);
        View b = grid.getChildAt(to);
        Rect shown = new Rect();
        // The press must start on a cell that is fully visible, or the grid would not get a real
        // press on it.
        assertTrue("cell " + from + " is not wholly on screen", a.getLocalVisibleRect(shown) && shown.height() == a.getHeight());
        // The points are cell centres in the grid's own coordinates, since getLeft and getTop are
        // relative to it.
        float x0 = a.getLeft() + a.getWidth() / 2f, y0 = a.getTop() + a.getHeight() / 2f;
        float x1 = b.getLeft() + b.getWidth() / 2f, y1 = b.getTop() + b.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten moves 20 ms apart reach the target cell, and the finger lifts at 220 ms.
        for (int i = 1; i <= 10; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x1, y1, 0));
        app.pump(300);
    }

    /** A finger's quick swipe up over the view. */
    private void swipeUp(View view) {
        // From 80% to 20% of the height within 60 ms, so the pager sees a quick fling up.
        float x = view.getWidth() / 2f, y0 = view.getHeight() * 0.8f, y1 = view.getHeight() * 0.2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y1, 0));
        app.pump(1000);
    }

    /** "is_digg is_follow" of a video, as the server has them for the signed-in user. */
    private String detailOnServer(int videoId) {
        String[] state = {null};
        // state stays null if the call fails or does not finish within the pump.
        ApiService.Companion.getInstance().videoDetail(videoId).subscribe(m -> state[0] = m.data.is_digg + " " + m.data.is_follow, e -> { });
        app.pump(500);
        return state[0];
    }

    /** The reward turns the app has counted for a video. */
    private static int turns(int videoId) {
        int turns = 0;
        // A video may have several rows; their times are summed.
        for (VideoRewardBean row : AppDatabase.instance().videoRewardBeanDao().check(videoId).blockingGet()) {
            turns += row.times;
        }
        return turns;
    }

    /** The signed-in user's coins, as the server has them (through the app's API). */
    private int score() {
        int[] score = {-1};
        // score is -1 if the profile call fails or does not finish within the pump.
        ApiService.Companion.getInstance().userProfile().subscribe(m -> score[0] = Integer.parseInt(m.data.score), e -> { });
        app.pump(500);
        return score[0];
    }
}
