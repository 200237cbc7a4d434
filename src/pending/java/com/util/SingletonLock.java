/*
 * Wraps a monitor that awaitLock briefly enters and leaves. The one-argument constructor shares a
 * given monitor; the other creates its own monitor and a main-looper Handler.
 */
package com.util;

import android.os.Handler;
import android.os.Looper;

import com.ixleza.HandlerCallbackWithOwner;

public final class SingletonLock {
    public static SingletonLock instance;

    public final Object lock;

    public SingletonLock() {
        lock = new Object();
        new Handler(Looper.getMainLooper(), new HandlerCallbackWithOwner(this, 1));
    }

    public void awaitLock() {
        // Blocks until the lock is free.
        synchronized (lock) {
        }
    }

    public SingletonLock(Object lock) {
        this.lock = lock;
    }
}
