package cn.callerio.flowervideo.network;

/**
 * What went wrong in a request that failed below the API level.
 */
public enum Kind {
    /** An IOException while talking to the server. */
    NETWORK,
    /** A non-2xx HTTP status. */
    HTTP,
    /** Anything else. */
    UNEXPECTED
}
