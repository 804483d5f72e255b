/*
 * Delivers the stored response to its WakeUpTask's callback on whatever thread runs it.
 */
package app.openinstall.core;

import app.openinstall.http.Response2;

public final class WakeUpNotifier implements Runnable {
    public WakeUpTask owner;
    public Response2 response;

    public WakeUpNotifier(WakeUpTask owner, Response2 response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        owner.callback.onResult(this.response);
    }
}
