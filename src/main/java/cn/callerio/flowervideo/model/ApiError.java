/*
 * ApiError is a runtime exception that carries a server error code and message. Gson fills message
 * from the JSON key msg, and getMessage returns that field. deal prints any throwable and shows a
 * toast only for an ApiError with a message.
 */
package cn.callerio.flowervideo.model;

import android.text.TextUtils;

import cn.callerio.flowervideo.utils.ToastUtils;

import com.google.gson.annotations.SerializedName;

public class ApiError extends RuntimeException {

    public static final int NO_DATA = 200001;
    public static final int NO_ARTICLE_MORE = 200002;
    public static final int NO_ARTICLE = 200003;

    public Integer code;
    @SerializedName("msg")
    public String message;

    public ApiError(String message) {
        super(message);
        this.message = message;
    }

    public Integer getCode() {
        // A missing code is reported as NO_ARTICLE (200003).
        return code == null ? NO_ARTICLE : code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isError() {
        // This reads the raw field, so a null code counts as not an error even though getCode
        // returns 200003 for it. Any code other than 200 counts as an error.
        return code != null && code != 200;
    }

    public static void deal(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
        if (throwable instanceof ApiError) {
            ApiError apiError = (ApiError) throwable;
            // Other throwables, and an ApiError with an empty message, only get their stack trace
            // printed.
            if (!TextUtils.isEmpty(apiError.getMessage())) {
                ToastUtils.toast(apiError.getMessage());
            }
        }
    }
}
