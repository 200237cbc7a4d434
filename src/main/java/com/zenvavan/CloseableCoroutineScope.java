/*
 * Coroutine scope over a given context that can be closed like a resource; closing cancels the
 * context's Job.
 */
package com.zenvavan;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CloseableCoroutineScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CloseableCoroutineScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final void close() {
        Job.Key key = Job.Key;
        // A context without a Job has nothing to cancel, so close then does nothing.
        Job job = (Job) coroutineContext.get(key);
        if (job != null) {
            job.cancel(null);
        }
    }
}
