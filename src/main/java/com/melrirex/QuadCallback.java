/*
 * Declares a four-argument callback returning Object, typed as a Kotlin function.
 */
package com.melrirex;

public interface QuadCallback extends kotlin.Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
