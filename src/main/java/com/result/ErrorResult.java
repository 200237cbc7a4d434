/*
 * A runtime exception that carries the server's numeric code along with its message.
 */
package com.result;

/**
 * A request that the server answered with an error code: code is the server's code (0 when the
 * request failed before any answer), the message its text.
 */
public class ErrorResult extends RuntimeException {
    private final int code;

    public ErrorResult(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** True for a server error code, false for a request that got no answer. */
    public boolean isError() {
        // 200 also counts as no error, so code 500 gives true while 200 or 0 gives false.
        return code != 0 && code != 200;
    }
}
