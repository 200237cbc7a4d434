/*
 * Wraps a throwable and prints as it; a null throwable makes toString throw NullPointerException.
 */
package com.support;

public final class ThrowableHolder {
    public final Throwable throwable;

    public ThrowableHolder(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final String toString() {
        return this.throwable.toString();
    }
}
