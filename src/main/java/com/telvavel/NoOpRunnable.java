/*
 * A single shared Runnable whose run does nothing, usable wherever a Runnable is required but no
 * work is wanted.
 */
package com.telvavel;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
