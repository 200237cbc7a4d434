/*
 * Continuation base that carries a coroutine context and lazily wraps itself for dispatch.
 * intercepted looks up the interceptor in the context and caches either a DispatchedContinuation
 * or the continuation itself. releaseIntercepted waits until that wrapper's reusable slot is no
 * longer claimed, then detaches any Cancellable stored in the slot. It then overwrites the cache
 * with CompletedContinuation.
 */
package com.ixderio;

import com.ixtafen.Intrinsics;
import com.jobs.CoroutineDispatcher;
import com.jobs.Cancellable;
import com.coroutine.Continuation;
import com.coroutine.ContinuationInterceptor;
import com.coroutine.CoroutineContextElement;
import com.coroutine.CoroutineContextKey;
import com.coroutine.InterceptorKey;
import com.norderel.dispatch.DispatchedContinuation;
import com.dispatch.Symbols;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ContinuationImpl extends BaseContinuation {
    /**
     * Null until intercepted runs. It is transient, so Java serialization skips it.
     */
    public transient Continuation interceptedCache;

    @Nullable
    private final CoroutineContextKey _context;

    public ContinuationImpl(@Nullable Continuation<Object> continuation) {
        // Takes the completion's context, or null when there is no completion.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public ContinuationImpl(@Nullable Continuation<Object> continuation, @Nullable CoroutineContextKey coroutineContextKey) {
        super(continuation);
        this._context = coroutineContextKey;
    }

    @Override // com.ixderio.BaseContinuation, com.coroutine.Continuation
    @NotNull
    public CoroutineContextKey getContext() {
        CoroutineContextKey coroutineContextKey = this._context;
        Intrinsics.throwIfNull(coroutineContextKey);
        return coroutineContextKey;
    }

    @NotNull
    public final Continuation<Object> intercepted() {
        Continuation interceptedContinuation;
        Continuation continuation = this.interceptedCache;
        // Returns the cached result directly, so the interceptor lookup and the wrapper allocation
        // happen once per instance.
        if (continuation != null) {
            return continuation;
        }
        ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(InterceptorKey.KEY);
        // The interceptor is cast to CoroutineDispatcher, so an interceptor of any other type
        // throws ClassCastException here.
        if (continuationInterceptor != null) {
            interceptedContinuation = new DispatchedContinuation((CoroutineDispatcher) continuationInterceptor, this);
        } else {
            // Without an interceptor there is nothing to dispatch through, so the continuation
            // caches itself.
            interceptedContinuation = this;
        }
        this.interceptedCache = interceptedContinuation;
        return interceptedContinuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.interceptedCache;
        // Skips the detach work when intercepted never ran or cached the continuation itself; the
        // marker below is still set.
        if (continuation != null && continuation != this) {
            CoroutineContextElement coroutineContextElement = getContext().get(InterceptorKey.KEY);
            Intrinsics.throwIfNull(coroutineContextElement);
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) coroutineContextElement;
            // This cast holds because, within this class, only intercepted fills the cache with
            // something other than this, and it always uses DispatchedContinuation.
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater updater;
            // Spin until the reusable continuation is no longer claimed.
            do {
                updater = DispatchedContinuation.REUSABLE_CONTINUATION;
            } while (updater.get(dispatchedContinuation) == Symbols.REUSABLE_CLAIMED);
            // Reads the slot again once it is unclaimed. A Cancellable found there is detached
            // from its parent, and any other value is ignored.
            Object reusable = updater.get(dispatchedContinuation);
            Cancellable cancellable;
            if (reusable instanceof Cancellable) {
                cancellable = (Cancellable) reusable;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.detachChild();
            }
        }
        // Runs on every path, even when the cache was null or this, so a later intercepted returns
        // this marker instead of building a new wrapper.
        this.interceptedCache = CompletedContinuation.INSTANCE;
    }
}
