/*
 * Two static entry points that both forward to Logger2.request; they differ only in the scope
 * passed.
 */
package com.netcall;

import com.dispatch.CallDispatcher;
import com.ib2.ApiCall;
import com.request.Logger2;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;

/** Starts API calls for the account screens (see com.request.Logger2.request). */
public final class ApiCalls {
    private ApiCalls() {
    }

    /**
     * onSuccess is a raw Function1, so its argument type is not checked against T at compile time.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> ApiCall<T> request(Call<T> call, Object scope, Function1 onSuccess) {
        return Logger2.request(call, scope, onSuccess);
    }

    /** A call that belongs to no screen: it runs to the end even when the screen closes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> ApiCall<T> execute(Call<T> call, Function1 onSuccess) {
        // CallDispatcher.DEFAULT is passed as the scope argument.
        return Logger2.request(call, CallDispatcher.DEFAULT, onSuccess);
    }
}
