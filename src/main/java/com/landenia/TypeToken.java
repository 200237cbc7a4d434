/*
 * Value type with no state: equals treats any two TypeToken instances as equal, and hashCode
 * returns the class's hash, so all instances agree.
 */
package com.landenia;

/**
 * Stateless marker; every instance equals every other.
 */
public final class TypeToken {

    public static final TypeToken INSTANCE = new TypeToken();

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public final boolean equals(final Object o) {
        return o instanceof TypeToken;
    }

    @Override
    public final int hashCode() {
        return TypeToken.class.hashCode();
    }
}
