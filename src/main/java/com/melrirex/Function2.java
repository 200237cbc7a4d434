/*
 * Declares a two-argument callback returning Object, typed as a Kotlin function.
 */
package com.melrirex;

public interface Function2 extends kotlin.Function {
    Object invoke(Object obj, Object obj2);
}
