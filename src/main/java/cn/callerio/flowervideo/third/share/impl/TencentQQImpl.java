package cn.callerio.flowervideo.third.share.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.callerio.flowervideo.network.rxhttp.Action0;
import cn.callerio.flowervideo.third.share.BaseAuthorize;
import cn.callerio.flowervideo.third.share.ShareInfo;
import cn.callerio.flowervideo.third.share.listener.AuthListener;

/**
 * QQ and QQ Zone without the QQ SDK: a share goes to QQ as text (title and link) through the
 * system share intent. QQ gives no answer back, so the listener hears onComplete once QQ is
 * opened, and onFail when QQ is not installed. Sign-in needs the SDK and always fails.
 */
public class TencentQQImpl extends BaseAuthorize<Object> {

    public static final String QQ_PACKAGE_NAME = "com.tencent.mobileqq";

    public AuthListener<Object> mListener;
    public ResponseParamsListener mRequestListener;

    public TencentQQImpl(Activity activity, String qqId) {
        super(activity, qqId);
    }

    @Override
    public void setAuthListener(AuthListener<Object> authListener) {
        mListener = authListener;
    }

    @Override
    public void authorize(Activity activity) {
        if (mListener != null) {
            mListener.onFail(false, new Exception("QQ sign-in is not available"));
        }
    }

    /**
     * @param which 5 shares to a QQ friend, 4 or 10 to QQ Zone; both go to QQ's share screen
     */
    @Override
    public void share(Activity activity, int which, ShareInfo shareInfo, Runnable deleteRunnable, Action0 action0) {
        String text = TextUtils.isEmpty(shareInfo.title) ? shareInfo.url : shareInfo.title + " " + shareInfo.url;
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text).setPackage(QQ_PACKAGE_NAME);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            if (mListener != null) {
                mListener.onFail(false, new Exception("QQ is not installed"));
            }
            return;
        }
        activity.startActivity(intent);
        if (mListener != null) {
            mListener.onComplete(shareInfo);
        }
    }

    @Override
    public void bindAccount(Activity activity, Object... params) {
        authorize(activity);
    }

    @Override
    public void requestUserInfo(Activity activity, Object... object) {
        authorize(activity);
    }

    @Override
    public void setRequestListener(ResponseParamsListener l) {
        mRequestListener = l;
    }

    @Override
    public void removeAllListener() {
        mListener = null;
        mRequestListener = null;
    }

    /** The share result comes back at once (see share), so QQ's activity result holds nothing more. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
