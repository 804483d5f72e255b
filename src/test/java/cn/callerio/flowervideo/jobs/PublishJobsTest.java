/*
 * Drives the publish flows end to end under Robolectric: each test launches the app through
 * AppDriver, logs in as a seeded account, taps through the screens and checks that what the server
 * returned reaches the views. Helpers locate views by id name or by shown text, find fragments
 * through the fragment managers, and lay views out at a fixed size so lists create their rows
 * before they are searched. Picker and picker() give the content-picking intent an activity to
 * resolve to, and pick(file) then hands the chosen file back through onActivityResult. The server
 * is started once per class and shared by every test.
 */
package cn.callerio.flowervideo.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.epoxy.models.UserPublishVideoDeclineItemModel;
import cn.callerio.flowervideo.model.BaseResponseModel;
import cn.callerio.flowervideo.model.ListModel;
import cn.callerio.flowervideo.model.PublishRankModel;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.start.AppDriver;
import cn.callerio.flowervideo.ui.MainActivity;
import cn.callerio.flowervideo.ui.PublishActivity;
import cn.callerio.flowervideo.ui.PublishFragment;
import cn.callerio.flowervideo.ui.publish.PublishKit;
import cn.callerio.flowervideo.ui.publish.PublishUploadFragment;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.ui.user.UserWorkItemFragment;
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity;
import cn.callerio.flowervideo.utils.SP2Util;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** Publish page, pick and upload a video, my works: from the launcher, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PublishJobsTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test drives its own AppDriver
     * while the server stays shared.
     */
    private final AppDriver app = new AppDriver();

    /**
     * Runs once before any test of the class, so all tests share one server and its data.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void publishPageShowsMyStatsAndTheDaysRankingsLeadingToTheVideo() throws Exception {
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        app.login("13800000001", "123456");
        app.tap("ivUpload");
        app.pump(1000);
        assertEquals("2", text("work_num"));
        assertEquals("3390", text("play_num"));
        DateTabs tabs = new DateTabs();
        // Eight date tabs: tab 0 is today's ranking and tab 1 is yesterday's winners.
        assertEquals(8, tabs.count());
        assertEquals("今日排行榜", tabs.title(0));
        assertEquals("昨日获奖名单", tabs.title(1));
        PublishFragment page = fragment((FragmentActivity) app.current, PublishFragment.class);
        tabs.tap(7);
        // The last tab has no ranked videos, so a tab with no data binds an empty adapter.
        assertEquals(0, page.controller2.getAdapter().getItemCount());
        // The seeded videos came out in the last hours: today or, early in the day, yesterday.
        tabs.tap(0);
        if (page.controller2.getAdapter().getItemCount() == 0) {
            tabs.tap(1);
        }
        List<PublishRankModel> ranked = new ArrayList<>();
        // getCopyOfModels takes a snapshot of the bound epoxy models in list order, so
        // ranked.get(0) is first place: index 1, reward "1000".
        for (Object model : page.controller2.getAdapter().getCopyOfModels()) {
            ranked.add(((app.epoxy.models.VideoPublishRankBindingModel) model).feed);
        }
        assertFalse(ranked.isEmpty());
        assertEquals(1, ranked.get(0).index);
        assertEquals("1000", ranked.get(0).reward);
        // The guide: 赚钱攻略 opens its page; the first upload task's button, the upload page.
        app.tap("gonglue");
        // Only the URL's path suffix is checked, so the check does not depend on the server's host
        // and port.
        assertTrue(app.waitFor(OpenWebViewActivity.class, 2000).getIntent().getStringExtra(OpenWebViewActivity.URL).endsWith("/h5/make_money_guide.html"));
        app.back();
        assertEquals("首次发布作品|+500|去发布", text("tvTitle") + "|" + text("tvCoin") + "|" + text("tvButton"));
        // Registering the picker before tapping tvButton gives any content-picking intent started
        // along this path an activity to resolve to.
        picker();
        app.tap("tvButton");
        app.waitFor(PublishActivity.class, 2000);
        app.back();
        RecyclerView rank = (RecyclerView) app.view("etRank");
        // Laying out the list makes the RecyclerView create its rows, so getChildAt(0) is the
        // first ranked row.
        layout(rank);
        rank.getChildAt(0).performClick();
        app.pump(500);
        VideoDetail2Activity detail = app.waitFor(VideoDetail2Activity.class, 3000);
        VideoModel shown = (VideoModel) detail.getIntent().getExtras().get(VideoDetail2Activity.ARG_FEED);
        // video_id is compared as text because the ranking model holds it as a String and the
        // detail's video does not.
        assertEquals(ranked.get(0).video_id, String.valueOf(shown.video.video_id));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedVideoGoesUpThroughOssIntoANewCollectionAndIsPublished() throws Exception {
        File video = new File(AppDriver.app().getCacheDir(), "sea.mp4");
        // Written as UTF-8, this is 12 ASCII bytes plus 200 repeats of a 5-character phrase at 3
        // bytes each: 12 + 3000 = 3012 bytes, checked byte for byte after the download below.
        byte[] bytes = ("....ftypisom" + "海边的清晨".repeat(200)).getBytes("UTF-8");
        Files.write(video.toPath(), bytes);
        File cover = new File(AppDriver.app().getCacheDir(), "cover.png");
        Files.write(cover.toPath(), android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0));
        // Registered before launch, so both the video pick and the cover pick below resolve.
        picker();
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        app.login("13800000004", "123456");
        app.tap("ivUpload");
        app.tap("flMainStart");
        // Answers the pick request that the flMainStart tap started.
        pick(video);
        PublishUploadFragment upload = fragment((FragmentActivity) app.current, PublishUploadFragment.class);
        app.pump(500);
        app.tap("tvUpload");
        assertEquals("请填写描述", ShadowToast.getTextOfLatestToast());
        // Seven characters repeated five times is 35 characters; the field keeps only the first
        // 30, and the published title must equal those 30.
        String title = "清晨海边的日出".repeat(5);
        app.type("tvTitle", title);
        assertEquals(title.substring(0, 30), text("tvTitle"));
        app.tap("tvUpload");
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        clickText(app.view("tag_group"), "生活");

        app.tap("rlChoice");
        // Confirming the collection choice opens the create-collection screen; follow() moves the
        // driver onto it before typing.
        upload.getItem().getTvSure().performClick();
        app.pump(300);
        app.follow();
        app.type("etTitle", "海边合集");
        app.type("etDesc", "每天一段海");
        app.tap("ivImage");
        pick(cover);
        app.tap("tvSure");
        // Waits up to 30 rounds of 200 ms for the driver to return to the upload fragment's
        // activity after the collection is saved.
        for (int i = 0; i < 30 && app.current != upload.getActivity(); i++) {
            app.pump(200);
            app.follow();
        }
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        app.pump(500);
        clickText(upload.getItem().getRecyclerView(), "海边合集");
        assertEquals("海边合集", text("tvCollectName"));

        app.tap("tvUpload");
        app.pump(1000);
        UserWorkItemFragment all = null;
        // Polls up to 40 rounds until the all-works tab exists, PublishKit no longer reports an
        // upload, and the newest work has status 0; works(0) may return null before the tab is
        // attached.
        for (int i = 0; i < 40; i++) {
            app.follow();
            all = works(0);
            if (all != null && !PublishKit.INSTANCE.isUploading() && !all.getItems().isEmpty() && all.getItems().get(0).video.status == 0) {
                break;
            }
            app.pump(250);
        }
        assertNotNull(all);
        VideoModel work = all.getItems().get(0);
        assertEquals(title.substring(0, 30), work.video.title);
        assertEquals(0, work.video.status);
        // The upload_file preference is empty once the upload has finished.
        assertTrue(SP2Util.getString("upload_file", "").isEmpty());
        String md5 = PublishKit.INSTANCE.calculateMD5(video);
        // The stored URL is the user's folder, a six-digit and a two-digit path segment, then the
        // file's MD5 as its name.
        assertTrue(work.video.video_url, work.video.video_url.matches("http://localhost:\\d+/video/1004/\\d{6}/\\d{2}/" + md5 + "\\.mp4"));
        try (InputStream in = new URL(work.video.video_url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // A togetId other than "0" ties the work to the collection created above.
        assertTrue(work.video.togetId != null && !work.video.togetId.equals("0"));
    }

    @Test
    public void myWorksSortsByStateGivesTheDeclineReasonAndDeletes() {
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        app.login("13800000005", "123456");
        app.openLink("onion://native/user/work");
        app.pump(1000);
        // Waits up to 30 rounds of 100 ms for the first list load before the counts are read.
        for (int i = 0; i < 30 && works(0).getItems().isEmpty(); i++) {
            app.pump(100);
        }
        assertEquals(1, works(0).getItems().size());
        assertEquals(0, works(1).getItems().size());
        // Type ids select the works tabs: 0 holds this user's one work and 3 holds the declined
        // ones, status -2.
        UserWorkItemFragment declined = works(3);
        assertEquals(1, declined.getItems().size());
        assertEquals(-2, declined.getItems().get(0).video.status);
        UserPublishVideoDeclineItemModel card = (UserPublishVideoDeclineItemModel) declined.controller.getAdapter().getCopyOfModels().get(0);
        // The listener is called directly with a null view; it opens a dialog whose tv_title shows
        // the server's decline reason.
        card.whyListener.onClick(null);
        app.pump(500);
        assertEquals("画面模糊，请上传清晰的原创视频", dialogText("tv_title"));
        ShadowDialog.getLatestDialog().dismiss();
        // a reload whose declined video has a new title: the same card shows it
        List<BaseResponseModel<ListModel<VideoModel>>> reload = new ArrayList<>();
        // Calls the API directly and collects the reply on subscribe; the loop below waits up to 2
        // s for it to arrive.
        ApiService.Companion.getInstance().userWorkList(0, null).subscribe(reload::add);
        for (int i = 0; i < 20 && reload.isEmpty(); i++) {
            app.pump(100);
        }
        reload.get(0).data.items.get(0).video.title = "清晰的夜景";
        // Setting the edited items on the same controller re-binds the existing card, and its new
        // title must then be findable in the laid-out view.
        declined.controller.setData(reload.get(0).data.items);
        app.pump(300);
        layout(declined.getView());
        assertNotNull(find(declined.getView(), "清晰的夜景"));

        // Cancelling the delete dialog keeps the item; only tv_sure removes it.
        card.delListener.onClick(null);
        dialogView("tv_cancel").performClick();
        assertEquals(1, declined.getItems().size());
        card.delListener.onClick(null);
        dialogView("tv_sure").performClick();
        app.pump(500);
        assertEquals(0, declined.getItems().size());
        // Type 0 returned the declined video earlier, so an empty reply here shows that the delete
        // reached the server.
        List<BaseResponseModel<ListModel<VideoModel>>> reply = new ArrayList<>();
        ApiService.Companion.getInstance().userWorkList(0, null).subscribe(reply::add);
        for (int i = 0; i < 20 && reply.isEmpty(); i++) {
            app.pump(100);
        }
        assertEquals(0, reply.get(0).data.items.size());
    }

    /** The system's document picker (a user's pick comes back through pick(file)). */
    public static class Picker extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            finish();
        }
    }

    /**
     * The user's pick in the picker, handed to the screen that asked for it (AppDriver can't hand
     * down the result of an activity that an implicit intent resolved to).
     */
    private void pick(File file) {
        // Takes the pending start-for-result request so its requestCode can be passed back and
        // matched by the screen that asked.
        ShadowActivity.IntentForResult asked = shadowOf(app.current).getNextStartedActivityForResult();
        // RESULT_OK with the file's Uri as data, as a document picker would return it.
        shadowOf(app.current).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app.pump(300);
        app.follow();
    }

    private static void picker() throws Exception {
        ShadowPackageManager pm = shadowOf(AppDriver.app().getPackageManager());
        ComponentName picker = new ComponentName(AppDriver.app(), Picker.class);
        // addActivityIfNotPresent keeps repeated calls from separate tests from registering the
        // picker twice.
        pm.addActivityIfNotPresent(picker);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("video/*");
        filter.addDataType("image/*");
        pm.addIntentFilterForActivity(picker, filter);
    }

    /** The date tabs of the publish page. */
    private class DateTabs {
        /**
         * Resolved once, when the object is built, from the PublishFragment on the current
         * activity; the title container holds one TextView per tab.
         */
        final ViewGroup titles = ((CommonNavigator) ((MagicIndicator) fragment((FragmentActivity) app.current, PublishFragment.class).getView()
                .findViewById(AppDriver.app().getResources().getIdentifier("mTabMagicIndicator", "id", AppDriver.app().getPackageName()))).getNavigator()).getTitleContainer();

        int count() {
            return titles.getChildCount();
        }

        String title(int i) {
            return ((TextView) titles.getChildAt(i)).getText().toString();
        }

        void tap(int i) {
            titles.getChildAt(i).performClick();
            // The pause lets the tab's ranking load before the list is read.
            app.pump(500);
        }
    }

    /**
     * Searches the child fragments of each top-level fragment for the works list with this type
     * id; returns null if none is attached yet.
     */
    private UserWorkItemFragment works(int type) {
        for (Fragment tab : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof UserWorkItemFragment && ((UserWorkItemFragment) f).getType_id() == type) {
                    return (UserWorkItemFragment) f;
                }
            }
        }
        return null;
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private static View dialogView(String id) {
        // Always reads the most recently shown dialog, so it must be called right after the dialog
        // opens.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(dialog.getContext().getResources().getIdentifier(id, "id", AppDriver.app().getPackageName()));
    }

    private static String dialogText(String id) {
        return ((TextView) dialogView(id)).getText().toString();
    }

    /**
     * Searches only the activity's top-level fragments and fails the test, naming the class and
     * activity, when none matches.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + activity);
    }

    /** A user's tap on the shown text: the nearest clickable view holding it. */
    private void clickText(View root, String text) {
        // Laying out first makes lists create the rows that the text search walks.
        layout(root);
        View view = find(root, text);
        assertNotNull("no " + text, view);
        // Climbs to the nearest ancestor with a click listener, so the tap lands on the view the
        // app listens on rather than on the label.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.pump(500);
    }

    private static void layout(View view) {
        // An exact 720 by 4000 size is tall enough for lists to bind many rows at once.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 4000);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text; returns
     * null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
