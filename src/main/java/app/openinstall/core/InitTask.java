/*
 * Runs one network init on an executor thread while holding the manager's lock, so waitForInit
 * callers block until it ends. It sends the init request, or builds a FAIL response when there is
 * no network, and applies the returned config. It then sets initState from the result code and
 * stores that state in the FM_config preferences. Finally it wakes every thread waiting on the
 * lock.
 */
package app.openinstall.core;

import android.content.Context;

import app.openinstall.data.AppException;
import app.openinstall.http.HttpClient;
import app.openinstall.http.Response2;
import app.openinstall.http.ResultCode;

public final class InitTask implements Runnable
{
    public OpenInstallManager manager;
    public Context context;

    public InitTask(OpenInstallManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void run()
    {
        synchronized (OpenInstallManager.getLock(manager))
        {
            Response2 response2;
            if (!HttpClient.isNetworkAvailable(this.context)) {
                // No request is made; the FAIL state this leads to lets a later init or
                // waitForInit start a new attempt.
                response2 = new Response2(ResultCode.FAIL, AppException.CODE_NETWORK_ERROR);
                response2.setMessage("network unavailable");
            } else {
                // Config from the response is applied before the result code is checked, so an
                // ERROR or FAIL reply can still change config and the install id.
                response2 = HttpClient.request(OpenInstallManager.buildUrl(manager, "init"),
                        OpenInstallManager.buildInitParams(manager, context), OpenInstallManager.getDeviceParams(context));
                OpenInstallManager.saveInitData(manager, response2.getConfig());
            }
            if (response2.getResultCode() == ResultCode.SUCCESS)
            {
                // config is non-null here because saveInitData just ran applyConfig, which creates
                // it; SUCCESS never comes from the no-network branch.
                if (!manager.config.isReportEnabled())
                {
                    // 不再上传/activity，清理用于上传的组件
                    manager.releaseReporter();
                }
                else
                {
                    // 需要上传/activity，设置上传时间间隔
                    manager.reporter.setPeriod(manager.config.getPeriod());
                }
                // 保存正确安装数据
                com.fm.openinstall.b.a(OpenInstallManager.getContext(manager),
                        "FM_init_data", response2.getData());
                // Each branch sets initState before the preference write and the notifyAll below.
                // Waiters in waitForInit leave their loop only once it is no longer DOING, and
                // init reads the stored int back when a later process starts with no state.
                manager.initState = com.fm.openinstall.a.SUCCESS;
            }
            else if (response2.getResultCode() == ResultCode.ERROR)
            {
                com.fm.openinstall.b.a(context, "FM_init_msg", response2.getMessage());
                manager.initState = com.fm.openinstall.a.ERROR;
                new StringBuilder("init  ...  error  //////////// ").append(response2.getMessage());
            }
            else if (response2.getResultCode() == ResultCode.FAIL)
            {
                com.fm.openinstall.b.a(context, "FM_init_msg", response2.getMessage());
                manager.initState = com.fm.openinstall.a.FAIL;
                new StringBuilder("init  ...  failed ///////// ").append(response2.getMessage());
            }
            // 进行本地缓存init结果
            context.getSharedPreferences("FM_config",
                    Context.MODE_PRIVATE).edit().putInt("FM_init_state", manager.initState.a()).apply();
            // 唤醒等待中的线程（getInstall、getWakeUp、reportRegister...）
            OpenInstallManager.getLock(manager).notifyAll();
            new StringBuilder("init  ...  end ///////////  ").append(manager.initState.b());
        }
    }
}
