/*
 * Scoped coroutine that passes its result on to a stored continuation and reports that
 * continuation as its caller frame when it is a stack frame. afterResume resumes the continuation
 * directly on the current thread with the recovered result. afterCompletion first intercepts the
 * continuation and then resumes it through resumeCancellableWith.
 */
package com.norderel.dispatch;

import com.jobs.CoroutineHelpers;

public class DispatchedCoroutine extends com.jobs.AbstractCoroutine implements com.frames.CoroutineStackFrame {
    public final com.continuations.Continuation continuation;

    public DispatchedCoroutine(com.continuations.Continuation continuation, com.continuations.CoroutineContextKey coroutineContextKey) {
        super(coroutineContextKey, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    /**
     * Returns null when the continuation is not a stack frame, which ends the frame chain at this
     * point.
     */
    @Override
    public final com.frames.CoroutineStackFrame getCallerFrame() {
        com.continuations.Continuation delegate = this.continuation;
        if (delegate instanceof com.frames.CoroutineStackFrame) {
            return (com.frames.CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public void afterResume(Object obj) {
        this.continuation.resumeWith(CoroutineHelpers.recoverResult(obj));
    }

    @Override
    public void afterCompletion(Object obj) {
        com.continuations.Continuation intercepted = com.interception.Interception.intercepted(this.continuation);
        DispatchSupport.resumeCancellableWith(CoroutineHelpers.recoverResult(obj), intercepted);
    }
}
