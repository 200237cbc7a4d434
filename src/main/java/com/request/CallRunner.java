/*
 * Starts a call through Logger2 with Async.DEFAULT as the owner, so its scope comes from
 * Async.DEFAULT rather than from a screen.
 */
package com.request;

import com.async.Async;
import com.ib2.ApiCall;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;

/** Starts an API call in the app-wide scope, for work that belongs to no screen. */
public final class CallRunner {
    private CallRunner() {
    }

    public static <T> ApiCall<T> enqueue(Call<T> call, Function1<? super T, Unit> onSuccess) {
        return Logger2.enqueue(call, Async.DEFAULT, onSuccess);
    }
}
