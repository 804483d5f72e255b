/*
 * Shares content to WeChat chat, WeChat Moments, QQ and Qzone through the third-party share
 * implementations, then reports the result. toShare tags the content url with sharer, scene,
 * channel and time query parameters, picks the channel's implementation and mode, and sends
 * success to callback. callback either gives the channel name to a caller's listener or reports
 * the share to the server and, from the response, shows a share-task prompt dialog or a coin or
 * success toast. shareImg downloads the cover first and shares it to WeChat. The Activity given to
 * the constructor is used for every share and dialog.
 */
package cn.callerio.flowervideo.utils.helper;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.config.SPK;
import cn.callerio.flowervideo.listener.CallBackParamListener;
import cn.callerio.flowervideo.model.VideoShare;
import cn.callerio.flowervideo.network.RxSubscriber;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.third.share.AuthorizeManager;
import cn.callerio.flowervideo.third.share.ShareEnum;
import cn.callerio.flowervideo.third.share.ShareInfo;
import cn.callerio.flowervideo.third.share.impl.TencentQQImpl;
import cn.callerio.flowervideo.third.share.impl.WeixinImpl;
import cn.callerio.flowervideo.third.share.listener.AuthListener;
import cn.callerio.flowervideo.utils.ArticleUtils;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.view.dialog.CustomDialog;
import cn.callerio.flowervideo.view.dialog.TaskPromptShareDialog;

/**
 * 分享类
 */
public class ShareHelper {


    public static final String TAG = "ShareHelper";
    /**
     * Both implementations are obtained once in the constructor from AuthorizeManager for the
     * given activity and reused for every share.
     */
    public TencentQQImpl mTentctenQQ;
    public WeixinImpl mWeixin;
    public Activity activity;


    public ShareHelper(Activity activity) {
        mTentctenQQ = (TencentQQImpl) AuthorizeManager.get().getInstance(activity, TencentQQImpl.class, "YOUR_QQ_APP_ID");
        mWeixin = (WeixinImpl) AuthorizeManager.get().getInstance(activity, WeixinImpl.class, "YOUR_WECHAT_APP_ID");
        this.activity = activity;
    }

    public static void shareCall() {
    }

    /**
     * With a listener, only the channel's enum name is passed on and no server request is made;
     * without one, the share is reported through videoShare with the content id and the channel
     * code.
     */
    private void callback(ShareEnum shareEnum, ShareInfo shareInfo, CallBackParamListener listener) {
        if (listener != null) {
            listener.onCallBack(shareEnum.name());
        } else {
            ApiService.Companion.getInstance().videoShare(shareInfo.id, ShareEnum.getShareEnum(shareEnum))
                .subscribe(new RxSubscriber<>(commonModelBaseResponseModel -> {
                    // Persistent share counter that limits how many times the prompt dialog can
                    // appear.
                    int shareNumber = SPK.incCount("SHARE_RED_TIMES", 0);
                    // The prompt appears only while the share task is unfinished and the counter
                    // is below share_pop_times from the system config; otherwise the returned
                    // score chooses between a coin toast with the amount and a plain success
                    // toast.
                    if (commonModelBaseResponseModel.data.is_finish == 0 && shareNumber < MyApp.getSystemConfig().getShare_pop_times()) {
                        // The activity must be a FragmentActivity here, otherwise the cast throws.
                        new TaskPromptShareDialog((FragmentActivity) activity).onCreate();
                    } else {
                        int addCoin = commonModelBaseResponseModel.data.score;
                        if (addCoin > 0) {
                            ToastUtils.showCoinToast(BaseApplication.getStr(R.string.new_share, addCoin));
                        } else {
                            ToastUtils.showSuccessToast(BaseApplication.getStr(R.string.share_suc));
                        }
                    }
                }));
        }
    }

    public void shareImg(ShareInfo shareInfo) {
        // The loading dialog is dismissed in both the success and the failure callback of the
        // cover download.
        Dialog dialog = CustomDialog.getInstance(activity).loadingPrompt();
        ArticleUtils.downCover(shareInfo, result -> {
            dialog.dismiss();
            // Success goes through callback with no listener, so image shares are always reported
            // to the server; the second runnable calls shareOneKey with mode 2.
            mWeixin.share(activity, 6, shareInfo, () -> {
                callback(ShareEnum.WEIXIN, shareInfo, null);
            }, () -> {
                mWeixin.shareOneKey(activity, 2, shareInfo, null);
            });
        }, result -> {
            dialog.dismiss();
        });
    }

    public void toShare(ShareEnum shareEnum, VideoShare shareInfo, CallBackParamListener taskListener) {
        // Wraps the VideoShare in a ShareInfo and continues with the overload below.
        ShareInfo mInfo = new ShareInfo(shareInfo);
        toShare(shareEnum, mInfo, taskListener);
    }


    public void toShare(ShareEnum shareEnum, ShareInfo mInfo, CallBackParamListener taskListener) {
        // Content without a url is dropped silently, and no callback or listener fires.
        if (TextUtils.isEmpty(mInfo.url)) {
            return;
        }
        // A missing thumbnail sets share_way_wechat to 2 on the caller's object; when a thumbnail
        // exists the field keeps its value.
        if (TextUtils.isEmpty(mInfo.thumb)) {
            mInfo.share_way_wechat = 2;
        }
        // The tagged url is written back to mInfo, so sharing the same ShareInfo again appends a
        // second set of these parameters to the already tagged url.
        Uri.Builder uriBuilder = Uri.parse(mInfo.url).buildUpon();
        uriBuilder.appendQueryParameter("share_id", mInfo.getShareId());// 分享者id
        if (!TextUtils.isEmpty(mInfo.fromStr)) {
            uriBuilder.appendQueryParameter("scene_id", mInfo.fromStr);
        }
        // Channel code from ShareEnum; callback sends the same code to the server.
        uriBuilder.appendQueryParameter("share_wap", ShareEnum.getShareEnum(shareEnum));// 分享渠道
        uriBuilder.appendQueryParameter("time", String.valueOf(System.currentTimeMillis()));
        mInfo.url = uriBuilder.toString();

        // Share channels other than these four do nothing.
        switch (shareEnum) {
            case WEIXIN_CIRCLE:
                // Moments uses mode 1 for share and for the shareOneKey runnable, and chat below
                // uses mode 2 for both; the first runnable reports success through callback.
                mWeixin.share(activity, 1, mInfo, () -> {
                    callback(shareEnum, mInfo, taskListener);
                }, () -> mWeixin.shareOneKey(activity, 1, mInfo, null));

                break;
            case WEIXIN:
                mWeixin.share(activity, 2, mInfo, () -> {
                    callback(shareEnum, mInfo, taskListener);
                }, () -> mWeixin.shareOneKey(activity, 2, mInfo, null));

                break;
            case QQ:
                // QQ reports completion only through its auth listener, and the share runnables
                // are passed as null, so the listener is set before each share; failures are only
                // printed.
                mTentctenQQ.setAuthListener(new AuthListener() {
                    @Override
                    public void onComplete(Object o) {
                        callback(shareEnum, mInfo, taskListener);
                    }

                    @Override
                    public void onFail(boolean isInstall, Exception msg) {
                        msg.printStackTrace();
                    }
                });
                mTentctenQQ.share(activity, 5, mInfo, null, null);
                break;
            case QZONE:
                // Same flow as QQ, using mode 4 for Qzone.
                mTentctenQQ.setAuthListener(new AuthListener() {
                    @Override
                    public void onComplete(Object o) {
                        callback(shareEnum, mInfo, taskListener);
                    }

                    @Override
                    public void onFail(boolean isInstall, Exception msg) {
                        msg.printStackTrace();
                    }
                });
                mTentctenQQ.share(activity, 4, mInfo, null, null);
                break;
        }
    }


}
