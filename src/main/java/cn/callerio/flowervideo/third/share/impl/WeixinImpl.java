/*
 * Connects the app to WeChat through the Tencent OpenSDK IWXAPI. It starts OAuth login, turns the
 * returned auth code into a user profile, and sends web-page, image, mini-program and invitation
 * shares. Login runs authorize first; once the auth response is delivered back, requestUserInfo
 * (or bindAccount) exchanges the code for a token, fetches the profile, and either reports it
 * directly or posts it to the app's third-party login endpoint, with results going to
 * mRequestListener. share picks either an SDK message sender or a system share UI helper in
 * ShareUtils based on a numeric share type. Each SDK send stamps a time-based transaction id, and
 * any after-share Runnable is stored in WXAction under that id.
 */
package cn.callerio.flowervideo.third.share.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.model.event.ThirdCancelEvent;
import cn.callerio.flowervideo.network.Kind;
import cn.callerio.flowervideo.network.NetWorkConfig;
import cn.callerio.flowervideo.network.RetrofitException;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.network.rxhttp.Action0;
import cn.callerio.flowervideo.third.share.BaseAuthorize;
import cn.callerio.flowervideo.third.share.ShareInfo;
import cn.callerio.flowervideo.third.share.WxAuthInfo;
import cn.callerio.flowervideo.third.share.config.ShareConstants;
import cn.callerio.flowervideo.third.share.listener.AuthListener;
import cn.callerio.flowervideo.utils.FileUtils;
import cn.callerio.flowervideo.utils.GlideApp;
import cn.callerio.flowervideo.utils.ImageUtils;
import cn.callerio.flowervideo.utils.JsonUtils;
import cn.callerio.flowervideo.utils.ListUtils;
import cn.callerio.flowervideo.utils.Loger;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.utils.ShareUtils;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;
import cn.callerio.flowervideo.wxapi.WXAction;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import f.x.a.b.b.a.b;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WeixinImpl extends BaseAuthorize {

    /**
     * State values passed along as thirdbindState; authorize puts WX_LOGIN_STATE into the auth
     * request's state field.
     */
    public static final String WX_THIRDBIND_STATE = "bind";
    public static final String WX_LOGIN_STATE = "login";
    /**
     * Package name checked by PackageUtils.appIsInstall before each SDK share; it is a mutable
     * static, not a constant.
     */
    public static String WX_PACKAGE_NAME = "com.tencent.mm";

    /**
     * Edge length in pixels of the square preview attached to web-page, image and invitation
     * messages.
     */
    public static final int THUMB_SIZE = 100;
    /**
     * Mini-program previews are scaled to 500 by 400, a 5:4 shape, instead of the square
     * THUMB_SIZE.
     */
    public static final int THUMB_SIZE_MINI_WIDTH = 500;
    public static final int THUMB_SIZE_MINI_HEIGHT = 400;

    /**
     * Stored by setAuthListener and read back only through getAuthListener.
     */
    public AuthListener mListener;
    /**
     * Receives success and failure results from the login flows; removeAllListener sets it to
     * null.
     */
    public ResponseParamsListener mRequestListener;
    /**
     * Created in the constructor; the share and openApp paths recreate it from mKey when it is
     * null.
     */
    public IWXAPI mApi;

    /**
     * Picks a fallback logo by share type: 0 gives the feed detail logo, 4 the invitation logo,
     * and any other value the launcher icon. Each call decodes a new bitmap, so callers may scale
     * or recycle it.
     */
    public static Bitmap initLogo(ShareInfo info) {
        Bitmap logo;
        int type = info.type;
        if (type == 0) {
            logo = BitmapFactory.decodeResource(BaseApplication.getAppResource(), R.drawable.feeds_detail_logo);
        } else if (4 == type) {
            logo = BitmapFactory.decodeResource(BaseApplication.getAppResource(), R.drawable.share_invate_logo);
        } else {
            logo = BitmapFactory.decodeResource(BaseApplication.getAppResource(), R.drawable.ic_launcher);
        }
        return logo;
    }

    /**
     * The app id goes both to the base class and to createWXAPI; the final true is the SDK's
     * signature-check flag.
     */
    public WeixinImpl(Activity context, String weixinId) {
        super(context, weixinId);
        mApi = WXAPIFactory.createWXAPI(mContext, weixinId, true);
    }

    /**
     * Posts the fetched WeChat profile to the server's third-party login call, with the bind/login
     * state and platform code "3". It then hands the raw JSON and its parsed parameter map to
     * mRequestListener. A null info does nothing, so no callback fires.
     */
    private void setWeixinUserInfo(final Activity activity, WxAuthInfo info, final String thirdbindState) {
        if (info != null) {
            b.o(13, info.nickname);
            b.m(15, info.getGendar());
            ApiService.Companion.getInstance()
                    .thridLogin(thirdbindState, "3", info.nickname, info.headimgurl,
                            info.sex, info.openid, info.unionid, info.country, info.province,
                            info.city)
                    .subscribe(body -> {
                        // If the activity or listener is gone, the response body is closed unread
                        // and nothing is reported.
                        if (activity == null || mRequestListener == null) {
                            body.close();
                            return;
                        }
                        if (mRequestListener != null) {
                            // body.string() reads the whole body once; the same text is passed
                            // both raw and parsed into a key/value map.
                            String json = body.string();
                            Map<String, String> map = JsonUtils.getResponseParams(json);
                            mRequestListener.onSuccess(true, 0, map, json);
                        }
                    }, throwable -> {
                        if (mRequestListener != null) {
                            // Only a RetrofitException whose kind is NETWORK counts as a network
                            // error; every other failure reports false.
                            boolean isNetError = false;
                            if (throwable instanceof RetrofitException
                                    && ((RetrofitException) throwable).getKind() == Kind.NETWORK) {
                                isNetError = true;
                            }
                            mRequestListener.onFail(isNetError, (Exception) throwable);
                        }
                    });
        }
    }

    /**
     * Overload that lets the image list come from the ShareInfo itself.
     */
    public static void shareMulitImageToTimeline(Context context, ShareInfo info) {
        shareMulitImageToTimeline(context, info, null);
    }

    /**
     * Builds a list of local image Uris and opens the system timeline share UI with a caption.
     * Images come from imgsPath if it is non-empty, else from info.thumbs, else from the single
     * info.thumb. For example, with imgsPath null, thumbs empty and thumb "a.jpg", the list is
     * ["a.jpg"]. If all of these are empty, a bundled logo chosen by info.type is written to a
     * share file and used instead.
     */
    public static void shareMulitImageToTimeline(Context context, final ShareInfo info, List<String> imgsPath) {
        List<String> paths = new ArrayList<>();
        if (imgsPath == null || imgsPath.size() <= 0) {
            if (info.thumbs != null && info.thumbs.size() > 0) {
                imgsPath = info.thumbs;
            } else {
                if (!TextUtils.isEmpty(info.thumb)) {
                    paths.add(0, info.thumb);
                }
                imgsPath = paths;
            }
        }
        Observable<Uri> observable;
        if (!ListUtils.isEmpty(imgsPath)) {
            observable = Observable.fromIterable(imgsPath).filter(s -> !TextUtils.isEmpty(s))
                    .flatMap(s -> FileUtils.getFileByUrl(s, false, R.string.share_image_failed))
                    .map(file -> Uri.fromFile(file));
        } else {
            // The type mapping matches initLogo, but each type also selects its own named
            // share-image file.
            int type = info.type;
            Bitmap logo;
            File file;
            if (type == 0) {
                logo = BitmapFactory.decodeResource(BaseApplication.getAppResource(), R.drawable.feeds_detail_logo);
                file = NetWorkConfig.getShareImage("SHARE_ARTICLE");
            } else if (4 == type) {
                logo = BitmapFactory.decodeResource(BaseApplication.getAppResource(), R.drawable.share_invate_logo);
                file = NetWorkConfig.getShareImage("SHARE_INVATE");
            } else {
                logo = BitmapFactory.decodeResource(BaseApplication.getAppResource(), R.drawable.ic_launcher);
                file = NetWorkConfig.getShareImage("SHARE_DEFAULT");
            }
            // The logo is saved on the calling thread, before the single-Uri observable is built,
            // so the emitted Uri names that file.
            ImageUtils.saveBitmap(logo, file, null);
            File finalFile = file;
            observable = Observable.create(emitter -> {
                emitter.onNext(Uri.fromFile(finalFile));
                emitter.onComplete();
            });
        }
        // The caption is the description (or a default string), a newline, then the URL (or
        // nothing). For example, description "Hi" and url "u" give "Hi\nu".
        String title = (TextUtils.isEmpty(info.description) ? BaseApplication.getStr(R.string.share_default_description)
                : info.description) + "\n" + (TextUtils.isEmpty(info.url) ? "" : info.url);
        // toList waits for every Uri, so if any download fails the whole share goes to the error
        // logger and no UI opens.
        observable.toList().subscribe(
                imageUris -> ShareUtils.shareToTimeLineUI(context, title, (ArrayList) imageUris)
                , throwable -> app.util.LogUtils.logError(throwable, "shareMulitImageToTimeline"));
    }

    @Override
    public void setAuthListener(AuthListener listener) {
        mListener = listener;
    }

    @Override
    public void setRequestListener(ResponseParamsListener requestListener) {
        mRequestListener = requestListener;
    }

    /**
     * Starts WeChat OAuth with the user-info scope and the login state; the result arrives later
     * through the SDK callback, not here. When WeChat is not installed, a ThirdCancelEvent is
     * posted on the bus and a toast is shown instead.
     */
    @Override
    public void authorize(Activity activity) {
        if (mApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = WX_LOGIN_STATE;
            // The transaction id is the current time in milliseconds, so two requests made in the
            // same millisecond share an id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            // sendReq only reports whether the request was handed to WeChat; the result is logged,
            // not acted on.
            boolean b = mApi.sendReq(req);
            app.util.LogUtils.logInfo("authorize %s", b);
        } else {
            BusProvider.post(new ThirdCancelEvent());
            ToastUtils.toast(BaseApplication.getStr(R.string.unsupport));
        }
    }

    /**
     * Binding runs the same path as login; the state string in args decides what the server does
     * with it.
     */
    @Override
    public void bindAccount(Activity activity, Object... args) {
        requestUserInfo(activity, args);
    }

    /**
     * Expects args[0] to be the SendAuth.Resp and args[1] the state; fewer args or a different
     * type throws before any network call. The auth code is exchanged for an access token using
     * the app id and secret. The token and openid then fetch the profile, chained with flatMap so
     * the second call runs only after the first succeeds.
     */
    @Override
    public void requestUserInfo(Activity activity, Object... args) {
        SendAuth.Resp authResp = (SendAuth.Resp) args[0];
        String thirdbindState = args[1].toString();

        Loger.appendInfo("微信授权成功");
        String localCode = authResp.code;
        ApiService.Companion.getInstance()
                .getWxAccessToken("authorization_code", ShareConstants.getWxId(), ShareConstants.getAppSecretID(),
                        localCode)
                .flatMap(accessTokenInfo -> ApiService.Companion.getInstance()
                        .getWxUserInfo(accessTokenInfo.access_token, accessTokenInfo.openid)).subscribe(
                info -> {
                    if (info != null) {
                        // The state "binding-wechat-pay" returns the profile as JSON with a null
                        // map and skips the server login. Any other state, including null, goes
                        // through setWeixinUserInfo.
                        if (!TextUtils.isEmpty(thirdbindState) && thirdbindState.equals("binding-wechat-pay")) {
                            mRequestListener.onSuccess(true, 0, null, JsonUtils.toJson(info));
                        } else {
                            setWeixinUserInfo(activity, info, thirdbindState);
                        }
                    }
                }, error -> {
                    // A failure in either request lands here once, with the same network-error
                    // test as setWeixinUserInfo.
                    if (mRequestListener != null) {
                        boolean isNetError = false;
                        if (error instanceof RetrofitException
                                && ((RetrofitException) error).getKind() == Kind.NETWORK) {
                            isNetError = true;
                        }
                        mRequestListener.onFail(isNetError, (Exception) error);
                    }
                });
    }

    /**
     * Dispatches on sharetype: 1 is the timeline, 2 is a chat session, and 6 and 8 are image
     * shares to a session and the timeline respectively. Other values do nothing. Non-zero
     * share_way or share_way_wechat switches from SDK messages to the system share UI in
     * shareOneKey.
     */
    @Override
    public void share(Activity activity, int sharetype, ShareInfo info, Runnable shareAdRunnable,
                      Action0 shareMiniProgramCallback) {
        switch (sharetype) {
            case 1:
                // Any non-zero share_way uses the multi-image timeline UI; a null info falls
                // through to shareWx, which then shows a toast.
                if (info != null && info.share_way != 0) {
                    shareOneKey(activity, sharetype, info, null);
                } else {
                    shareWx(info, false, shareAdRunnable);
                }
                break;
            case 2:
                // Priority for session shares: a mini-program wins first; otherwise
                // share_way_wechat 2, or any other non-zero value, uses shareOneKey; otherwise a
                // web-page message is sent.
                if (info != null && info.miniProgram != null) {
                    shareMiniProgram(info, shareAdRunnable);
                } else if (info != null && info.share_way_wechat == 2) {
                    shareOneKey(activity, sharetype, info, null);
                } else {
                    boolean useOneKey = info != null && info.share_way_wechat != 0;
                    if (useOneKey) {
                        shareOneKey(activity, sharetype, info, null);
                    } else {
                        shareWx(info, true, shareAdRunnable);
                    }
                }
                break;
            case 6:
                // 6 sends the picture to a chat and 8 to the timeline.
                sharePicture(info, true, shareAdRunnable, shareMiniProgramCallback);
                break;
            case 8:
                sharePicture(info, false, shareAdRunnable, shareMiniProgramCallback);
                break;
        }
    }

    /**
     * Sends an image message whose picture is the thumb file, or the type logo when there is no
     * thumb; a 100x100 scaled copy becomes the preview. If loading or scaling throws, the app icon
     * (type 0) or the launcher icon (any other type) is used instead. The web-page object set up
     * first is replaced by the image object on both paths.
     */
    private void sharePicture(ShareInfo info, boolean isShareSession, Runnable shareAdRunnable,
                              Action0 shareMiniProgramCallback) {
        boolean wxInstalled = PackageUtils.appIsInstall(WX_PACKAGE_NAME);
        if (wxInstalled) {
            if (mApi == null) {
                mApi = WXAPIFactory.createWXAPI(mContext, mKey, true);
            }
            if (info != null) {
                // The app id is registered with WeChat again before each send.
                mApi.registerApp(mKey);
                String thumb = null;
                thumb = info.thumb;

                WXWebpageObject localWXWebpageObject = new WXWebpageObject();

                WXMediaMessage msg = new WXMediaMessage(localWXWebpageObject);
                localWXWebpageObject.webpageUrl = info.url;

                msg.title = info.title;
                msg.description = TextUtils.isEmpty(info.description) ? BaseApplication.getStr(R.string.share_succes)
                        : info.description;
                Bitmap localBitmap = null;
                try {
                    if (!TextUtils.isEmpty(thumb)) {
                        localBitmap = ShareUtils.readBitmapFromFile(thumb);
                    } else {
                        localBitmap = initLogo(info);
                    }
                    // Scaling ignores aspect ratio: a 400x200 image becomes 100x100.
                    msg.thumbData = ShareUtils
                            .bmpToByteArray(Bitmap.createScaledBitmap(localBitmap, THUMB_SIZE, THUMB_SIZE, true), true);
                    WXImageObject imgObj = new WXImageObject(localBitmap);
                    msg.mediaObject = imgObj;
                } catch (Exception e) {
                    localBitmap = info.type == 0 ? BitmapFactory
                            .decodeResource(BaseApplication.getAppResource(), R.mipmap.app_icon)
                            : BitmapFactory.decodeResource(BaseApplication.getAppResource(), R.drawable.ic_launcher);
                    msg.thumbData = ShareUtils
                            .bmpToByteArray(Bitmap.createScaledBitmap(localBitmap, THUMB_SIZE, THUMB_SIZE, true), true);
                    WXImageObject imgObj = new WXImageObject(localBitmap);
                    msg.mediaObject = imgObj;
                } finally {
                    if (localBitmap != null) {
                        localBitmap.recycle();
                    }
                }
                SendMessageToWX.Req localReq = new SendMessageToWX.Req();
                localReq.transaction = String.valueOf(System.currentTimeMillis());
                localReq.message = msg;
                // Session sends to a chat; Timeline posts to the user's timeline.
                if (isShareSession) {
                    localReq.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    localReq.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // The Runnable is stored in WXAction under this request's transaction id.
                if (shareAdRunnable != null) {
                    WXAction.getInstance().append(localReq.transaction, shareAdRunnable);
                }
                mApi.sendReq(localReq);
            } else {
                ToastUtils.toast(R.string.imgloadfailed);
            }
        } else {
            ToastUtils.toast(R.string.not_install_weixin);
        }
    }

    /**
     * Sends a web-page link message; only the thumbnail is built asynchronously. The bitmap is
     * read from the local file first, then through Glide if that returns null. The type logo is
     * used when thumb is empty or any step throws. The bitmap is scaled to 100x100 on an io
     * thread, and the request is built and sent on the main thread.
     */
    private void shareWx(final ShareInfo info, final boolean isShareSession, Runnable shareAdRunnable) {
        boolean wxInstalled = PackageUtils.appIsInstall(WX_PACKAGE_NAME);
        if (wxInstalled) {
            if (mApi == null) {
                mApi = WXAPIFactory.createWXAPI(mContext, mKey, true);
            }
            if (info != null) {
                mApi.registerApp(mKey);
                String thumb = info.thumb;
                WXWebpageObject localWXWebpageObject = new WXWebpageObject();
                final WXMediaMessage msg = new WXMediaMessage(localWXWebpageObject);
                localWXWebpageObject.webpageUrl = info.url;
                msg.title = info.title;
                msg.description = TextUtils.isEmpty(info.description) ? BaseApplication.getStr(R.string.share_succes)
                        : info.description;
                // A null thumb becomes empty because Observable.just in RxJava 2 rejects null
                // values.
                if (thumb == null) {
                    thumb = "";
                }
                // load the thumbnail off the main thread, send the request on it
                Observable<Bitmap> observable = Observable.just(thumb)
                        .map(imgUrl -> {
                            Bitmap logo = null;
                            try {
                                if (!TextUtils.isEmpty(imgUrl)) {
                                    logo = ShareUtils.readBitmapFromFile(imgUrl);
                                    if (logo == null) {
                                        // Glide's submit().get() blocks, which stays off the main
                                        // thread only because this map runs on the io scheduler.
                                        logo = GlideApp.with(BaseApplication.getAppContext())
                                                .asBitmap()
                                                .load(imgUrl)
                                                .submit()
                                                .get();
                                    }
                                } else {
                                    logo = initLogo(info);
                                }
                            } catch (Exception e) {
                                logo = initLogo(info);
                            }
                            return Bitmap.createScaledBitmap(logo, WeixinImpl.THUMB_SIZE, WeixinImpl.THUMB_SIZE, true);
                        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());
                observable.subscribe(scaledBitmap -> {
                            // msg is captured from the enclosing method and completed here, once
                            // the bitmap is ready.
                            msg.thumbData = ShareUtils.bmpToByteArray(scaledBitmap, true);
                            SendMessageToWX.Req localReq = new SendMessageToWX.Req();
                            localReq.transaction = String.valueOf(System.currentTimeMillis());
                            localReq.message = msg;

                            if (isShareSession) {
                                localReq.scene = SendMessageToWX.Req.WXSceneSession;
                            } else {
                                localReq.scene = SendMessageToWX.Req.WXSceneTimeline;
                            }
                            if (shareAdRunnable != null) {
                                WXAction.getInstance().append(localReq.transaction, shareAdRunnable);
                            }
                            mApi.sendReq(localReq);
                        },
                        throwable -> {
                        });
            } else {
                ToastUtils.toast(R.string.imgloadfailed);
            }
        } else {
            ToastUtils.toast(R.string.not_install_weixin);
        }
    }

    public AuthListener getAuthListener() {
        return mListener;
    }

    /**
     * Drops both listeners so later network results are not delivered; the success path of
     * setWeixinUserInfo and the error handlers check for null.
     */
    @Override
    public void removeAllListener() {
        mListener = null;
        mRequestListener = null;
    }

    /**
     * Uses the system share UI instead of SDK messages: type 1 is the multi-image timeline share,
     * 2 is an image with text, and 6 is an image only. Any other type does nothing.
     */
    public void shareOneKey(Activity activity, int sharetype, ShareInfo info, Runnable shareAdRunnable) {
        switch (sharetype) {
            case 1:
                shareMulitImageToTimeline(activity, info);
                break;
            case 2:
                ShareUtils.shareImgUIText(activity, info);
                break;
            case 6:
                ShareUtils.shareImgUIImg(activity, info);
                break;
        }
    }

    /**
     * Sends a mini-program card carrying the program id, type and path from info.miniProgram; info
     * and its miniProgram must be non-null, which share checks before calling here. The thumb
     * file, or the app icon when there is none or loading throws, is scaled to 500x400 for the
     * preview.
     */
    public void shareMiniProgram(ShareInfo info, Runnable shareAdRunnable) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        String thumb = null;
        miniProgramObj.webpageUrl = info.url;
        miniProgramObj.miniprogramType = info.miniProgram.miniprogramType;
        miniProgramObj.userName = info.miniProgram.miniprogramId;
        miniProgramObj.path = info.miniProgram.path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = info.title;
        msg.description = info.description;
        thumb = info.thumb;
        Bitmap localBitmap = null;
        try {
            if (!TextUtils.isEmpty(thumb)) {
                localBitmap = ShareUtils.readBitmapFromFile(thumb);
            } else {
                localBitmap = BitmapFactory
                        .decodeResource(BaseApplication.getAppResource(), R.mipmap.app_icon);
            }
            msg.thumbData = ShareUtils.bmpToByteArray(
                    Bitmap.createScaledBitmap(localBitmap, THUMB_SIZE_MINI_WIDTH, THUMB_SIZE_MINI_HEIGHT, true), true);
        } catch (Exception e) {
            localBitmap = BitmapFactory.decodeResource(BaseApplication.getAppResource(), R.mipmap.app_icon);
            msg.thumbData = ShareUtils.bmpToByteArray(
                    Bitmap.createScaledBitmap(localBitmap, THUMB_SIZE_MINI_WIDTH, THUMB_SIZE_MINI_HEIGHT, true), true);
        } finally {
            if (localBitmap != null) {
                localBitmap.recycle();
            }
        }
        SendMessageToWX.Req localReq = new SendMessageToWX.Req();
        localReq.transaction = String.valueOf(System.currentTimeMillis());
        localReq.message = msg;
        // The scene is always Session, so mini-program cards go only to chats here.
        localReq.scene = SendMessageToWX.Req.WXSceneSession;
        if (shareAdRunnable != null) {
            WXAction.getInstance().append(localReq.transaction, shareAdRunnable);
        }
        mApi.sendReq(localReq);
    }

    /**
     * Creates mApi lazily if needed, registers the app id, then launches WeChat.
     */
    public void openApp(Activity activity) {
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(mContext, mKey, true);
        }
        mApi.registerApp(mKey);
        mApi.openWXApp();
    }

    /**
     * Sends an invitation web-page link and fills in defaults for empty text. A chat share gets a
     * default for both title and description, while a timeline share gets one only for the title.
     * For example, a session share with an empty title and description gets both invitation
     * strings, and a timeline share leaves the description unset.
     */
    public void invite(final ShareInfo info, final boolean isShareSession, Runnable shareAdRunnable) {
        boolean wxInstalled = PackageUtils.appIsInstall(WX_PACKAGE_NAME);
        if (wxInstalled) {
            if (mApi == null) {
                mApi = WXAPIFactory.createWXAPI(mContext, mKey, true);
            }
            if (info != null) {
                mApi.registerApp(mKey);
                WXWebpageObject localWXWebpageObject = new WXWebpageObject();
                localWXWebpageObject.webpageUrl = info.url;
                WXMediaMessage msg = new WXMediaMessage(localWXWebpageObject);
                if (isShareSession) {
                    if (TextUtils.isEmpty(info.title)) {
                        msg.title = BaseApplication.getStr(R.string.echo_invatation);
                    } else {
                        msg.title = info.title;
                    }
                    if (TextUtils.isEmpty(info.description)) {
                        msg.description = BaseApplication.getStr(R.string.chance_invatation);
                    } else {
                        msg.description = info.description;
                    }
                } else {
                    if (TextUtils.isEmpty(info.title)) {
                        msg.title = BaseApplication.getStr(R.string.echo_invatation);
                    } else {
                        msg.title = info.title;
                    }
                }
                // The request is created before the thumbnail, but its scene is set afterwards;
                // only its final state counts, since sendReq runs last.
                SendMessageToWX.Req localReq = new SendMessageToWX.Req();
                localReq.transaction = String.valueOf(System.currentTimeMillis());
                localReq.message = msg;
                String thumb = null;
                thumb = info.thumb;
                Bitmap localBitmap = null;
                try {
                    if (!TextUtils.isEmpty(thumb)) {
                        localBitmap = ShareUtils.readBitmapFromFile(thumb);
                    } else {
                        localBitmap = initLogo(info);
                    }
                    msg.thumbData = ShareUtils
                            .bmpToByteArray(Bitmap.createScaledBitmap(localBitmap, THUMB_SIZE, THUMB_SIZE, true), true);
                } catch (Exception e) {
                    // As in sharePicture, the fallback icon depends on whether type is 0.
                    localBitmap = info.type == 0 ? BitmapFactory
                            .decodeResource(BaseApplication.getAppResource(), R.mipmap.app_icon)
                            : BitmapFactory.decodeResource(BaseApplication.getAppResource(), R.drawable.ic_launcher);
                    msg.thumbData = ShareUtils
                            .bmpToByteArray(Bitmap.createScaledBitmap(localBitmap, THUMB_SIZE, THUMB_SIZE, true), true);
                } finally {
                    if (localBitmap != null) {
                        localBitmap.recycle();
                    }
                }
                if (isShareSession) {
                    localReq.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    localReq.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                if (shareAdRunnable != null) {
                    WXAction.getInstance().append(localReq.transaction, shareAdRunnable);
                }
                // The message goes out with whatever thumbData the try or catch branch produced.
                mApi.sendReq(localReq);
            } else {
                ToastUtils.toast(R.string.imgloadfailed);
            }
        } else {
            ToastUtils.toast(R.string.not_install_weixin);
        }
    }
}
