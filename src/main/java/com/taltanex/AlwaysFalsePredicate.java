/*
 * Kotlin two-argument function that returns false for any arguments, shared as one instance.
 */
package com.taltanex;

import kotlin.jvm.functions.Function2;

public final class AlwaysFalsePredicate implements Function2 {
    public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate();

    @Override
    public final Object invoke(Object l, Object r) {
        return Boolean.FALSE;
    }
}
