/*
 * Carries the outcome of an operation as a success flag plus an optional exception, with shared
 * SUCCESS and FAILURE constants.
 */
package com.selrevel;

public final class Result {
    public static Result FAILURE;
    public static Result SUCCESS;
    public final RuntimeException exception;
    public final boolean success;

    static {
        // When FutureBase.SKIP_CACHE is set, both shared constants stay null, so callers must
        // build their own Result instances.
        if (FutureBase.SKIP_CACHE) {
            FAILURE = null;
            SUCCESS = null;
        } else {
            FAILURE = new Result(false, null);
            SUCCESS = new Result(true, null);
        }
    }

    public Result(boolean z, RuntimeException runtimeException) {
        this.success = z;
        this.exception = runtimeException;
    }
}
