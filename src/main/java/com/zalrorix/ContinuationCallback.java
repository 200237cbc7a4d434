/*
 * Bridges an asynchronous OkHttp call to a suspended coroutine by turning the call's outcome into
 * a Boolean result. The mode does not alter behaviour, since both branches of each callback run
 * the same steps.
 */
package com.zalrorix;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Resumes the continuation with whether the call succeeded. */
public final class ContinuationCallback implements Callback {
    public final int mode;
    public final Continuation continuation;

    public ContinuationCallback(Continuation continuation, int i) {
        this.mode = i;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // A network failure never reaches the coroutine as an exception: the IOException is
        // dropped and the caller only sees false, while a null call throws before anything is
        // resumed.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                final Object objConstructor_impl = Boolean.FALSE;
                this.continuation.resumeWith(objConstructor_impl);
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                final Object objConstructor_impl2 = Boolean.FALSE;
                this.continuation.resumeWith(objConstructor_impl2);
                break;
        }
    }

    @Override
    public final void onResponse(Call call, final Response response) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                // Passing the bare Boolean to resumeWith is how a successful Kotlin Result is
                // represented, so the caller gets true for a status from 200 to 299 and false
                // otherwise.
                final Boolean boolPun = response.isSuccessful();
                final Object objConstructor_impl = boolPun;
                this.continuation.resumeWith(objConstructor_impl);
                // The response is closed after resuming, which releases its connection; its body
                // is never read.
                response.close();
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                final Boolean boolPun2 = response.isSuccessful();
                final Object objConstructor_impl2 = boolPun2;
                this.continuation.resumeWith(objConstructor_impl2);
                response.close();
                break;
        }
    }
}
