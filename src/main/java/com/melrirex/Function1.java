/*
 * Declares a one-argument callback returning Object, typed as a Kotlin function.
 */
package com.melrirex;

public interface Function1 extends kotlin.Function {
    Object invoke(Object obj);
}
