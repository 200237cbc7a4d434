/*
 * Static helpers with no state: info writes to Log.i under a fixed tag, and propertyReference
 * builds a MutablePropertyReference1Impl from its four arguments and returns what the given
 * reflection factory makes of it.
 */
package com.common;

import android.util.Log;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KMutableProperty1;

public final class Logger2 {
    private Logger2() {
    }

    public static void info(String message) {
        Log.i("Xu", message);
    }

    /** The property name of owner (JVM getter signature), as a delegated property reads it. */
    public static KMutableProperty1 propertyReference(Class owner, String name, String signature, int flags,
            ReflectionFactory factory) {
        return factory.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }
}
