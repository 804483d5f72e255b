/*
 * Receives the outcome of a register report and only logs it: a success (with any non-empty server
 * message as a warning) or a failure with its message; nothing is passed on to a listener.
 */
package app.openinstall;

import android.text.TextUtils;

import app.openinstall.core.ResultCallback;
import app.openinstall.http.Response2;
import app.openinstall.http.ResultCode;
import app.alive.log.Logger;

public final class RegisterHandler implements ResultCallback
{
    @Override
    public final void onResult(Response2 res)
    {
        if (res.getResultCode() == ResultCode.SUCCESS)
        {
            Logger.info("reportRegister success");

            if (!TextUtils.isEmpty(res.getMessage())) {
                Logger.warning("reportRegister warning : " + res.getMessage());
            }
        }
        else
        {
            Logger.info("reportRegister fail : " + res.getMessage());
        }
    }
}
