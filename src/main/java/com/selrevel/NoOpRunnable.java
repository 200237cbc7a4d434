/*
 * A Runnable whose run method does nothing.
 */
package com.selrevel;

public final class NoOpRunnable implements java.lang.Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
