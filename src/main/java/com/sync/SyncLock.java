/*
 * Locking on it goes by identity, so two SyncLocks of the same kind are different locks.
 */
package com.sync;

/**
 * An object that its owner synchronizes on; kind tells which owner made it.
 */
public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
