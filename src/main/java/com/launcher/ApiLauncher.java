/*
 * Forwards to Logger2.request; the raw Function1 leaves the type of the success callback's
 * argument unchecked at compile time.
 */
package com.launcher;

import com.ib2.ApiCall;
import com.request.Logger2;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;

/** Starts API calls for the login screens (see com.request.Logger2.request). */
public final class ApiLauncher {
    private ApiLauncher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> ApiCall<T> launch(Call<T> call, Object scope, Function1 onSuccess) {
        return Logger2.request(call, scope, onSuccess);
    }
}
