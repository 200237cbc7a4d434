package com.ixderio;

import com.coroutine.Continuation;
import com.coroutine.CoroutineContextKey;
import com.coroutine.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RestrictedContinuationImpl extends BaseContinuation {
    public RestrictedContinuationImpl(@Nullable Continuation<Object> continuation) {
        super(continuation);
        if (continuation == null || continuation.getContext() == EmptyCoroutineContext.INSTANCE) {
            return;
        }
        throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
    }

    @Override // com.ixderio.BaseContinuation, com.coroutine.Continuation
    @NotNull
    public CoroutineContextKey getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
