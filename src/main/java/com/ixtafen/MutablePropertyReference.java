/*
 * Passes owner, name, signature and flags unchanged to Kotlin's MutablePropertyReference1Impl,
 * whose get and set act on a single receiver.
 */
package com.ixtafen;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** A delegated property of a settings store, by owner class, name and JVM getter signature. */
public class MutablePropertyReference extends MutablePropertyReference1Impl {
    public MutablePropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
