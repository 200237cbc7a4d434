package com.requests;

import com.request.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;

/**
 * Runs an API call in its owner's scope (Logger2.request). The returned request's onFinally, set
 * by the caller after the start, gets the failure when the call doesn't answer.
 */
public final class RequestExecutor {
    private RequestExecutor() {
    }

    public static <T> Request execute(Call<T> call, Object owner, Function1<? super T, Unit> onSuccess) {
        Request request = new Request();
        Logger2.request(call, owner, onSuccess).onError = request;
        return request;
    }

    /** A started request: onFinally handles its failure. */
    public static final class Request implements Function1<Throwable, Object> {
        public Function1 onFinally;

        @Override
        public Object invoke(Throwable error) {
            Function1 handler = this.onFinally;
            return handler != null ? handler.invoke(error) : Unit.INSTANCE;
        }
    }
}
