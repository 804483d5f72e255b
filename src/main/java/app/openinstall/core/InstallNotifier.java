/*
 * Delivers the response fetched by an InstallFetcher to that fetcher's callback when the manager's
 * handler runs it.
 */
package app.openinstall.core;

import app.openinstall.http.Response2;

public final class InstallNotifier implements Runnable {
    public InstallFetcher owner;
    public Response2 response;

    public InstallNotifier(InstallFetcher owner, Response2 response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        this.owner.callback.onResult(this.response);
    }
}
