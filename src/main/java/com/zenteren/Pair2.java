/*
 * An immutable pair of two nullable objects with value-based equality, hashing and a readable
 * string form. Equality checks both fields with Objects.equals, and hashCode XORs the two hashes,
 * which keeps hashCode consistent with equals.
 */
package com.zenteren;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 otherPair = (Pair2) other;
        return Objects.equals(otherPair.first, this.first) && Objects.equals(otherPair.second, this.second);
    }

    @Override
    public final int hashCode() {
        Object firstValue = this.first;
        // A null field hashes as 0, so if first hashes to 5 and second to 3, the result is 5 ^ 3 =
        // 6; (a, b) and (b, a) share a hash but are not equal.
        int hash = firstValue == null ? 0 : firstValue.hashCode();
        Object secondValue = this.second;
        return hash ^ (secondValue != null ? secondValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // For example, ("x", null) prints as "Pair{x null}".
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
