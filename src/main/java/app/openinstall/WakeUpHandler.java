/*
 * Handles the result of decoding a wake-up link. On success it first passes the link to
 * reportRegister, then parses the response into an AppData for the WakeUpListener. Parse failures
 * and non-success results reach the listener as an AppException with a null AppData. A null
 * listener leaves only the log lines.
 */
package app.openinstall;

import android.net.Uri;
import android.text.TextUtils;

import app.openinstall.core.OpenInstallManager;
import app.openinstall.core.ResultCallback;
import app.openinstall.data.AppData;
import app.openinstall.data.AppException;
import app.openinstall.http.Response2;
import app.openinstall.http.ResultCode;
import app.openinstall.http.ResponseData;
import app.openinstall.listener.WakeUpListener;
import app.alive.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内部WakeUp结果接收回调
 */
public final class WakeUpHandler implements ResultCallback
{
    /**
     * Must be non-null when a successful result arrives, since its string form is sent through
     * reportRegister.
     */
    public Uri uri;
    public WakeUpListener callback;

    public WakeUpHandler(Uri uri, WakeUpListener cb) {
        this.uri = uri;
        this.callback = cb;
    }

    @Override
    public final void onResult(Response2 res)
    {
        AppData appData;
        ResponseData responseData;

        if (res.getResultCode() == ResultCode.SUCCESS)
        {
            Logger.info("decodeSchema success : " + res.getData());

            if (!TextUtils.isEmpty(res.getMessage())) {
                Logger.warning("decodeSchema warning : " + res.getMessage());
            }

            // 统计此次唤醒
            String link = uri.toString();
            // The report is queued on the manager's executor before parsing, so it happens even
            // when the data below fails to parse.
            OpenInstallManager.getInstance().reportRegister(link, new com.fm.openinstall.b());

            try
            {
                appData = new AppData();
                // Result code 1 carries a flat JSON object whose optional keys "c" and "d" become
                // channel and data, and an absent key leaves that field unset; any other code goes
                // through ResponseData.parse instead.
                if (res.getCode() == 1)
                {
                    appData = new AppData();
                    JSONObject data = new JSONObject(res.getData());
                    if (data.has("c"))
                        appData.setChannel(data.getString("c"));
                    if (data.has("d"))
                        appData.setData(data.getString("d"));
                }
                else
                {
                    // 解析结果数据
                    responseData = ResponseData.parse(res.getData());
                    appData.setChannel(responseData.getChannel());
                    appData.setData(responseData.getData());
                }

                if (callback != null)
                    callback.onWakeUpFinish(appData, null);
            }
            catch (JSONException e)
            {
                // 解析响应消息失败
                res.setMessage(e.toString());
                // As in the install path, the exception text becomes the message reported with
                // CODE_PARSE_ERROR.
                if (callback != null)
                    callback.onWakeUpFinish(null,
                            new AppException(AppException.CODE_PARSE_ERROR,
                                    res.getMessage()));
            }
        }
        else
        {
            Logger.info("decodeSchema fail : " + res.getMessage());
            if (callback != null)
                callback.onWakeUpFinish(null,
                        new AppException(res.getCode(), res.getMessage()));
        }
    }
}
