/*
 * Wraps an ExecutorService so that tasks submitted here are built by newTaskFor as CallableTask
 * objects and run on the wrapped delegate. AbstractExecutorService.submit calls newTaskFor, passes
 * the task to execute, which forwards to the delegate, and then returns the task; the submit
 * overrides here cast that task to ListenableTask. Lifecycle and termination calls go straight to
 * the delegate, so shutting this wrapper down shuts the delegate down too.
 */
package com.selrevel;

import com.futures.ListenableTask;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class ForwardingExecutorService extends AbstractExecutorService implements ListeningExecutor {
    /**
     * Public and final, so callers can reach the wrapped executor directly; tasks given to it that
     * way skip newTaskFor.
     */
    public final ExecutorService delegate;

    public ForwardingExecutorService(ExecutorService executorService) {
        // Dereferences the argument, so a null executor fails here with NullPointerException
        // instead of on the first forwarded call.
        executorService.getClass();
        this.delegate = executorService;
    }

    @Override // ListeningExecutor, java.util.concurrent.ExecutorService, java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // ListeningExecutor, java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j2, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j2, timeUnit);
    }

    @Override // ListeningExecutor, java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // ListeningExecutor, java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // ListeningExecutor, java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // ListeningExecutor, java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    /**
     * The cast holds only if CallableTask is a ListenableTask. Otherwise it throws
     * ClassCastException after the task has already been handed to the delegate.
     */
    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        return (ListenableTask) super.submit(callable);
    }

    @Override
    public final String toString() {
        return super.toString() + "[" + this.delegate + "]";
    }

    /**
     * AbstractExecutorService also calls this from invokeAll and invokeAny, so their tasks are
     * CallableTask too.
     */
    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Callable callable) {
        return new CallableTask(callable);
    }

    /**
     * AbstractExecutorService passes this Runnable to newTaskFor with a null result, so the
     * returned task completes with null.
     */
    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        return (ListenableTask) super.submit(runnable);
    }

    /**
     * Executors.callable adapts the Runnable into a Callable that runs it and then returns obj, so
     * one CallableTask type serves every submit form.
     */
    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        return new CallableTask(Executors.callable(runnable, obj));
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object obj) {
        return (ListenableTask) super.submit(runnable, obj);
    }
}
