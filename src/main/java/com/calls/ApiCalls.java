/*
 * Two names for one action: both methods hand the call, its scope or owner and the success
 * callback to Logger2.request and return its ApiCall.
 */
package com.calls;

import com.ib2.ApiCall;
import com.request.Logger2;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;

/** Starts API calls for the account screens (see com.request.Logger2.request). */
public final class ApiCalls {
    private ApiCalls() {
    }

    /**
     * onSuccess is a raw Function1, so the warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> ApiCall<T> createApiCall(Call<T> call, Object scope, Function1 onSuccess) {
        return Logger2.request(call, scope, onSuccess);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> ApiCall<T> createApiCallWithOwner(Call<T> call, Object owner, Function1 onSuccess) {
        return Logger2.request(call, owner, onSuccess);
    }
}
