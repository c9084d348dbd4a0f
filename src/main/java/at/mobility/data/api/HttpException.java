package at.mobility.data.api;

/**
 * A non-2xx answer of the app's API, with the error code and description of its error body when
 * there was one.
 */
public class HttpException extends RuntimeException {

    private final int code;
    private final String errorCode;

    public HttpException(int code) {
        this(code, null, null);
    }

    public HttpException(int code, String errorCode, String description) {
        super("HTTP " + code + (description != null ? ": " + description : ""));
        this.code = code;
        this.errorCode = errorCode;
    }

    public int code() {
        return code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean isClientError() {
        return code >= 400 && code < 500;
    }

    public boolean isServerError() {
        return code >= 500 && code < 600;
    }
}
