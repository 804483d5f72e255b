package app.alive.core;

import app.alive.response.Response2;

/** Receives the server's answer to a report. */
public interface ResultCallback {

    void onResult(Response2 response);
}
