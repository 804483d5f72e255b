// Stands in for the app's backend: the endpoints and the data behind them (see StubServer).
// Replies have the shapes of the app's models: BaseResponseModel{code,data,msg}, ListModel{last_id,
// is_next,count,items}, VideoModel{video,auth,share}, UserInfo, Comment, ...
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

class Api {

    /** Failure codes the app's screens know. */
    static final int NOT_LOGIN = 200100, BAD_CODE = 200363, BAD_PASSWORD = 200364, NO_PASSWORD = 200600,
            NO_USER = 200601, NOT_ENOUGH = 200202, NO_WECHAT = 200201, DONE = 200500, EMPTY_FOLLOW = 100003,
            BAD_ARGUMENT = 200400, NOT_FOUND = 200404;

    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** The push client id the app sent last. */
    volatile String pushClientId;
    /** The number this device was last told has no password: a signed-out "set" code goes to it. */
    private String noPassword;

    private final Gson gson = new Gson();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Video> videos = new LinkedHashMap<>();
    private final Map<Integer, Together> togethers = new LinkedHashMap<>();
    private final Map<Integer, Comment> comments = new LinkedHashMap<>();
    private final List<Event> events = new ArrayList<>();
    /**
     * The home feed's rows each channel offered the device, those it paged past and those a refresh
     * gave it, since the app's start (the app sends no device id).
     */
    private final Map<Integer, Set<Integer>> offered = new HashMap<>(), held = new HashMap<>(), given = new HashMap<>();
    private final List<Map<String, Object>> tags = new ArrayList<>();
    private final List<Map<String, Object>> tasks = new ArrayList<>();
    private final List<String> withdrawMoney = new ArrayList<>();
    private final List<Map<String, Object>> assistant = new ArrayList<>();
    private final Object userCenter;
    private final int dailyRed, praiseReward;
    private final Random random = new Random();
    private int nextId = 5000;

    static class User {
        int uid, sex, score;
        String mobile, password, nickname, avatar, description = "", token, openid, wechatName;
        Set<Integer> follows = new LinkedHashSet<>(), likes = new LinkedHashSet<>(), collects = new LinkedHashSet<>(),
                shares = new LinkedHashSet<>(), chases = new LinkedHashSet<>(), stars = new LinkedHashSet<>(),
                history = new LinkedHashSet<>(), shields = new LinkedHashSet<>();
        Map<String, Integer> taskDone = new HashMap<>();
        String redDay;
        long readDigg, readFans, readComment;
        List<Map<String, Object>> feedback = new ArrayList<>(), withdrawals = new ArrayList<>();
    }

    static class Video {
        int id, uid, tagId, togetherId, duration, digg, plays, shareCount, comments;
        String title, url, reason;
        long behot, created;
        boolean review;
    }

    static class Together {
        int id, uid;
        String title, description;
        boolean end;
    }

    static class Comment {
        int id, videoId, uid, parentId, replyUid;
        String content;
        long time;
        Set<Integer> supporters = new LinkedHashSet<>();
    }

    /** A like, a follow or a comment, for the receiver's message page and unread counts. */
    static class Event {
        String type;
        int to, from, videoId, commentId;
        long time;
    }

    static class Req {
        Map<String, String> p;
        Map<String, byte[]> files;
        User me;
        String base;

        String s(String key) {
            String value = p.get(key);
            return value == null ? "" : value;
        }

        int i(String key) {
            try {
                return Integer.parseInt(s(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        long l(String key) {
            try {
                return Long.parseLong(s(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        User need() {
            if (me == null) {
                throw new Fail(NOT_LOGIN, "请先登录");
            }
            return me;
        }
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    Api(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.uid = o.get("uid").getAsInt();
            u.mobile = str(o, "mobile");
            u.password = str(o, "password");
            u.nickname = str(o, "nickname");
            u.description = str(o, "description");
            u.sex = o.get("sex").getAsInt();
            u.score = o.get("score").getAsInt();
            u.avatar = "/media/avatar/" + u.uid + ".png";
            users.put(u.uid, u);
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            users.get(e.getAsJsonArray().get(0).getAsInt()).follows.add(e.getAsJsonArray().get(1).getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("tags")) {
            tags.add(map(e));
        }
        for (JsonElement e : seed.getAsJsonArray("collections")) {
            JsonObject o = e.getAsJsonObject();
            Together t = new Together();
            t.id = o.get("together_id").getAsInt();
            t.uid = o.get("uid").getAsInt();
            t.title = str(o, "title");
            t.description = str(o, "description");
            togethers.put(t.id, t);
        }
        JsonArray seedVideos = seed.getAsJsonArray("videos");
        for (int k = 0; k < seedVideos.size(); k++) {
            JsonObject o = seedVideos.get(k).getAsJsonObject();
            Video v = new Video();
            v.id = o.get("video_id").getAsInt();
            v.uid = o.get("uid").getAsInt();
            v.tagId = o.get("tag_id").getAsInt();
            v.togetherId = o.has("together_id") ? o.get("together_id").getAsInt() : 0;
            v.title = str(o, "title");
            v.duration = o.get("duration").getAsInt();
            v.digg = o.get("digg").getAsInt();
            v.plays = o.get("plays").getAsInt();
            v.behot = now / 1000 - 3600L * (k + 1);
            v.created = now - 3600_000L * (k + 1);
            v.url = "/media/video/" + v.id + ".mp4";
            v.reason = str(o, "reason");
            videos.put(v.id, v);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            addComment(o.get("video_id").getAsInt(), users.get(o.get("uid").getAsInt()), str(o, "content"), 0, 0);
        }
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            tasks.add(map(e));
        }
        for (JsonElement e : seed.getAsJsonArray("withdraw_money")) {
            withdrawMoney.add(e.getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("assistant")) {
            Map<String, Object> m = map(e);
            m.put("date_time", day(now));
            assistant.add(m);
        }
        userCenter = gson.fromJson(seed.get("user_center"), Object.class);
        dailyRed = seed.get("daily_red").getAsInt();
        praiseReward = seed.get("praise_reward").getAsInt();
        routes();
    }

    /**
     * Answers one API call with JSON, or null when the path is unknown.
     */
    synchronized String call(String path, Map<String, String> params, Map<String, byte[]> files, String token, String base) {
        Function<Req, Object> route = routes.get(path);
        if (route == null) {
            return null;
        }
        Req r = new Req();
        r.p = params;
        r.files = files;
        r.base = base;
        for (User u : users.values()) {
            if (token != null && token.equals(u.token)) {
                r.me = u;
            }
        }
        try {
            Object data = route.apply(r);
            return gson.toJson(data instanceof Raw ? ((Raw) data).body : m("code", 200, "data", data, "msg", "success"));
        } catch (Fail f) {
            return gson.toJson(m("code", f.code, "msg", f.getMessage()));
        }
    }

    /** A reply that is sent as it is, not wrapped in {code,data,msg}. */
    static class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    private void on(String path, Function<Req, Object> route) {
        routes.put(path, route);
    }

    private void routes() {
        // service (video_cdn: the bucket's CNAME host, this server under a host name, where the OSS SDK puts objects at the root)
        on("service/v1/service/settings", r -> m("is_checking", 1, "is_new_user", r.me == null ? 1 : 0, "share_pop_times", 3,
                "channel_timestamp", "1", "oss_setting", m("video_bucket", "stub", "video_cdn", r.base.replace("127.0.0.1", "localhost"))));
        on("service/v1/service/index_config", r -> m("message_unread", r.me == null ? 0 : unread(r.me).values().stream().mapToInt(x -> x).sum(),
                "is_guide_show", 0, "popup_window", r.me != null ? null : m("type", 1, "title", "新人红包", "desc", "登录领取新人金币",
                        "button", "去领取", "url", "onion://native/taskcenter")));
        on("service/v1/device/start", r -> {
            offered.clear();
            held.clear();
            given.clear();
            return null;
        });
        on("service/v1/device/register", r -> {
            routes.get("service/v1/device/start").apply(r);
            return routes.get("v1/system/first.json").apply(r);
        });
        on("v1/system/first.json", r -> m("device_id", UUID.randomUUID().toString(), "uid", r.me == null ? "" : "" + r.me.uid,
                "token", r.me == null ? "" : r.me.token, "token_id", r.me == null ? "" : r.me.token));
        for (String p : new String[]{"v5/count/start/put.json", "v5/user/stay.json", "v2/account/share/put.json",
                "v1/account/follow/put.json", "v6/user/tell_from.json", "v5/Sousuo/playEnd.json"}) {
            on(p, r -> null);
        }
        on("v1/user/invite_put.json", r -> {
            if (users.values().stream().noneMatch(u -> ("I" + u.uid).equals(r.s("code")))) {
                throw new Fail(NOT_FOUND, "邀请码不存在"); // a code is a user's invite_code
            }
            return null;
        });
        on("user/v1/push/init", r -> {
            pushClientId = r.s("cid");
            return null;
        });
        for (String p : new String[]{"v5/Sousuo/playStart.json", "v5/Sousuo/playStatus.json"}) {
            on(p, r -> m());
        }
        on("v1/clear/history.json", r -> {
            r.need().history.clear();
            return null;
        });
        on("v3/user/logout/put.json", r -> {
            r.need().token = null;
            return null;
        });
        on("v6/user/level.json", r -> m("is_show", 1, "is_show_bind_pay", 0, "level", "" + (1 + r.need().score / 10000),
                "name", "Lv" + (1 + r.need().score / 10000), "url", r.base + "/media/level.png"));

        // sign-in
        on("user/v1/mobile/sms_send", r -> sendSms(!r.s("mobile").isEmpty() ? r.s("mobile") : r.me != null ? r.me.mobile
                : r.s("action").equals("set") ? noPassword : null));
        on("v1/user/sms_send.json", r -> sendSms(r.s("mobile")) ? m() : null);
        on("v3/user/check/mobile.json", r -> {
            User u = byMobile(r.s("mobile"));
            if (u != null && u.password == null) {
                noPassword = u.mobile;
            }
            return m("type", u == null ? "1" : u.password == null ? "2" : "0");
        });
        on("user/v1/mobile/login", r -> {
            User u = byMobile(r.s("mobile"));
            if (u == null) {
                throw new Fail(NO_USER, "手机号未注册");
            }
            if (u.password == null) {
                noPassword = u.mobile;
                throw new Fail(NO_PASSWORD, "未设置密码");
            }
            if (!u.password.equals(r.s("password"))) {
                throw new Fail(BAD_PASSWORD, "密码不正确");
            }
            return login(u, r);
        });
        on("v3/user/mobile/login.json", r -> {
            String mobile = r.s("mobile");
            if (!r.s("code").isEmpty()) {
                checkCode(mobile, r.s("code"));
                User u = byMobile(mobile);
                return login(u != null ? u : newUser(mobile, null), r);
            }
            User u = byMobile(mobile);
            if (u == null || u.password == null || !u.password.equals(r.s("password"))) {
                throw new Fail(BAD_PASSWORD, "密码不正确");
            }
            return login(u, r);
        });
        on("user/v1/mobile/set_password", r -> {
            String mobile = mobileOfCode(r.s("code")) != null ? mobileOfCode(r.s("code")) : r.me != null ? r.me.mobile : null;
            checkCode(mobile, r.s("code"));
            if (r.s("password").length() < 6) {
                throw new Fail(BAD_ARGUMENT, "密码至少6位");
            }
            User u = byMobile(mobile);
            (u != null ? u : newUser(mobile, null)).password = r.s("password");
            return null;
        });
        on("user/v1/mobile/bind", r -> {
            User u = r.need();
            checkCode(r.s("mobile"), r.s("code"));
            User other = byMobile(r.s("mobile"));
            if (other != null && other != u) {
                throw new Fail(BAD_ARGUMENT, "手机号已被绑定");
            }
            u.mobile = r.s("mobile");
            return true;
        });
        on("user/v1/wechat/login", r -> {
            User u = null;
            for (User x : users.values()) {
                if (r.s("openid").equals(x.openid)) {
                    u = x;
                }
            }
            if (u == null) {
                u = newUser(null, r.s("nickname"));
                u.openid = r.s("openid");
                u.wechatName = r.s("nickname");
                u.sex = r.i("sex");
            }
            return new Raw(m("code", 200, "data", login(u, r), "msg", "success"));
        });
        on("withdrawal/v1/wechat/bind", r -> {
            r.need().openid = r.s("openid");
            r.me.wechatName = r.s("nickname");
            return m("nickname", r.s("nickname"));
        });

        // user
        on("user/v1/user/info", r -> userInfo(r.need(), r));
        on("user/v1/user/auth", r -> {
            User u = users.get(r.i("auth_id"));
            if (u == null) {
                throw new Fail(NOT_FOUND, "用户不存在");
            }
            Map<String, Object> info = userInfo(u, r);
            info.put("fans_count", "" + fans(u).size());
            info.put("follow_count", "" + u.follows.size());
            info.put("product_count", "" + works(u, 1).size());
            info.put("dynamic_count", "" + works(u, 1).size());
            return info;
        });
        on("user/v1/user/center", r -> userCenter);
        on("user/v1/user/profile", r -> {
            User u = r.need();
            return m("product_count", "" + works(u, 0).size(), "digg_count", "" + works(u, 0).stream().mapToInt(v -> v.digg).sum(),
                    "score", "" + u.score, "dynamic_count", "" + works(u, 1).size(), "money", money(u.score),
                    "fans_count", "" + fans(u).size(), "follow_count", "" + u.follows.size(), "is_sign", 0,
                    "today_score", false, "message_status", unread(u).values().stream().mapToInt(x -> x).sum() > 0 ? 1 : 0,
                    "today_fans", "" + events.stream().filter(e -> e.to == u.uid && e.type.equals("fans")
                            && day(e.time).equals(day(System.currentTimeMillis()))).count());
        });
        on("user/v1/user/clean", r -> {
            User u = r.need();
            u.follows.clear();
            u.likes.clear();
            u.collects.clear();
            u.shares.clear();
            u.chases.clear();
            u.stars.clear();
            u.history.clear();
            u.taskDone.clear();
            u.redDay = null;
            return null;
        });
        on("user/v1/user/edit_avatar", r -> {
            User u = r.need();
            for (byte[] data : r.files.values()) {
                u.avatar = upload(data, "png");
            }
            return userInfo(u, r);
        });
        on("user/v1/user/edit_name", r -> {
            if (r.s("name").trim().isEmpty()) {
                throw new Fail(BAD_ARGUMENT, "昵称不能为空");
            }
            r.need().nickname = r.s("name").trim();
            return true;
        });
        on("user/v1/user/edit_sex", r -> {
            r.need().sex = r.i("sex");
            return true;
        });
        on("user/v1/user/edit_sign", r -> {
            r.need().description = r.s("content");
            return true;
        });
        on("user/v1/user/follow", r -> {
            User u = r.need();
            User to = users.get(r.i("auth_id"));
            if (to == null || to == u) {
                throw new Fail(BAD_ARGUMENT, "不能关注");
            }
            if (u.follows.add(to.uid)) {
                event("fans", to.uid, u.uid, 0, 0);
            }
            return true;
        });
        on("user/v1/user/unfollow", r -> r.need().follows.remove(r.i("auth_id")) || true);
        on("user/v1/user/shield", r -> {
            if (r.i("status") == 1) {
                r.need().shields.add(r.i("auth_id"));
            } else {
                r.need().shields.remove(r.i("auth_id"));
            }
            return r.i("status");
        });
        on("user/v1/user/fans_list", r -> {
            User u = target(r);
            if (u == r.me) {
                u.readFans = System.currentTimeMillis();
            }
            return page(fans(u), r.s("last_id"), 10, x -> userRow(x, r));
        });
        on("user/v1/user/follow_list", r -> page(target(r).follows.stream().map(users::get).collect(Collectors.toList()),
                r.s("last_id"), 10, x -> userRow(x, r)));
        on("user/v1/user/dynamic", r -> page(works(target(r), 1), r.s("last_id"), 10, v -> m("add_time", v.created / 1000,
                "date_time", v.created / 1000, "type", "video", "items", List.of(video(v, r)))));
        on("user/v1/user/digg_list", r -> page(list(r.need().likes), r.s("last_id"), 10, v -> video(v, r)));
        on("user/v1/user/share_list", r -> page(list(r.need().shares), r.s("last_id"), 10, v -> video(v, r)));
        on("user/v1/user/collect_video", r -> page(list(r.need().collects), r.s("last_id"), 10, v -> video(v, r)));
        on("user/v1/user/collect_chase", r -> page(r.need().stars.stream().map(togethers::get).collect(Collectors.toList()),
                r.s("last_id"), 10, t -> together(t, r)));
        on("user/v1/user/be_digg_list", r -> {
            User u = r.need();
            u.readDigg = System.currentTimeMillis();
            return page(events(u, "digg"), r.s("last_id"), 10, e -> eventRow(e, r));
        });
        on("user/v1/work/lists", r -> page(works(r.need(), r.i("type")), r.s("last_id"), 10, v -> video(v, r)));
        on("user/v1/work/auth_list", r -> page(works(target(r), 1), r.s("last_id"), 10, v -> video(v, r)));
        on("user/v1/work/chase", r -> page(togethers.values().stream().filter(t -> t.uid == target(r).uid)
                .collect(Collectors.toList()), r.s("last_id"), 10, t -> together(t, r)));
        on("user/v1/work/delete", r -> {
            Video v = videos.get(r.i("video_id"));
            if (v == null || v.uid != r.need().uid) {
                throw new Fail(NOT_FOUND, "作品不存在");
            }
            videos.remove(v.id);
            return true;
        });
        on("user/v1/feedback/put", r -> {
            User u = r.need();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            List<Map<String, Object>> added = new ArrayList<>();
            for (byte[] data : r.files.values()) {
                added.add(m("time", now, "nickname", u.nickname, "content", r.base + upload(data, "png"),
                        "image", r.base + u.avatar, "is_admin", 0, "is_image", 1, "width", 1, "height", 1));
            }
            if (!r.s("content").isEmpty()) {
                added.add(m("time", now, "nickname", u.nickname, "content", r.s("content"),
                        "is_admin", 0, "is_image", 0));
            }
            if (added.isEmpty()) {
                throw new Fail(BAD_ARGUMENT, "反馈内容不能为空");
            }
            added.add(m("time", now, "nickname", "客服", "content", "已收到你的反馈，我们会尽快处理。",
                    "is_admin", 1, "is_image", 0));
            u.feedback.addAll(added);
            return m("last_id", "0", "is_next", 0, "count", added.size(), "items", added);
        });
        on("user/v1/feedback/get", r -> {
            List<Map<String, Object>> all = r.need().feedback;
            int from = Math.max(0, r.i("page") - 1) * 20;
            List<Map<String, Object>> items = all.subList(Math.min(from, all.size()), Math.min(from + 20, all.size()));
            return m("last_id", "" + (from + items.size()), "is_next", from + 20 < all.size() ? 1 : 0, "count", all.size(), "items", items);
        });

        // videos
        on("video/v1/video/lists", r -> {
            int tag = r.i("tag_id");
            List<Video> all = feed().stream().filter(v -> tag == 0 || v.tagId == tag).collect(Collectors.toList());
            if (r.p.containsKey("last_id")) {
                List<Video> followed = all.stream().filter(v -> r.me != null && r.me.follows.contains(v.uid)).collect(Collectors.toList());
                if (followed.isEmpty()) {
                    throw new Fail(EMPTY_FOLLOW, "你还没有关注任何人");
                }
                return page(followed, r.s("last_id"), 4, v -> video(v, r));
            }
            // A next page (op 1) comes after behot_time, in time: the device has paged past the rows offered down to there. A
            // first load (op 0; the app sends no time) offers the rows it has not had, newest first, as often as the page is
            // built; once it has rows, a refresh or the detail's "more" (op 0 too) gives the rows it has not had. When it has had
            // every row, the feed starts over.
            long time = r.l("behot_time");
            boolean more = r.i("op") == 1;
            Set<Integer> offer = offered.computeIfAbsent(tag, k -> new LinkedHashSet<>()), hold = held.computeIfAbsent(tag, k -> new LinkedHashSet<>()),
                    gave = given.computeIfAbsent(tag, k -> new LinkedHashSet<>());
            if (more) {
                offer.stream().filter(id -> videos.containsKey(id) && videos.get(id).behot >= time).forEach(hold::add);
            }
            boolean keep = !hold.isEmpty() || !gave.isEmpty();
            List<Video> rest = all.stream().filter(v -> !gave.contains(v.id) && (more ? time == 0 || v.behot < time : !hold.contains(v.id)))
                    .collect(Collectors.toList());
            if (rest.isEmpty() && !more) {
                hold.clear();
                gave.clear();
                rest = all;
            }
            List<Video> items = rest.subList(0, Math.min(4, rest.size()));
            items.forEach(v -> (more ? hold : keep ? gave : offer).add(v.id));
            return m("last_id", items.isEmpty() ? "0" : "" + items.get(items.size() - 1).behot, "is_next", rest.size() > 4 ? 1 : 0,
                    "count", rest.size(), "items", items.stream().map(v -> video(v, r)).collect(Collectors.toList()));
        });
        on("video/v1/video/info", r -> video(video(r), r));
        on("video/v1/video/detail", r -> {
            Video v = video(r);
            Together t = togethers.get(v.togetherId);
            return m("collection", t == null ? null : m("collection_id", "" + t.id, "title", t.title, "update_desc", updateDesc(t),
                            "is_chase", r.me != null && r.me.chases.contains(t.id), "is_collect", r.me != null && r.me.stars.contains(t.id)),
                    "complete", r.me != null && done(r.me, "watch_video") >= total("watch_video") ? 1 : 0,
                    "is_collect", r.me != null && r.me.collects.contains(v.id) ? 1 : 0,
                    "is_digg", r.me != null && r.me.likes.contains(v.id) ? 1 : 0,
                    "is_follow", r.me != null && r.me.follows.contains(v.uid) ? 1 : 0, "not_activity_money", "0", "timing_red", 0);
        });
        on("video/v1/video/like", r -> {
            Video v = video(r);
            if (r.need().likes.add(v.id)) {
                v.digg++;
                event("digg", v.uid, r.me.uid, v.id, 0);
            }
            return true;
        });
        on("video/v1/video/unlike", r -> {
            Video v = video(r);
            if (r.need().likes.remove(v.id)) {
                v.digg--;
            }
            return true;
        });
        on("video/v1/video/collect", r -> {
            Video v = video(r);
            if (r.i("type") == 0) {
                r.need().collects.add(v.id);
            } else {
                r.need().collects.remove(v.id);
            }
            return true;
        });
        on("video/v1/video/share", r -> {
            if (r.i("video_id") == 0) {
                return m("title", "分享成功"); // a web page's share: no video to count
            }
            Video v = video(r);
            v.shareCount++;
            if (r.me != null) {
                r.me.shares.add(v.id);
            }
            return m("title", "分享成功");
        });
        on("video/v1/video/browse", r -> {
            Video v = video(r);
            v.plays++;
            if (r.me != null && v.togetherId != 0) {
                r.me.history.remove(v.togetherId);
                r.me.history.add(v.togetherId);
            }
            return m();
        });
        on("video/v1/video/complete", r -> reward(r.need(), "watch_video"));
        on("video/v1/video/check", r -> {
            if (r.s("title").trim().isEmpty()) {
                throw new Fail(BAD_ARGUMENT, "标题不能为空");
            }
            return null;
        });
        on("video/v1/video/reason", r -> m("title", "审核说明", "content", video(r).reason != null ? video(r).reason
                : video(r).review ? "作品审核中，请耐心等待" : "作品已通过审核"));
        on("video/v1/video/auth_list", r -> works(target(r), 1).stream().map(v -> video(v, r)).collect(Collectors.toList()));
        on("video/v1/collection/chase", r -> {
            r.need().chases.add(together(r).id);
            return true;
        });
        on("video/v1/collection/collect", r -> {
            if (r.i("type") == 1) {
                r.need().stars.add(together(r).id);
            } else {
                r.need().stars.remove(together(r).id);
            }
            return true;
        });
        on("video/v1/collection/lists", r -> {
            List<Video> all = inTogether(together(r));
            int from = Math.max(0, r.i("page") - 1) * 10;
            List<Video> items = all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size()));
            return m("last_id", "" + (from + items.size()), "is_next", from + 10 < all.size() ? 1 : 0, "count", all.size(),
                    "items", items.stream().map(v -> video(v, r)).collect(Collectors.toList()));
        });
        on("video/v1/together/detail", r -> together(together(r), r));
        on("video/v1/together/end", r -> {
            Together t = together(r);
            if (t.uid != r.need().uid) {
                throw new Fail(BAD_ARGUMENT, "不是你的合集");
            }
            t.end = r.i("is_end") == 1;
            return m("title", t.end ? "合集已完结" : "合集连载中");
        });
        on("video/v1/together/create", r -> {
            User u = r.need();
            Together t = togethers.get(r.i("together_id"));
            if (t == null) {
                t = new Together();
                t.id = ++nextId;
                t.uid = u.uid;
                t.description = "";
                togethers.put(t.id, t);
            }
            t.title = r.s("title");
            t.description = r.s("description");
            return togethers.values().stream().filter(x -> x.uid == u.uid)
                    .map(x -> m("tag_id", x.id, "name", x.title, "description", x.description, "red_mark", 0)).collect(Collectors.toList());
        });
        on("video/v1/search/index", r -> m("user", page(searchUsers(r.s("word")), "" + Math.max(0, r.i("page") - 1) * 10, 10, u -> searchUser(u, r)),
                "video", page(searchVideos(r.s("word")), "" + Math.max(0, r.i("page") - 1) * 10, 10, v -> video(v, r))));
        on("video/v1/search/video", r -> page(searchVideos(r.s("word")), "" + Math.max(0, r.i("page") - 1) * 10, 10, v -> video(v, r)));
        on("video/v1/search/user", r -> page(searchUsers(r.s("word")), "" + Math.max(0, r.i("page") - 1) * 10, 10, u -> searchUser(u, r)));
        on("video/v1/search/hot", r -> feed().stream().sorted(Comparator.comparingInt((Video v) -> -v.plays)).limit(5)
                .map(v -> video(v, r)).collect(Collectors.toList()));
        on("video/v1/publish/get_top_list", r -> {
            List<Video> top = rank(r.s("date"));
            List<Object> list = new ArrayList<>();
            for (int k = 0; k < top.size(); k++) {
                Video v = top.get(k);
                list.add(m("avatar", r.base + users.get(v.uid).avatar, "nickname", users.get(v.uid).nickname, "cover", r.base + thumb(v),
                        "reward", "" + (10 - k) * 100, "video_id", "" + v.id, "index", k + 1, "status", 1));
            }
            return m("list", list);
        });
        on("video/v1/publish/get_stat", r -> {
            // the first upload task: the popup until it is done, and the guide block, whose button opens the upload page
            Optional<Map<String, Object>> first = tasks.stream().filter(t -> "first_upload".equals(t.get("action"))).findFirst();
            return m("make_money_guide", r.base + "/h5/make_money_guide.html", "active_rule", "每天发布作品即可参与",
                    "toast", "", "reward_rule", List.of(m("title", "当日点赞第1名", "value", "1000金币"), m("title", "当日点赞第2-10名", "value", "900-100金币")),
                    "work_info", r.me == null ? null : workInfo(r.me), "pup_config", r.me == null || done(r.me, "first_upload") > 0 ? null
                            : first.map(t -> m("title", t.get("title"), "desc", t.get("description"),
                            "red_desc", "+" + t.get("coin"), "button", "去完成", "url", "onion://native/taskcenter")).orElse(null),
                    "guide_info", first.map(t -> m("icon", r.base + "/media/first_upload.png",
                            "title", t.get("title"), "description", t.get("description"), "coin", "+" + t.get("coin"), "button", "去发布",
                            "action", "onion://native/taskcenter/publish_video")).orElse(null));
        });
        on("video/v1/tag/getData", r -> tags.stream().map(t -> m("tag_id", t.get("tag_id"), "name", t.get("name"), "description", "",
                "icon", "", "thumb", "", "red_mark", 0)).collect(Collectors.toList()));
        on("release/v1/tag/release", r -> tags.stream().map(t -> m("tag_id", t.get("tag_id"), "name", t.get("name"), "description", "",
                "icon", r.base + "/media/tag.png", "thumb", r.base + "/media/tag.png", "red_mark", 0)).collect(Collectors.toList()));
        on("release/v1/video/create", r -> {
            User u = r.need();
            if (r.s("title").trim().isEmpty() || r.s("video").isEmpty()) {
                throw new Fail(BAD_ARGUMENT, "标题和视频不能为空");
            }
            Video v = new Video();
            v.id = ++nextId;
            v.uid = u.uid;
            v.title = r.s("title");
            v.tagId = r.i("tagid");
            v.togetherId = togethers.containsKey(r.i("together_id")) ? r.i("together_id") : 0;
            v.duration = r.i("duration");
            v.url = r.s("video");
            v.created = System.currentTimeMillis();
            v.behot = v.created / 1000;
            v.review = true;
            videos.put(v.id, v);
            return List.of();
        });

        // find tab
        on("found/v1/found/getList", r -> m("uid", r.me == null ? "" : "" + r.me.uid, "name", "发现", "start", 0, "res", 0,
                "banner", feed().stream().limit(3).map(v -> m("video_item", video(v, r), "info", m("title", v.title,
                        "thumb", r.base + thumb(v), "found_type", 0, "digg_count", "" + v.digg))).collect(Collectors.toList()),
                "hot_tag", tags.stream().map(t -> m("name", t.get("name"), "tag_id", t.get("tag_id"), "type_id", 1,
                        "icon", r.base + "/media/tag.png", "items", feed().stream().filter(v -> v.tagId == ((Number) t.get("tag_id")).intValue())
                                .limit(4).map(v -> m("video_item", video(v, r))).collect(Collectors.toList()))).collect(Collectors.toList())));
        on("found/v1/found/guess_chase", r -> m("name", "猜你想追", "record", r.me == null || r.me.history.isEmpty() ? ""
                : subject(togethers.get(new ArrayList<>(r.me.history).get(r.me.history.size() - 1)), r).get("thumb"), "chase",
                togethers.values().stream().filter(t -> r.me == null || !r.me.chases.contains(t.id)).map(t -> subject(t, r)).collect(Collectors.toList())));
        on("found/v1/found/chase", r -> page(r.need().chases.stream().map(togethers::get).collect(Collectors.toList()), r.s("last_id"), 10, t -> subject(t, r)));
        on("found/v1/found/chase_record", r -> page(r.need().history.stream().map(togethers::get).collect(Collectors.toList()), r.s("last_id"), 10, t -> subject(t, r)));
        on("found/v1/found/delete_record", r -> r.need().history.remove(r.i("together_id")) || true);
        on("found/v1/found/delete_chase", r -> r.need().chases.remove(r.i("together_id")) || true);
        on("found/v1/found/getPidList", r -> page(tags, r.s("last_id"), 20, t -> m("id", t.get("tag_id"), "name", t.get("name"), "type", 1,
                "icon", r.base + "/media/tag.png")));
        on("found/v1/found/detail", r -> {
            int tag = r.i("tag_id");
            List<Video> list = feed().stream().filter(v -> v.tagId == tag).collect(Collectors.toList());
            Object name = tags.stream().filter(t -> ((Number) t.get("tag_id")).intValue() == tag).map(t -> t.get("name")).findFirst().orElse("");
            return m("detail", m("title", name, "name", name, "tag_id", "" + tag, "type", r.i("type"), "icon", r.base + "/media/tag.png",
                    "video_count", list.size(), "play_count", list.stream().mapToInt(v -> v.plays).sum(),
                    "avatar_list", list.stream().map(v -> r.base + users.get(v.uid).avatar).distinct().collect(Collectors.toList())),
                    "tags", tags.stream().filter(t -> !name.equals(t.get("name"))).map(t -> m("id", t.get("tag_id"), "name", t.get("name"), "type", 1,
                            "icon", r.base + "/media/tag.png")).collect(Collectors.toList()),
                    "navigation", List.of(m("title", "推荐", "action", "video"), m("title", "分类", "action", "cate")));
        });
        on("found/v1/found/video", r -> page(feed().stream().filter(v -> v.tagId == r.i("tag_id")).collect(Collectors.toList()),
                r.s("last_id"), 10, v -> video(v, r)));

        // comments
        on("comment/v1/comment/lists", r -> commentPage(r, c -> c.videoId == r.i("video_id") && c.parentId == 0));
        on("comment/v1/comment/reply", r -> commentPage(r, c -> c.parentId == r.i("id")));
        on("comment/v1/comment/put", r -> {
            User u = r.need();
            if (r.s("content").trim().isEmpty()) {
                throw new Fail(BAD_ARGUMENT, "评论不能为空");
            }
            Comment parent = comments.get(r.i("id"));
            Video v = video(r.p.containsKey("video_id") || parent == null ? r.i("video_id") : parent.videoId);
            return comment(addComment(v.id, u, r.s("content"), parent == null ? 0 : parent.id, r.i("reply_uid")), r);
        });
        on("comment/v1/comment/support", r -> {
            comment(r).supporters.add(r.need().uid);
            return new Raw(m("code", 200, "msg", "success"));
        });
        on("comment/v1/comment/unsupport", r -> {
            comment(r).supporters.remove(r.need().uid);
            return new Raw(m("code", 200, "msg", "success"));
        });
        on("comment/v1/comment/own", r -> page(comments.values().stream().filter(c -> c.uid == r.need().uid).sorted(newest())
                .collect(Collectors.toList()), r.s("last_id"), 10, c -> commentRow(c, r)));
        on("comment/v1/comment/comment_reply", r -> {
            User u = r.need();
            u.readComment = System.currentTimeMillis();
            return page(events(u, "comment").stream().map(e -> comments.get(e.commentId)).filter(c -> c != null).collect(Collectors.toList()),
                    r.s("last_id"), 10, c -> commentRow(c, r));
        });

        // messages
        on("message/v1/message/data", r -> {
            Map<String, Integer> unread = unread(r.need());
            return m("un_read_count", m("digg_count", unread.get("digg"), "fans_count", unread.get("fans"), "comment_count", unread.get("comment")),
                    "items", List.of(m("icon", r.base + "/media/assistant.png", "title", "小助手", "abstract", assistant.get(assistant.size() - 1).get("title"),
                            "un_num", 0, "url", "onion://native/message/assistant")));
        });
        on("message/v1/message/assistant", r -> page(assistant, r.s("last_id"), 10, a -> m("title", a.get("title"), "content", a.get("content"),
                "date_time", a.get("date_time"), "icon", r.base + "/media/assistant.png", "type", 0)));

        // tasks and coins
        on("task/v1/task_center/data", r -> {
            User u = r.need();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> t : tasks) {
                String action = (String) t.get("action");
                int done = action.equals("red") && day(System.currentTimeMillis()).equals(u.redDay) ? 1 : done(u, action);
                int total = total(action);
                // status as the app reads it: red and first upload 1 = can be taken, the others 1 = done
                int status = action.equals("red") || action.equals("first_upload") && !works(u, 0).isEmpty() ? (done < total ? 1 : 0)
                        : action.equals("first_upload") ? 0 : done >= total ? 1 : 0;
                list.add(m("title", t.get("title"), "description", t.get("description"), "coin", "+" + t.get("coin"), "action", t.get("url"),
                        "total_count", total, "finish_count", done, "status", status, "button", done >= total ? "已完成" : "去完成",
                        "share", m("share_title", "葱花视频", "share_abstract", t.get("description"), "share_cover_image", r.base + u.avatar,
                                "url", r.base + "/h5/share.html?invite=" + u.uid)));
            }
            return m("score", "" + u.score, "button", m("title", "提现", "action", "onion://native/user/withdraw"), "label", List.of(),
                    "red", red(u), "task_list", list, "activity_money", m("status", 0, "money", "0", "description", ""));
        });
        on("task/v1/task_center/red", r -> {
            User u = r.need();
            if (day(System.currentTimeMillis()).equals(u.redDay)) {
                throw new Fail(DONE, "今天已经领过了");
            }
            u.redDay = day(System.currentTimeMillis());
            u.score += dailyRed;
            Map<String, Object> red = red(u);
            red.put("score", "" + dailyRed);
            red.put("type", 2);
            red.put("url", "onion://native/watch_video?to_index=1");
            return red;
        });
        on("task/v1/task_center/share_video_reward", r -> {
            if (r.need().shares.size() <= done(r.me, "share_video")) {
                throw new Fail(BAD_ARGUMENT, "分享视频后再来领取");
            }
            return reward(r.me, "share_video");
        });
        on("task/v1/task_center/first_upload_reward", r -> {
            if (works(r.need(), 0).isEmpty()) {
                throw new Fail(BAD_ARGUMENT, "还没有发布作品");
            }
            return reward(r.me, "first_upload");
        });
        on("v1/user/praise_address.json", r -> {
            // rating the app in a store pays once
            int coin = r.need().taskDone.merge("praise", 1, Integer::sum) == 1 ? praiseReward : 0;
            r.me.score += coin;
            return new Raw(m("code", 200, "score", "" + coin, "msg", "success"));
        });
        on("withdrawal/v1/withdraw/config", r -> {
            User u = r.need();
            return m("moneyList", withdrawMoney.stream().map(x -> m("money", x, "score", "" + cost(x), "desc", x + "元")).collect(Collectors.toList()),
                    "user", m("score", "" + u.score, "score_str", "" + u.score, "money", money(u.score), "mobile", u.mobile == null ? "" : u.mobile,
                            "is_bind_mobile", u.mobile == null ? 0 : 1, "wechatNickname", u.wechatName),
                    "wechat", u.openid == null ? null : m("nickname", u.wechatName, "avatar", r.base + u.avatar),
                    "note", "10000金币=1元，提现1-3个工作日到账");
        });
        on("withdrawal/v2/wechat/exchange", r -> {
            User u = r.need();
            if (!withdrawMoney.contains(r.s("money"))) {
                throw new Fail(BAD_ARGUMENT, "提现金额不正确");
            }
            if (u.openid == null) {
                throw new Fail(NO_WECHAT, "请先绑定微信");
            }
            if (u.score < cost(r.s("money"))) {
                throw new Fail(NOT_ENOUGH, "金币不足");
            }
            u.score -= cost(r.s("money"));
            u.withdrawals.add(m("money", r.s("money"), "time", day(System.currentTimeMillis()), "status", "审核中"));
            return m("msg", "提现申请已提交", "button", "查看记录", "is_wap", "1", "url", "");
        });
    }

    // ----- data helpers

    private boolean sendSms(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail(BAD_ARGUMENT, "手机号不正确");
        }
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        // The code is only printed to standard output here, and no text message goes to the phone
        // as it would from a real SMS service.
        System.out.println("server stand-in: SMS code for " + mobile + " is " + code);
        return true;
    }

    private void checkCode(String mobile, String code) {
        if (mobile == null || code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            throw new Fail(BAD_CODE, "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    private String mobileOfCode(String code) {
        for (Map.Entry<String, String> e : smsCodes.entrySet()) {
            if (e.getValue().equals(code)) {
                return e.getKey();
            }
        }
        return null;
    }

    private User byMobile(String mobile) {
        return users.values().stream().filter(u -> mobile != null && mobile.equals(u.mobile)).findFirst().orElse(null);
    }

    private User newUser(String mobile, String nickname) {
        User u = new User();
        u.uid = ++nextId;
        u.mobile = mobile;
        u.nickname = nickname != null && !nickname.isEmpty() ? nickname : "用户" + u.uid;
        u.avatar = "/media/avatar/" + u.uid + ".png";
        users.put(u.uid, u);
        return u;
    }

    private Map<String, Object> login(User u, Req r) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        r.me = u;
        return userInfo(u, r);
    }

    private Map<String, Object> userInfo(User u, Req r) {
        Map<String, Object> info = m("uid", "" + u.uid, "nickname", u.nickname, "avatar", r.base + u.avatar, "sex", u.sex,
                "mobile", u.mobile, "is_bind_mobile", u.mobile == null ? 0 : 1, "description", u.description,
                "invite_code", "I" + u.uid, "money", money(u.score), "level", "" + (1 + u.score / 10000),
                "is_follow", r.me != null && r.me.follows.contains(u.uid) ? 1 : 0, "is_shield", r.me != null && r.me.shields.contains(u.uid) ? 1 : 0,
                "today_fans", 0, "is_pass", true, "sign_status", 0, "novice_score", "0", "tag", List.of());
        if (u == r.me) {
            info.put("token", u.token);
            info.put("token_id", u.token);
            info.put("zqkey", u.token);
            info.put("zqkey_id", "" + u.uid);
        }
        return info;
    }

    private Map<String, Object> userRow(User u, Req r) {
        return m("uid", u.uid, "nickname", u.nickname, "avatar", r.base + u.avatar, "description", u.description,
                "is_follow", r.me != null && r.me.follows.contains(u.uid) ? 1 : 0, "url", "onion://native/user/profile?authId=" + u.uid);
    }

    private Map<String, Object> searchUser(User u, Req r) {
        return m("uid", u.uid, "nickname", u.nickname, "avatar", r.base + u.avatar, "fans_count", fans(u).size(),
                "is_follow", r.me != null && r.me.follows.contains(u.uid) ? 1 : 0);
    }

    private User target(Req r) {
        User u = r.i("auth_id") == 0 ? r.need() : users.get(r.i("auth_id"));
        if (u == null) {
            throw new Fail(NOT_FOUND, "用户不存在");
        }
        return u;
    }

    private List<User> fans(User u) {
        return users.values().stream().filter(x -> x.follows.contains(u.uid)).collect(Collectors.toList());
    }

    /** Published videos, newest first. A new work passes review five seconds after upload. */
    private List<Video> feed() {
        return videos.values().stream().filter(v -> !reviewing(v) && v.reason == null).sorted(Comparator.comparingLong((Video v) -> -v.behot))
                .collect(Collectors.toList());
    }

    /** A day's ranking (yyyy-MM-dd): the published videos of that day, most liked first, the top ten. */
    private List<Video> rank(String date) {
        return feed().stream().filter(v -> day(v.created).equals(date)).sorted(Comparator.comparingInt((Video v) -> -v.digg))
                .limit(10).collect(Collectors.toList());
    }

    /** A user's works and plays, and the coins their works won in the rankings of the last seven days. */
    private Map<String, Object> workInfo(User u) {
        int rewards = 0, coins = 0;
        for (int d = 0; d <= 7; d++) {
            List<Video> top = rank(day(System.currentTimeMillis() - d * 86_400_000L));
            for (int k = 0; k < top.size(); k++) {
                if (top.get(k).uid == u.uid) {
                    rewards++;
                    coins += (10 - k) * 100;
                }
            }
        }
        return m("work_num", "" + works(u, 0).size(), "today_video_num", "" + works(u, 0).stream().filter(v -> day(v.created)
                .equals(day(System.currentTimeMillis()))).count(), "play_num", "" + works(u, 0).stream().mapToInt(v -> v.plays).sum(),
                "reward_num", "" + rewards, "reward_money", money(coins));
    }

    private boolean reviewing(Video v) {
        if (v.review && System.currentTimeMillis() - v.created > 5000) {
            v.review = false;
        }
        return v.review;
    }

    /** A user's works: type 0 all, 1 published, 2 under review, 3 declined. */
    private List<Video> works(User u, int type) {
        return videos.values().stream().filter(v -> v.uid == u.uid && (type == 0 || type == 1 && !reviewing(v) && v.reason == null
                        || type == 2 && reviewing(v) || type == 3 && v.reason != null))
                .sorted(Comparator.comparingLong((Video v) -> -v.created)).collect(Collectors.toList());
    }

    private List<Video> list(Set<Integer> ids) {
        List<Video> list = ids.stream().map(videos::get).filter(v -> v != null).collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }

    private Video video(Req r) {
        return video(r.i("video_id"));
    }

    private Video video(int id) {
        Video v = videos.get(id);
        if (v == null) {
            throw new Fail(NOT_FOUND, "视频不存在");
        }
        return v;
    }

    private String thumb(Video v) {
        return "/media/thumb/" + v.id + ".png";
    }

    private Map<String, Object> video(Video v, Req r) {
        User a = users.get(v.uid);
        String url = v.url.startsWith("/") ? r.base + v.url : v.url;
        return m("video", m("video_id", v.id, "tag_id", v.tagId, "togetId", v.togetherId == 0 ? null : "" + v.togetherId,
                        "title", v.title, "thumb", r.base + thumb(v), "video_url", url, "video_duration", "" + v.duration,
                        "file_duration", "" + v.duration, "behot_time", v.behot, "publish_time", v.created / 1000,
                        "digg_count", v.digg, "digg_count_str", "" + v.digg, "comment_count", v.comments, "comment_count_str", "" + v.comments,
                        "share_count", v.shareCount, "share_count_str", "" + v.shareCount, "play_count", v.plays, "play_count_str", "" + v.plays,
                        "is_collect", r.me != null && r.me.collects.contains(v.id) ? 1 : 0, "status", v.reason != null ? -2 : reviewing(v) ? 0 : 1,
                        "catname", tags.stream().filter(t -> ((Number) t.get("tag_id")).intValue() == v.tagId).map(t -> t.get("name")).findFirst().orElse("")),
                "auth", m("auth_id", "" + a.uid, "nickname", a.nickname, "avatar", r.base + a.avatar),
                "share", m("share_title", v.title, "share_abstract", a.nickname + "的视频", "share_cover_image", r.base + thumb(v),
                        "url", r.base + "/h5/share.html?video_id=" + v.id));
    }

    private Together together(Req r) {
        Together t = togethers.get(r.i("together_id"));
        if (t == null) {
            throw new Fail(NOT_FOUND, "合集不存在");
        }
        return t;
    }

    private List<Video> inTogether(Together t) {
        List<Video> list = feed().stream().filter(v -> v.togetherId == t.id).collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }

    private String updateDesc(Together t) {
        return (t.end ? "已完结，共" : "更新至第") + inTogether(t).size() + "集";
    }

    private Map<String, Object> together(Together t, Req r) {
        List<Video> list = inTogether(t);
        long chasers = users.values().stream().filter(u -> u.chases.contains(t.id)).count();
        User a = users.get(t.uid);
        String thumb = list.isEmpty() ? r.base + "/media/together.png" : r.base + thumb(list.get(0));
        return m("together_id", t.id, "title", t.title, "description", t.description, "count", "" + list.size(), "thumb", thumb,
                "avatar", List.of(r.base + a.avatar), "is_end", t.end ? 1 : 0, "play_desc", list.stream().mapToInt(v -> v.plays).sum() + "次播放",
                "share", m("share_title", t.title, "share_abstract", t.description, "share_cover_image", thumb,
                        "url", r.base + "/h5/share.html?together_id=" + t.id),
                "share_url", r.base + "/h5/share.html?together_id=" + t.id, "chase_count", chasers, "chase_count_str", "" + chasers,
                "is_chase", r.me != null && r.me.chases.contains(t.id), "is_collect", r.me != null && r.me.stars.contains(t.id),
                "status", t.end, "auth_name", a.nickname, "auth_id", "" + a.uid, "update_desc", updateDesc(t),
                "video_info", list.stream().map(v -> video(v, r)).collect(Collectors.toList()));
    }

    private Map<String, Object> subject(Together t, Req r) {
        List<Video> list = inTogether(t);
        return m("id", t.id, "together_id", t.id, "title", t.title, "description", t.description,
                "thumb", list.isEmpty() ? r.base + "/media/together.png" : r.base + thumb(list.get(0)),
                "is_chase", r.me != null && r.me.chases.contains(t.id), "status", t.end, "play_desc", updateDesc(t),
                "video_info", list.isEmpty() ? null : video(list.get(0), r),
                "share", m("share_title", t.title, "url", r.base + "/h5/share.html?together_id=" + t.id));
    }

    private List<Video> searchVideos(String word) {
        return feed().stream().filter(v -> !word.isEmpty() && (v.title.contains(word) || users.get(v.uid).nickname.contains(word)))
                .collect(Collectors.toList());
    }

    private List<User> searchUsers(String word) {
        return users.values().stream().filter(u -> !word.isEmpty() && u.nickname.contains(word)).collect(Collectors.toList());
    }

    private Comment addComment(int videoId, User u, String content, int parentId, int replyUid) {
        Comment c = new Comment();
        c.id = ++nextId;
        c.videoId = videoId;
        c.uid = u.uid;
        c.content = content;
        c.parentId = parentId;
        c.replyUid = replyUid;
        c.time = System.currentTimeMillis();
        comments.put(c.id, c);
        Video v = videos.get(videoId);
        v.comments++;
        int to = replyUid != 0 ? replyUid : parentId != 0 ? comments.get(parentId).uid : v.uid;
        if (to != u.uid) {
            event("comment", to, u.uid, videoId, c.id);
        }
        return c;
    }

    private Comment comment(Req r) {
        Comment c = comments.get(r.i("id"));
        if (c == null) {
            throw new Fail(NOT_FOUND, "评论不存在");
        }
        return c;
    }

    private Comparator<Comment> newest() {
        return Comparator.comparingLong((Comment c) -> -c.time).thenComparingInt(c -> -c.id);
    }

    private Object commentPage(Req r, java.util.function.Predicate<Comment> filter) {
        List<Comment> all = comments.values().stream().filter(filter).sorted(newest()).collect(Collectors.toList());
        int count = r.i("count") > 0 ? r.i("count") : 10;
        int from = Math.max(0, r.i("page") - 1) * count;
        List<Comment> items = all.subList(Math.min(from, all.size()), Math.min(from + count, all.size()));
        return m("last_id", "" + (from + items.size()), "is_next", from + count < all.size() ? 1 : 0, "count", all.size(),
                "items", items.stream().map(c -> comment(c, r)).collect(Collectors.toList()));
    }

    private Map<String, Object> comment(Comment c, Req r) {
        User u = users.get(c.uid);
        User to = users.get(c.replyUid);
        List<Comment> replies = comments.values().stream().filter(x -> x.parentId == c.id).sorted(newest()).collect(Collectors.toList());
        return m("content_id", "" + c.id, "add_time", c.time / 1000, "avatar", r.base + u.avatar, "content", c.content,
                "support", "" + c.supporters.size(), "nickname", u.nickname, "uid", "" + u.uid, "isAuth", u.uid == videos.get(c.videoId).uid,
                "reply_uid", to == null ? null : "" + to.uid, "reply_nickname", to == null ? null : to.nickname, "type", c.parentId == 0 ? 0 : 1,
                "reply_num", replies.size(), "is_support", r.me != null && c.supporters.contains(r.me.uid) ? 1 : 0,
                "reply", replies.stream().limit(2).map(x -> comment(x, r)).collect(Collectors.toList()));
    }

    private Map<String, Object> commentRow(Comment c, Req r) {
        User u = users.get(c.uid);
        Comment parent = comments.get(c.parentId);
        return m("id", "" + c.id, "uid", u.uid, "nickname", u.nickname, "avatar", r.base + u.avatar, "content", c.content,
                "date_time", day(c.time), "item", videos.containsKey(c.videoId) ? video(videos.get(c.videoId), r) : null,
                "comment", parent == null ? null : parent.content, "reply_uid", c.replyUid, "type", c.parentId == 0 ? 0 : 1,
                "url", "onion://native/video?video_id=" + c.videoId);
    }

    private void event(String type, int to, int from, int videoId, int commentId) {
        if (to == from) {
            return;
        }
        Event e = new Event();
        e.type = type;
        e.to = to;
        e.from = from;
        e.videoId = videoId;
        e.commentId = commentId;
        e.time = System.currentTimeMillis();
        events.add(0, e);
    }

    private List<Event> events(User u, String type) {
        return events.stream().filter(e -> e.to == u.uid && e.type.equals(type)).collect(Collectors.toList());
    }

    private Map<String, Object> eventRow(Event e, Req r) {
        User from = users.get(e.from);
        Video v = videos.get(e.videoId);
        return m("id", "" + e.time, "uid", from.uid, "nickname", from.nickname, "avatar", r.base + from.avatar, "date_time", day(e.time),
                "content", "赞了你的作品", "item", v == null ? null : video(v, r), "is_follow", r.me.follows.contains(from.uid) ? 1 : 0);
    }

    private Map<String, Integer> unread(User u) {
        Map<String, Integer> unread = new HashMap<>();
        unread.put("digg", (int) events(u, "digg").stream().filter(e -> e.time > u.readDigg).count());
        unread.put("fans", (int) events(u, "fans").stream().filter(e -> e.time > u.readFans).count());
        unread.put("comment", (int) events(u, "comment").stream().filter(e -> e.time > u.readComment).count());
        return unread;
    }

    private int done(User u, String action) {
        return u.taskDone.getOrDefault(action, 0);
    }

    private int total(String action) {
        return tasks.stream().filter(t -> action.equals(t.get("action"))).map(t -> ((Number) t.get("total_count")).intValue()).findFirst().orElse(0);
    }

    /** Pays a task's coins if its daily count is not used up. */
    private Map<String, Object> reward(User u, String action) {
        int coin = tasks.stream().filter(t -> action.equals(t.get("action"))).map(t -> ((Number) t.get("coin")).intValue()).findFirst().orElse(0);
        if (done(u, action) >= total(action)) {
            return m("score", 0, "complete", 1, "is_finish", 1, "title", "今日已完成");
        }
        u.taskDone.put(action, done(u, action) + 1);
        u.score += coin;
        return m("score", coin, "score_reward", "" + coin, "reward_msg", "获得" + coin + "金币", "complete", 1,
                "is_finish", done(u, action) >= total(action) ? 1 : 0, "title", "获得" + coin + "金币", "money_str", money(u.score));
    }

    private Map<String, Object> red(User u) {
        boolean taken = day(System.currentTimeMillis()).equals(u.redDay);
        long now = System.currentTimeMillis();
        long tomorrow = (now / 86_400_000L + 1) * 86_400_000L;
        return m("status", taken ? 0 : 1, "remain_time", taken ? tomorrow / 1000 : 0, "my_score", "" + u.score,
                "type", 1, "score", "" + dailyRed, "button", taken ? "看视频赚更多" : "领取");
    }

    private static int cost(String money) {
        return (int) Math.round(Double.parseDouble(money) * 10000);
    }

    private static String money(int score) {
        return String.format("%.2f", score / 10000.0);
    }

    private String upload(byte[] data, String ext) {
        String path = "/media/upload/" + (++nextId) + "." + ext;
        uploads.put(path, data);
        return path;
    }

    /**
     * A cursor page: last_id is the offset of the next item.
     */
    private <T> Map<String, Object> page(List<T> all, String lastId, int size, Function<T, Object> row) {
        int from;
        try {
            from = Math.max(0, Integer.parseInt(lastId));
        } catch (NumberFormatException e) {
            from = 0;
        }
        List<T> items = all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
        return m("last_id", "" + (from + items.size()), "is_next", from + size < all.size() ? 1 : 0, "count", all.size(),
                "items", items.stream().map(row).collect(Collectors.toList()));
    }

    static String page(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                + "</h1><p>葱花视频</p></body></html>";
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> map(JsonElement e) {
        Map<String, Object> map = gson.fromJson(e, LinkedHashMap.class);
        map.replaceAll((k, v) -> v instanceof Double && (Double) v % 1 == 0 ? (Object) ((Double) v).intValue() : v);
        return map;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) {
            map.put((String) kv[k], kv[k + 1]);
        }
        return map;
    }
}
