/*
 * A future whose whole state is the volatile value field: null while pending, then a Cancellation,
 * a Failure, nullSentinel for a null result, or the result itself, set by compare-and-swap through
 * atomicHelper. Threads that call get push a ThreadWaiter onto the waiters stack and park.
 * complete takes that stack, unparks each thread, runs afterDone, and then runs the listener stack
 * in the order the listeners were added, each on its own executor. getDoneValue turns a stored
 * value into a return or an exception, and toString reports the state. afterDone and
 * pendingToString are hooks for subclasses.
 */
package com.selrevel;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class TaskFuture
        extends com.streams.StreamUtils implements com.listenable.ListenableTask {
    /**
     * When true, each cancel builds a new Cancellation carrying a CancellationException made at
     * the cancel call; when false, one of two shared constants is reused.
     */
    public static final boolean generateCancellationCause;
    public static final Logger logger;
    public static final com.atomics.FutureAtomics atomicHelper;
    public static final Object nullSentinel;
    /**
     * A stack of listeners, pushed at the head; complete takes the whole stack at once.
     */
    public volatile ListenerEntry listeners;
    /**
     * A stack of parked threads. Once the head is ThreadWaiter.SENTINEL, get and removeWaiter
     * treat the future as done and stop using the list.
     */
    public volatile ThreadWaiter waiters;
    public volatile Object value;

    static {
        boolean z = false;
        try {
            // A SecurityException while reading the property leaves the flag false.
            z = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
        } catch (SecurityException securityException) {
        }
        generateCancellationCause = z;
        logger = Logger.getLogger(TaskFuture.class.getName());

        // Each atomic helper is tried in turn; the next one is used when construction fails.
        com.atomics.FutureAtomics helper;
        Throwable safeFailure;
        Throwable unsafeFailure;
        try {
            // Helpers are tried in order: Unsafe first, then field updaters, then the synchronized
            // helper. The synchronized helper is built with no catch, so it is the last resort.
            helper = new UnsafeFutureAtomics();
            safeFailure = null;
            unsafeFailure = null;
        } catch (RuntimeException | Error unsafeError) {
            unsafeFailure = unsafeError;
            try {
                SafeFutureAtomics safeHelper = new SafeFutureAtomics(
                        AtomicReferenceFieldUpdater.newUpdater(ThreadWaiter.class, Thread.class, ""),
                        AtomicReferenceFieldUpdater.newUpdater(ThreadWaiter.class, ThreadWaiter.class, ""),
                        AtomicReferenceFieldUpdater.newUpdater(TaskFuture.class, ThreadWaiter.class, ""),
                        AtomicReferenceFieldUpdater.newUpdater(TaskFuture.class, ListenerEntry.class, ""),
                        AtomicReferenceFieldUpdater.newUpdater(TaskFuture.class, Object.class, ""));
                safeFailure = null;
                helper = safeHelper;
            } catch (RuntimeException | Error safeError) {
                safeFailure = safeError;
                helper = new SynchronizedFutureAtomics();
            }
        }
        atomicHelper = helper;
        // safeFailure is set only when both earlier helpers failed, so the two SEVERE logs appear
        // only when the synchronized helper is in use.
        if (safeFailure != null) {
            Logger log = logger;
            Level level = Level.SEVERE;
            log.logp(level, "com.google.common.util.concurrent.AbstractFuture", "<clinit>",
                    "UnsafeAtomicHelper is broken!", unsafeFailure);
            log.logp(level, "com.google.common.util.concurrent.AbstractFuture", "<clinit>",
                    "SafeAtomicHelper is broken!", safeFailure);
        }
        // A private object stored in place of a null result, so a null value can keep meaning
        // pending.
        nullSentinel = new Object();
    }

    public TaskFuture() {
    }

    public static void complete(TaskFuture future) {
        // Each thread is cleared before it is unparked. removeWaiter treats nodes with no thread
        // as removable, and the woken thread finds the value on its next read.
        for (ThreadWaiter waiter = atomicHelper.takeWaiters(future); waiter != null; waiter = waiter.next) {
            Thread waiterThread = waiter.waiterThread;
            if (waiterThread != null) {
                waiter.waiterThread = null;
                LockSupport.unpark(waiterThread);
            }
        }
        // afterDone runs after all waiters are woken but before any listener runs.
        future.afterDone();

        // Reverse the listener stack so listeners run in the order they were added.
        ListenerEntry eVar = atomicHelper.takeListeners(future);
        ListenerEntry eVar2 = null;
        ListenerEntry following;
        // For example, listeners added as A, B and C are taken as C, B, A. The loop relinks them
        // to A, B, C.
        for (; eVar != null; eVar = following) {
            following = eVar.next;
            eVar.next = eVar2;
            eVar2 = eVar;
        }
        ListenerEntry nextEntry;
        for (; eVar2 != null; eVar2 = nextEntry) {
            Runnable runnable = eVar2.task;
            nextEntry = eVar2.next;
            Objects.requireNonNull(runnable);
            Executor executor = eVar2.executor;
            Objects.requireNonNull(executor);
            // Only RuntimeException is caught. It is logged, and the remaining listeners still
            // run; an Error would stop the loop.
            try {
                executor.execute(runnable);
            } catch (RuntimeException e) {
                Level level = Level.SEVERE;
                String message = com.joining.StringConcat.concat4("RuntimeException while executing runnable ",
                        String.valueOf(runnable), " with executor ", String.valueOf(executor));
                logger.logp(level, "com.google.common.util.concurrent.AbstractFuture", "executeListener", message, e);
            }
        }
    }

    /**
     * Blocks until the future is done, retrying get after each InterruptedException. The interrupt
     * flag is restored before returning or rethrowing, so the caller still sees the interrupt.
     */
    public static Object getUninterruptibly(TaskFuture future) {
        boolean interrupted = false;
        while (true) {
            Object obj;
            try {
                obj = future.get();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return obj;
        }
    }

    /**
     * Maps a stored value to a return or an exception. A Cancellation throws CancellationException
     * with the stored cause, a Failure throws ExecutionException wrapping its exception,
     * nullSentinel returns null, and anything else is returned as is.
     */
    public static final Object getDoneValue(Object object) {
        try {
            if (object instanceof Cancellation) {
                RuntimeException cause = ((Cancellation) object).cause;
                Throwable th2 = new CancellationException("Task was cancelled.");
                th2.initCause(cause);
                throw th2;
            }
            if (object instanceof Failure) {
                throw new ExecutionException(((Failure) object).exception);
            }
            return object == nullSentinel ? null : object;
        } catch (Throwable thrown) {
            // The catch also catches the exceptions thrown above, and it rethrows them unchanged.
            // This lets the checked ExecutionException leave a method that declares nothing.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Hook with an empty body; complete calls it once the waiters have been woken.
     */
    public void afterDone() {
    }

    /**
     * Only ScheduledFuture subclasses produce text here, the remaining delay in milliseconds. Any
     * other subclass gets null, and toString then adds no info.
     */
    public String pendingToString() {
        if (this instanceof ScheduledFuture) {
            return "remaining delay=[" + ((ScheduledFuture) this).getDelay(TimeUnit.MILLISECONDS) + "";
        }
        return null;
    }

    @Override
    public final boolean cancel(boolean bool) {
        Object localValue = this.value;
        if (localValue == null) {
            Cancellation cancellation;
            if (generateCancellationCause) {
                cancellation = new Cancellation(bool, new CancellationException("Future.cancel() was called."));
            } else {
                cancellation = bool ? Cancellation.INTERRUPTED : Cancellation.CANCELLED;
                Objects.requireNonNull(cancellation);
            }
            if (atomicHelper.casValue(this, localValue, cancellation)) {
                complete(this);
                return true;
            }
        }
        return false;
    }

    /**
     * Clears this node's thread, then unlinks every node with no thread, not just this one. It
     * returns at once when the head is the sentinel.
     */
    public final void removeWaiter(ThreadWaiter threadWaiter) {
        threadWaiter.waiterThread = null;
        restart:
        while (true) {
            ThreadWaiter threadWaiter3 = this.waiters;
            if (threadWaiter3 == ThreadWaiter.SENTINEL) {
                return;
            }
            ThreadWaiter predecessor = null;
            ThreadWaiter next;
            for (; threadWaiter3 != null; threadWaiter3 = next) {
                next = threadWaiter3.next;
                if (threadWaiter3.waiterThread != null) {
                    predecessor = threadWaiter3;
                } else if (predecessor != null) {
                    predecessor.next = next;
                    if (predecessor.waiterThread == null) {
                        continue restart;
                    }
                } else if (!atomicHelper.casWaiters(this, threadWaiter3, next)) {
                    continue restart;
                }
            }
            return;
        }
    }

    @Override
    public final Object get() throws InterruptedException {
        // The interrupt check comes first, so an interrupted thread gets InterruptedException even
        // when the future is already done.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object obj = this.value;
        if (obj != null) {
            return getDoneValue(obj);
        }
        ThreadWaiter oldHead = this.waiters;
        ThreadWaiter sentinel = ThreadWaiter.SENTINEL;
        if (oldHead != sentinel) {
            // One node is allocated and reused across CAS retries. putNext links it to the current
            // head before the CAS makes it the new head.
            ThreadWaiter threadWaiter = new ThreadWaiter();
            do {
                atomicHelper.putNext(threadWaiter, oldHead);
                if (atomicHelper.casWaiters(this, oldHead, threadWaiter)) {
                    while (true) {
                        // park may return without an unpark, so the value is read again after
                        // every wakeup.
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            break;
                        }
                        Object current = this.value;
                        if (current != null) {
                            return getDoneValue(current);
                        }
                    }
                    // Thread.interrupted has already cleared the flag; the node is removed so the
                    // waiter list does not keep this thread.
                    removeWaiter(threadWaiter);
                    throw new InterruptedException();
                }
                // The CAS lost to another push or to completion. The head is read again, and the
                // loop stops once it is the sentinel.
                oldHead = this.waiters;
            } while (oldHead != sentinel);
        }
        // Reached only when the head is the sentinel, and the code requires the value to be set by
        // then.
        Object doneValue = this.value;
        Objects.requireNonNull(doneValue);
        return getDoneValue(doneValue);
    }

    @Override
    public final boolean isCancelled() {
        return this.value instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return this.value != null;
    }

    /**
     * toString calls this only after isDone, so getUninterruptibly returns without blocking. A
     * success is written with the result's class and identity hash; failure, cancellation and
     * other runtime errors each get their own text.
     */
    public final void appendDoneDescription(StringBuilder stringBuilder) {
        try {
            // getDoneValue rethrows ExecutionException unchecked; this keeps its catch clause legal.
            if (false) {
                throw (ExecutionException) null;
            }
            Object obj2 = getUninterruptibly(this);
            stringBuilder.append("SUCCESS, result=[");
            if (obj2 == null) {
                stringBuilder.append("null");
            } else if (obj2 == this) {
                stringBuilder.append("this future");
            } else {
                stringBuilder.append(obj2.getClass().getName());
                stringBuilder.append("@");
                stringBuilder.append(Integer.toHexString(System.identityHashCode(obj2)));
            }
            stringBuilder.append("]");
            return;
        } catch (ExecutionException e) {
            stringBuilder.append("FAILURE, cause=[");
            stringBuilder.append(e.getCause());
            stringBuilder.append("]");
            return;
        } catch (CancellationException e) {
            stringBuilder.append("CANCELLED");
            return;
        } catch (RuntimeException e) {
            stringBuilder.append("UNKNOWN, cause=[");
            stringBuilder.append(e.getClass());
            stringBuilder.append(" thrown from get()]");
            return;
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Classes in this package name are shown by simple name, all others by full name.
        if (getClass().getName().startsWith("com.google.common.util.concurrent.")) {
            stringBuilder.append(getClass().getSimpleName());
        } else {
            stringBuilder.append(getClass().getName());
        }
        stringBuilder.append('@');
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        stringBuilder.append("[status=");
        if (this.value instanceof Cancellation) {
            stringBuilder.append("CANCELLED");
        } else if (isDone()) {
            appendDoneDescription(stringBuilder);
        } else {
            // Marks where the status text starts, so it can be replaced later.
            int const1 = stringBuilder.length();
            stringBuilder.append("PENDING");
            String pendingInfo;
            try {
                pendingInfo = pendingToString();
                int platformMarker = PlatformSupport.MARKER;
                if (pendingInfo == null || pendingInfo.isEmpty()) {
                    pendingInfo = null;
                }
            } catch (RuntimeException | StackOverflowError e) {
                pendingInfo = "Exception thrown from implementation: ".concat(String.valueOf(e.getClass()));
            }
            if (pendingInfo != null) {
                com.stringbuild.StringHelper.appendAll(stringBuilder, ", info=[", pendingInfo, "]");
            }
            // If the future completed while pending info was built, the pending text is deleted
            // and replaced, so the string never mixes two states.
            if (isDone()) {
                stringBuilder.delete(const1, stringBuilder.length());
                appendDoneDescription(stringBuilder);
            }
        }
        return stringBuilder.append("]").toString();
    }

    @Override
    public final Object get(long l, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        long nanos = timeUnit.toNanos(l);
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object obj = this.value;
        if (obj != null) {
            return getDoneValue(obj);
        }
        long endNanos;
        // For a zero or negative timeout there is no parking and no spinning. For example, get(0,
        // SECONDS) on a pending future at once throws TimeoutException with the text "Waited 0
        // seconds for" followed by the future's description.
        if (nanos > 0L) {
            endNanos = System.nanoTime() + nanos;
        } else {
            endNanos = 0L;
        }
        parking:
        {
            // Waits under 1000 ns skip parking and go straight to the spin loop.
            if (nanos >= 1000L) {
                ThreadWaiter oldHead = this.waiters;
                ThreadWaiter sentinel = ThreadWaiter.SENTINEL;
                if (oldHead != sentinel) {
                    ThreadWaiter threadWaiter = new ThreadWaiter();
                    do {
                        atomicHelper.putNext(threadWaiter, oldHead);
                        if (atomicHelper.casWaiters(this, oldHead, threadWaiter)) {
                            do {
                                // Each park lasts at most the remaining time, capped. After
                                // waking, the remaining time is computed again from endNanos, so
                                // early wakeups do not extend the total wait.
                                LockSupport.parkNanos(this, Math.min(nanos, 2147483647999999999L));
                                if (Thread.interrupted()) {
                                    removeWaiter(threadWaiter);
                                    throw new InterruptedException();
                                }
                                Object current = this.value;
                                if (current != null) {
                                    return getDoneValue(current);
                                }
                                nanos = endNanos - System.nanoTime();
                            } while (nanos >= 1000L);
                            // Less than 1000 ns is left: the node is removed and the remaining
                            // time is spent spinning.
                            removeWaiter(threadWaiter);
                            break parking;
                        }
                        oldHead = this.waiters;
                    } while (oldHead != sentinel);
                }
                // The head was the sentinel, so the value is required to be set.
                Object doneValue = this.value;
                Objects.requireNonNull(doneValue);
                return getDoneValue(doneValue);
            }
        }
        // Spin for the remaining short interval instead of parking.
        for (; nanos > 0L; nanos = endNanos - System.nanoTime()) {
            Object current = this.value;
            if (current != null) {
                return getDoneValue(current);
            }
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
        }
        String futureDescription = toString();
        String unitName = timeUnit.toString();
        Locale locale = Locale.ROOT;
        String lowerUnitName = unitName.toLowerCase(locale);
        String message = "Waited " + l + " " + timeUnit.toString().toLowerCase(locale);
        // An overrun is reported only when the wait ran past the deadline by more than 1000 ns.
        // For example, with a 5 second timeout and nanos at -2500000000, the units are 2 and the
        // leftover is 500000000 ns. The message becomes "Waited 5 seconds (plus 2 seconds,
        // 500000000 nanoseconds delay)".
        if (nanos + 1000L < 0L) {
            String extended = message.concat(" (plus ");
            long overWaitNanos = -nanos;
            long overWaitUnits = timeUnit.convert(overWaitNanos, TimeUnit.NANOSECONDS);
            long overWaitLeftoverNanos = overWaitNanos - timeUnit.toNanos(overWaitUnits);
            boolean showExtraNanos = true;
            // The nanosecond part is dropped when whole units are shown and at most 1000 ns are
            // left over, giving, for example, "(plus 2 seconds delay)".
            if (overWaitUnits != 0L && overWaitLeftoverNanos <= 1000L) {
                showExtraNanos = false;
            }
            if (overWaitUnits > 0L) {
                String withUnits = extended + overWaitUnits + " " + lowerUnitName;
                extended = (showExtraNanos ? withUnits.concat(",") : withUnits).concat(" ");
            }
            message = (showExtraNanos ? extended + overWaitLeftoverNanos + " nanoseconds " : extended).concat("delay)");
        }
        // If the future completed just as the wait ended, the message says so and leaves out the
        // future's description.
        if (isDone()) {
            String completedMessage = message.concat(" but future completed as timeout expired");
            throw new TimeoutException(completedMessage);
        }
        throw new TimeoutException(com.stringbuild.StringHelper.concat3(message, " for ", futureDescription));
    }

    /**
     * The unchecked cast to the type variable is erased, so any Throwable propagates without being
     * declared. The RuntimeException return type lets callers write "throw rethrowUnchecked(...)"
     * so the compiler accepts that the method ends there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
