/*
 * Declares a three-argument callback returning Object, typed as a Kotlin function.
 */
package com.melrirex;

public interface TernaryCallback extends kotlin.Function {
    Object invoke(Object obj, Object obj2, Object obj3);
}
