/*
 * Adapts a Kotlin Function0 to com.selrevel.ValueProvider through a method reference, so each read
 * calls compute again and nothing is cached.
 */
package com.provider;

import kotlin.jvm.functions.Function0;

/** Providers whose value is computed by a function on each read. */
public final class ValueProvider {
    private ValueProvider() {
    }

    public static com.selrevel.ValueProvider create(Function0 compute) {
        return compute::invoke;
    }
}
