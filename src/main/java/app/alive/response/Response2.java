package app.alive.response;

/** A report's outcome, with the server's message (a warning on success, the reason on failure). */
public class Response2 {

    private final ResultCode code;
    private final String message;

    public Response2(ResultCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ResultCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
