/*
 * Lets a Java SAM wrapper expose its Kotlin function through FunctionAdapter, since
 * getFunctionDelegate returns whatever m64 returns.
 */
package com.DK4;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * A wrapper of a Kotlin function (a SAM adapter): m64() gives the wrapped function, which is what
 * two wrappers compare by.
 */
public interface C56 extends FunctionAdapter {
    Function1 m64();

    @Override
    default Function<?> getFunctionDelegate() {
        return m64();
    }
}
