/*
 * Wraps a continuation with a dispatcher and decides how each resume runs: through the dispatcher,
 * queued on the thread's event loop, or straight away on the current thread. resumeWith turns a
 * failed result into CompletedExceptionally and stores it in state before handing this object to
 * the dispatcher or the unconfined queue. The later runner reads it back through takeState, which
 * resets state to UNDEFINED. The direct path marks the event loop as in use, swaps in the
 * delegate's thread context for the call, then drains queued unconfined events before releasing
 * the count.
 */
package com.norderel.dispatch;

import com.checks.Intrinsics;
import com.collections.ArrayDeque;
import com.jobs.CoroutineHelpers;
import com.jobs.EventLoop;
import com.jobs.ItemCallback;
import com.jobs.ThreadLocalEventLoop;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedContinuation extends ItemCallback implements com.frames.CoroutineStackFrame, com.continuations.Continuation {
    public static final AtomicReferenceFieldUpdater reusableContinuationUpdater =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation$volatile");
    private volatile Object _reusableCancellableContinuation$volatile;
    public final com.jobs.CoroutineDispatcher dispatcher;
    public final com.frames.ContinuationImpl continuation;
    public Object state;
    public final Object countOrElement;

    public DispatchedContinuation(com.jobs.CoroutineDispatcher dispatcher, com.frames.ContinuationImpl continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.state = DispatchSupport.UNDEFINED;
        // Folds the context from 0 with COUNT_ALL once at construction. Every direct resume passes
        // this value to updateThreadContext, so the context is set up the same way each time.
        Object obj = this.continuation.getContext().fold(0, DispatchSupport.COUNT_ALL);
        Intrinsics.checkNotNull(obj);
        this.countOrElement = obj;
    }

    @Override
    public final com.frames.CoroutineStackFrame getCallerFrame() {
        return this.continuation;
    }

    @Override
    public final com.continuations.CoroutineContextKey getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        Object resumeState;
        Throwable exceptionOrNull_impl = com.results.Result.exceptionOrNull_impl(obj);
        if (exceptionOrNull_impl == null) {
            resumeState = obj;
        } else {
            resumeState = new com.jobs.CompletedExceptionally(exceptionOrNull_impl, false);
        }
        com.continuations.Continuation delegate = this.continuation;
        com.continuations.CoroutineContextKey context = delegate.getContext();
        // State and resume mode 0 are stored before dispatch because the dispatched task reads the
        // value back through takeState.
        if (this.dispatcher.isDispatchNeeded(context)) {
            this.state = resumeState;
            this.resumeMode = 0;
            this.dispatcher.dispatch(delegate.getContext(), this);
            return;
        }
        EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
        // A use count of at least 4294967296 (2^32) sends the resume to the loop's unconfined
        // queue instead of running it now. The queue is created the first time it is needed.
        if (eventLoop.useCount >= 4294967296L) {
            this.state = resumeState;
            this.resumeMode = 0;
            ArrayDeque queue = eventLoop.unconfinedQueue;
            if (queue == null) {
                queue = new ArrayDeque();
                eventLoop.unconfinedQueue = queue;
            }
            queue.addLast(this);
            return;
        }
        eventLoop.incrementUseCount(true);
        try {
            com.continuations.CoroutineContextKey context2 = delegate.getContext();
            // The thread context is switched only for the delegate call and restored in finally,
            // even when the call throws.
            Object previousState = DispatchSupport.updateThreadContext(context2, this.countOrElement);
            try {
                delegate.resumeWith(obj);
            } finally {
                DispatchSupport.restoreThreadContext(context2, previousState);
            }
            // Runs queued unconfined events until processUnconfinedEvent returns false.
            do {
            } while (eventLoop.processUnconfinedEvent());
        } catch (Throwable th) {
            try {
                handleFatalException(th);
            } catch (Throwable rethrown) {
                eventLoop.decrementUseCount(true);
                throw rethrown;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + CoroutineHelpers.toDebugString(this.continuation) + "]";
    }

    @Override
    public final com.continuations.Continuation asContinuation() {
        return this;
    }

    @Override
    public final Object takeState() {
        // Taking the state resets it to UNDEFINED, so each stored resume value is read only once.
        Object obj = this.state;
        this.state = DispatchSupport.UNDEFINED;
        return obj;
    }
}
