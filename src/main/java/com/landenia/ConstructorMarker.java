/*
 * The private constructor leaves null as the only value of this type.
 */
package com.landenia;

/** Marks the constructor that skips the argument checks (never instantiated; callers pass null). */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
