/*
 * Implements Lockable with empty lock and unlock, so guarded code never blocks; DEFAULT and SHARED
 * behave identically.
 */
package com.player.core;

public final class NoOpLock implements Lockable {
    public static final NoOpLock DEFAULT = new NoOpLock();
    public static final NoOpLock SHARED = new NoOpLock();

    @Override
    public void lock() {}

    @Override
    public void unlock() {}
}
