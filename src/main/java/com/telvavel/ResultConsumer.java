/*
 * A callback type that takes two untyped objects in one call.
 */
package com.telvavel;

public interface ResultConsumer {
    void accept(Object obj, Object obj2);
}
