/*
 * Continuation base for restricted suspension. The constructor rejects any non-null completion
 * whose context is not EmptyCoroutineContext, and getContext reports the empty context whatever
 * was passed in.
 */
package com.ixderio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {
    public RestrictedContinuationImpl(@Nullable Continuation<Object> continuation) {
        super(continuation);
        // A null completion is accepted too, as the arity-only constructor of
        // RestrictedSuspendLambda passes one.
        if (continuation == null || continuation.getContext() == EmptyCoroutineContext.INSTANCE) {
            return;
        }
        throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
    }

    @Override // com.ixderio.BaseContinuation, com.coroutine.Continuation
    @NotNull
    public CoroutineContext getContext() {
        // Fixed rather than read from the completion; the constructor check keeps this consistent
        // with any completion that was given.
        return EmptyCoroutineContext.INSTANCE;
    }
}
