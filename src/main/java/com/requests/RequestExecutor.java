/*
 * Plays two unrelated roles. Its static execute starts an API call and returns a Request that
 * serves as the call's error handler, forwarding failures to whatever onFinally the caller sets
 * afterwards. As a RemoteCall built with a client and names, its accept fails the result at once.
 */
package com.requests;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.request.Logger2;
import com.welvevel.CastApiClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;

/**
 * Runs an API call in its owner's scope (Logger2.request). The returned request's onFinally, set
 * by the caller after the start, gets the failure when the call doesn't answer.
 * Built with a CastApiClient, it is the remote call that asks the Cast service for the named
 * flags (CastApiClient.requestFeatures).
 */
public final class RequestExecutor implements RemoteCall<Object, TaskCompletionSource<Object>> {
    public final CastApiClient client;
    public final String[] names;

    private RequestExecutor() {
        this(null, null);
    }

    public RequestExecutor(CastApiClient client, String[] names) {
        this.client = client;
        this.names = names;
    }

    /**
     * The Cast service (Google Play services' cast module) is not part of this build, so the call
     * ends as it does on a device without it: unavailable.
     */
    @Override
    public void accept(Object service, TaskCompletionSource<Object> result) {
        // Neither service, client nor names is read, and every call fails the task with an
        // ApiException of status API_NOT_CONNECTED.
        result.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Cast service unavailable")));
    }

    public static <T> Request execute(Call<T> call, Object owner, Function1<? super T, Unit> onSuccess) {
        Request request = new Request();
        // Only the Request is returned, not the ApiCall, so the caller can attach nothing else to
        // the call.
        Logger2.request(call, owner, onSuccess).onError = request;
        return request;
    }

    /** A started request: onFinally handles its failure. */
    public static final class Request implements Function1<Throwable, Object> {
        /**
         * Null until the caller sets it, so a failure before then is dropped and Unit is returned.
         */
        public Function1 onFinally;

        @Override
        public Object invoke(Throwable error) {
            Function1 handler = this.onFinally;
            return handler != null ? handler.invoke(error) : Unit.INSTANCE;
        }
    }
}
