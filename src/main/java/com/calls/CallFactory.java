/*
 * Another entry point that forwards straight to ApiCalls.createApiCall, passing owner as the
 * scope.
 */
package com.calls;

import com.ib2.ApiCall;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;

/** Starts a screen's API call in its owner's scope (see ApiCalls.createApiCall). */
public final class CallFactory {
    private CallFactory() {
    }

    public static <T> ApiCall<T> create(Call<T> call, Object owner, Function1 onSuccess) {
        return ApiCalls.createApiCall(call, owner, onSuccess);
    }
}
