package cn.callerio.flowervideo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.holder.AppHolder;
import cn.callerio.flowervideo.model.ApiError;
import cn.callerio.flowervideo.model.ListModel;
import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.network.api.ApiService;
import server.StubServer;

/** The app's ApiService against the server stand-in over HTTP (J25 phone login, J2 feed, J3 like). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // MyApp is still on build/left-out.txt
public class ApiServiceTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(NetUtils.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void loginPagesAndLikes() {
        AppHolder.init(RuntimeEnvironment.getApplication());
        ApiService api = ApiService.Companion.getInstance();
        String mobile = "13900000001";

        // a wrong SMS code reaches the caller as the app's ApiError
        api.sendSms(mobile, "set").blockingFirst();
        String code = server.smsCode(mobile);
        try {
            api.setPassword(code.equals("0000") ? "1111" : "0000", "secret1").blockingFirst();
            fail();
        } catch (ApiError e) {
            assertEquals(200363, (int) e.getCode());
            assertEquals("验证码错误", e.getMessage());
        }
        api.setPassword(code, "secret1").blockingFirst();
        UserInfo user = api.loginByPhone(mobile, "secret1").blockingFirst().data;
        assertEquals(mobile, user.mobile);
        assertFalse(user.token.isEmpty());
        // what LoginHelper.saveFinalUserInfo stores, and CustomInterceptor sends
        RuntimeEnvironment.getApplication().getSharedPreferences("SP2Util", Context.MODE_PRIVATE)
                .edit().putString("USER_TOKEN", user.token).commit();
        assertEquals(user.uid, api.userInfo().blockingFirst().data.uid);

        ListModel<VideoModel> first = api.videoList("0", 0L, 0).blockingFirst().data;
        assertEquals(4, first.items.size());
        assertEquals(1, first.is_next);
        VideoModel last = first.items.get(3);
        ListModel<VideoModel> next = api.videoList("0", last.video.behot_time, 1).blockingFirst().data;
        assertEquals(4, next.items.size());
        assertEquals(0, next.is_next);
        assertTrue(next.items.get(0).video.behot_time < last.video.behot_time);
        assertNotEquals(first.items.get(0).video.video_id, next.items.get(0).video.video_id);

        int id = first.items.get(0).video.video_id;
        int before = api.videoInfo(String.valueOf(id)).blockingFirst().data.video.digg_count;
        assertTrue(api.videoLike(id).blockingFirst().data);
        assertEquals(before + 1, api.videoInfo(String.valueOf(id)).blockingFirst().data.video.digg_count);
        assertEquals(1, api.videoDetail(id).blockingFirst().data.is_digg);
    }
}
