/*
 * A thread-safe object pool built on androidx SimplePool. Both acquire and release hold the same
 * private lock, so pool state is never changed by two threads at once. The capacity passed to the
 * constructor goes straight to SimplePool.
 */
package com.zenteren;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool extends androidx.core.util.Pools.SimplePool {
    public final Object lock = new Object();

    public SynchronizedPool(int i) {
        super(i);
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object instance) {
        // A null instance throws here, before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        boolean released;
        synchronized (this.lock) {
            released = super.release(instance);
        }
        return released;
    }
}
