// Stands in for WeChat's sign-in (OAuth) API, api.weixin.qq.com, which can't be had. WeChat's app
// turns a WeChat user's consent into a one-time code for the asking app id (authorize: the part
// that a test, playing WeChat's app, calls); sns/oauth2/access_token trades the code for a token
// and the user's openid, sns/userinfo gives that user's profile for the token. The app reaches it
// through the setting NetUtils.WECHAT_PROPERTY (-Dflowervideo.wechat=<this server's url>).
package server;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class WeChat {

    static class Account {
        String openid, unionid, nickname;
        int sex;
    }

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** code -> {app id, account} */
    private final Map<String, Object[]> codes = new ConcurrentHashMap<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();

    /** The WeChat user named nickname (made on first use) agrees that appId signs them in. */
    String authorize(String appId, String nickname, int sex) {
        Account a = accounts.computeIfAbsent(nickname, n -> {
            Account x = new Account();
            x.openid = "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            x.unionid = "u" + x.openid.substring(1);
            x.nickname = n;
            x.sex = sex;
            return x;
        });
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, new Object[]{appId, a});
        return code;
    }

    /** The reply to sns/... as JSON, or null for another path. */
    String call(String path, Map<String, String> p, String base) {
        Map<String, Object> r = new LinkedHashMap<>();
        if (path.equals("sns/oauth2/access_token")) {
            Object[] grant = codes.remove(String.valueOf(p.get("code")));
            if (grant == null || !grant[0].equals(p.get("appid")) || !"authorization_code".equals(p.get("grant_type"))) {
                return error(40029, "invalid code");
            }
            Account a = (Account) grant[1];
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, a);
            r.put("access_token", token);
            r.put("expires_in", 7200);
            r.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
            r.put("openid", a.openid);
            r.put("scope", "snsapi_userinfo");
            r.put("unionid", a.unionid);
        } else if (path.equals("sns/userinfo")) {
            Account a = tokens.get(String.valueOf(p.get("access_token")));
            if (a == null || !a.openid.equals(p.get("openid"))) {
                return error(40014, "invalid access_token");
            }
            r.put("openid", a.openid);
            r.put("nickname", a.nickname);
            r.put("sex", a.sex);
            r.put("province", "");
            r.put("city", "");
            r.put("country", "");
            r.put("headimgurl", base + "/media/wechat/" + a.openid + ".png");
            r.put("privilege", List.of());
            r.put("unionid", a.unionid);
        } else {
            return null;
        }
        return new Gson().toJson(r);
    }

    private static String error(int code, String msg) {
        return new Gson().toJson(Map.of("errcode", code, "errmsg", msg));
    }
}
