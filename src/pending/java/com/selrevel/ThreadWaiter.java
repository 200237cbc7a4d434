/*
 * Provides a linked waiter node that records the creating thread through FutureBase.ATOMIC_HELPER.
 * The int constructor leaves the thread null for SENTINEL.
 */
package com.selrevel;

public final class ThreadWaiter {
    public static final ThreadWaiter SENTINEL = new ThreadWaiter(0);
    public volatile Thread waiterThread;
    public volatile ThreadWaiter next;

    public ThreadWaiter() {
        FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public ThreadWaiter(int i) {
    }
}
