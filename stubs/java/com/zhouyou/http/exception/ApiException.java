// Stands in for EasyHttp's com.zhouyou.http.exception.ApiException: a failed request, with a message that is never null.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(String message, int code) {
        super(message == null ? "" : message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
