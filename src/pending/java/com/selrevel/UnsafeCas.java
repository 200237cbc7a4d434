package com.selrevel;

import sun.misc.Unsafe;

/**
 * Uses Unsafe CAS while the field holds {@code expected}, signalling success
 * after a successful swap or failure once the field is observed to have been
 * overwritten.
 */
public abstract class UnsafeCas {
    public static boolean casObjectUntil(
            Unsafe unsafe, TaskFuture target, long offset, Object expected, Object newValue) {
        for (;;) {
            if (UnsafeCompat.compareAndSwapObject(unsafe, target, offset, expected, newValue)) {
                return true;
            }
            if (unsafe.getObject(target, offset) != expected) {
                return false;
            }
        }
    }
}
