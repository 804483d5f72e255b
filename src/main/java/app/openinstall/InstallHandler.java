/*
 * Turns an install decode result into a call on the InstallListener. A successful response is
 * parsed into an AppData carrying channel and data. A parse failure or a non-success result
 * becomes an AppException instead. In each branch the listener gets exactly one non-null argument,
 * and a null listener leaves only the log lines.
 */
package app.openinstall;

import android.text.TextUtils;

import app.openinstall.core.ResultCallback;
import app.openinstall.data.AppData;
import app.openinstall.data.AppException;
import app.openinstall.http.Response2;
import app.openinstall.http.ResultCode;
import app.openinstall.http.ResponseData;
import app.openinstall.listener.InstallListener;
import app.alive.log.Logger;

import org.json.JSONException;

/**
 * 内部动态Install结果接收回调
 */
public final class InstallHandler implements ResultCallback
{
    public InstallListener callback;

    public InstallHandler(InstallListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Response2 res)
    {
        if (res.getResultCode() == ResultCode.SUCCESS)
        {
            Logger.info("decodeInstall success : " + res.getData());

            if (!TextUtils.isEmpty(res.getMessage())) {
                Logger.warning("decodeInstall warning : " + res.getMessage());
            }

            // A JSONException from ResponseData.parse skips the success callback, so the listener
            // is called once per response, never twice.
            try
            {
                // 解析结果数据
                ResponseData responseData = ResponseData.parse(res.getData());
                AppData appData = new AppData();
                appData.setChannel(responseData.getChannel());
                appData.setData(responseData.getData());

                if (callback != null)
                    callback.onInstallFinish(appData, null);
            }
            catch (JSONException e)
            {
                // 解析响应消息失败
                res.setMessage(e.toString());
                // The exception text replaces the server message, so the AppException reports the
                // parse error under CODE_PARSE_ERROR rather than the original message.
                if(callback != null)
                    callback.onInstallFinish(null,
                            new AppException(AppException.CODE_PARSE_ERROR,
                                    res.getMessage()));
            }
        }
        else
        {
            Logger.info("decodeInstall fail : " + res.getMessage());
            if (callback != null)
                callback.onInstallFinish(
                        null,
                        new AppException(res.getCode(), res.getMessage())
                );
        }
    }
}
