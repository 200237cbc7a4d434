/*
 * Declares a no-argument callback returning Object, typed as a Kotlin function.
 */
package com.melrirex;

public interface Function0 extends kotlin.Function {
    Object invoke();
}
