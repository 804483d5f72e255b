package app.alive.response;

/** Outcome of a report. */
public enum ResultCode {
    SUCCESS, FAIL
}
