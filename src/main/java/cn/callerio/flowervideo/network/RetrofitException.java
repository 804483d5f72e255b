/*
 * Turns any throwable from a Retrofit call into one unchecked type carrying a Kind, plus the
 * request URL and raw Response when an HTTP status is known. Callers can then branch on getKind or
 * getCode without testing exception classes themselves.
 */
package cn.callerio.flowervideo.network;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A request failure that is no ApiError: the network, an HTTP status, or an unexpected error.
 */
public class RetrofitException extends RuntimeException {

    private final String url;
    private final Response<?> response;
    private final Kind kind;

    /**
     * Package-private, so code outside this package gets instances only through
     * asRetrofitException.
     */
    RetrofitException(String message, String url, Response<?> response, Kind kind, Throwable exception) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
    }

    /**
     * An existing RetrofitException is returned as is, so wrapping twice changes nothing.
     * HttpException maps to HTTP, IOException to NETWORK, anything else to UNEXPECTED; only HTTP
     * keeps a url and response.
     */
    public static RetrofitException asRetrofitException(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            return (RetrofitException) throwable;
        }
        if (throwable instanceof HttpException) {
            Response<?> response = ((HttpException) throwable).response();
            // A null response leaves the url null, and getCode then returns -1.
            String url = response == null ? null : response.raw().request().url().toString();
            return new RetrofitException(throwable.getMessage(), url, response, Kind.HTTP, throwable);
        }
        if (throwable instanceof IOException) {
            return new RetrofitException(throwable.getMessage(), null, null, Kind.NETWORK, throwable);
        }
        return new RetrofitException(throwable.getMessage(), null, null, Kind.UNEXPECTED, throwable);
    }

    public String getUrl() {
        return url;
    }

    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * The HTTP status, or -1 when no response came back.
     */
    public int getCode() {
        return response == null ? -1 : response.code();
    }
}
