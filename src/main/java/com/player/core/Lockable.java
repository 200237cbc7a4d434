/*
 * A lock and unlock pair that callers match, each lock with a later unlock.
 */
package com.player.core;

/**
 * A lock that guards a player resource: lock before use, unlock after.
 */
public interface Lockable {
    void lock();

    void unlock();
}
