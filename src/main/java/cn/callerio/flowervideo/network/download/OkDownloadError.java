package cn.callerio.flowervideo.network.download;

public class OkDownloadError {

    /** The url or the file path is missing. */
    public static final int ERROR_ARGUMENT = 1;
    /** The server answered with an error status. */
    public static final int ERROR_HTTP = 2;
    /** The file could not be written. */
    public static final int ERROR_FILE = 3;
    /** The connection failed or broke; the part on disk is kept for a restart. */
    public static final int ERROR_NETWORK = 9;

    private final int code;
    private final String message;

    public OkDownloadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
