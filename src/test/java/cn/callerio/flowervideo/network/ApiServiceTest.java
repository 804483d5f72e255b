package cn.callerio.flowervideo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import app.holder.AppHolder;
import app.holder.data.store.prefs.PrefsStore;
import cn.callerio.flowervideo.model.ApiError;
import cn.callerio.flowervideo.model.ListModel;
import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.start.AppDriver;
import server.StubServer;

/** The app's ApiService against the server stand-in over HTTP (J25 phone login, J2 feed, J3 like). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the plain Application: no start
public class ApiServiceTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    /** The first value of a call, the main looper running while it comes (calls answer on it). */
    private static <T> T first(Observable<T> call) {
        Object[] result = new Object[1];
        Throwable[] error = new Throwable[1];
        call.subscribe(value -> result[0] = value, e -> error[0] = e);
        for (int i = 0; i < 500 && result[0] == null && error[0] == null; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (error[0] instanceof RuntimeException) {
            throw (RuntimeException) error[0];
        }
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    @Test
    public void loginPagesAndLikes() {
        AppHolder.init(RuntimeEnvironment.getApplication());
        ApiService api = ApiService.Companion.getInstance();
        String mobile = "13900000001";

        // a wrong SMS code reaches the caller as the app's ApiError
        first(api.sendSms(mobile, "set"));
        String code = server.smsCode(mobile);
        try {
            first(api.setPassword(code.equals("0000") ? "1111" : "0000", "secret1"));
            fail();
        } catch (ApiError e) {
            assertEquals(200363, (int) e.getCode());
            assertEquals("验证码错误", e.getMessage());
        }
        first(api.setPassword(code, "secret1"));
        UserInfo user = first(api.loginByPhone(mobile, "secret1")).data;
        assertEquals(mobile, user.mobile);
        assertFalse(user.token.isEmpty());
        // what LoginHelper.saveFinalUserInfo stores, and CustomInterceptor sends
        PrefsStore.putString(228, user.zqkey);
        assertEquals(user.uid, first(api.userInfo()).data.uid);

        ListModel<VideoModel> first = first(api.videoList("0", 0L, 0)).data;
        assertEquals(4, first.items.size());
        assertEquals(1, first.is_next);
        VideoModel last = first.items.get(3);
        ListModel<VideoModel> next = first(api.videoList("0", last.video.behot_time, 1)).data;
        assertEquals(4, next.items.size());
        assertEquals(0, next.is_next);
        assertTrue(next.items.get(0).video.behot_time < last.video.behot_time);
        assertNotEquals(first.items.get(0).video.video_id, next.items.get(0).video.video_id);

        int id = first.items.get(0).video.video_id;
        int before = first(api.videoInfo(String.valueOf(id))).data.video.digg_count;
        assertTrue(first(api.videoLike(id)).data);
        assertEquals(before + 1, first(api.videoInfo(String.valueOf(id))).data.video.digg_count);
        assertEquals(1, first(api.videoDetail(id)).data.is_digg);
    }
}
