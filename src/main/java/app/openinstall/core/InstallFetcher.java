/*
 * Waits for init through getInstallData on an executor thread, then posts the response to the
 * manager's handler inside an InstallNotifier, so the callback runs on the handler's thread.
 */
package app.openinstall.core;

import app.openinstall.http.Response2;
import app.openinstall.http.ResultCode;

public final class InstallFetcher implements Runnable {
    public OpenInstallManager manager;
    public final ResultCallback callback;

    public InstallFetcher(OpenInstallManager mgr, ResultCallback cb) {
        this.manager = mgr;
        this.callback = cb;
    }

    @Override
    public final void run() {
        Response2 response = OpenInstallManager.getInstallData(manager);
        // Null means init ended in neither ERROR nor FAIL, so a SUCCESS response with code 0 is
        // built from the value stored under "FM_init_data", and its config is applied.
        if (response == null) {
            String initInfo = com.fm.openinstall.b.b(OpenInstallManager.getContext(manager),
                    "FM_init_data");
            response = new Response2(ResultCode.SUCCESS, 0);
            response.setData(initInfo);
            OpenInstallManager.saveInitData(manager, response.getConfig());
        }
        manager.handler.post(new InstallNotifier(this, response));
    }
}
