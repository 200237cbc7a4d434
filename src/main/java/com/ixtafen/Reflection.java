/*
 * Holds one shared ReflectionFactory, created when the class loads; the private constructor blocks
 * instances.
 */
package com.ixtafen;

import kotlin.jvm.internal.ReflectionFactory;

/** The factory that turns property references into the objects delegates are given. */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
