/*
 * Exposes a scheduled task as a ScheduledFuture by pairing two objects. The FutureBase supplies
 * the result, completion state and cancellation. The underlying ScheduledFuture supplies the
 * remaining delay and the ordering against other Delayed values. A cancel goes to the FutureBase
 * first and reaches the scheduler only when that succeeds.
 */
package com.selrevel;

import com.forwarding.ForwardingObjectBase;
import com.futures.ScheduledListenable;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureTask extends ForwardingObjectBase implements ScheduledFuture, ScheduledListenable, Future {
    public final FutureBase future;
    public final ScheduledFuture delegate;

    public ScheduledFutureTask(FutureBase futureBase, ScheduledFuture scheduledFuture) {
        super(19);
        this.future = futureBase;
        this.delegate = scheduledFuture;
    }

    @Override
    public final boolean cancel(boolean z) {
        // The scheduled delegate is cancelled only if the future itself accepted the cancel, so a
        // future that has already completed leaves the scheduled run untouched.
        boolean cancel = this.future.cancel(z);
        if (cancel) {
            this.delegate.cancel(z);
        }
        return cancel;
    }

    @Override
    public final int compareTo(Object obj) {
        // The argument is cast to Delayed, so passing any other type raises ClassCastException.
        return this.delegate.compareTo((Delayed) obj);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the future's stored value being a Result object, not from the
        // delegate's state.
        return this.future.value instanceof Result;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.get(j, timeUnit);
    }
}
