/*
 * Marker object whose only behaviour is printing as NULL_VALUE.
 */
package com.support;

public final class NullValue {
    @Override
    public final String toString() {
        return "NULL_VALUE";
    }
}
