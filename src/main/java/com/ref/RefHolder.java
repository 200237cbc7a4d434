/*
 * A box with a fixed kind tag and one reassignable value that starts null.
 */
package com.ref;

/** A mutable holder of one value that code shares (such as the current screen's weak reference). */
public final class RefHolder {
    public final int kind;
    public Object value;

    public RefHolder(int kind) {
        this.kind = kind;
    }
}
