/*
 * Value key made of two com.vhZ.gzN parts and one com.vhZ.u2N part. Equality and hashing combine
 * all three, and only the second part may be null.
 */
package com.calrotra;

public final class CompositeKey {
    public final com.vhZ.gzN first;
    public final com.vhZ.gzN second;
    public final com.vhZ.u2N third;

    public CompositeKey(com.vhZ.gzN first, com.vhZ.gzN second, com.vhZ.u2N third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        // first and third are dereferenced directly, so equals and hashCode need both set; second
        // is compared null-safely.
        if (this.first.equals(compositeKey.first)) {
            com.vhZ.gzN second = this.second;
            com.vhZ.gzN otherSecond = compositeKey.second;
            if (second == null ? otherSecond == null : second.equals(otherSecond)) {
                return this.third.equals(compositeKey.third);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode();
        com.vhZ.gzN second = this.second;
        // XOR makes swapped first and second values give the same hash, which is allowed because
        // equals still tells them apart.
        return hashCode ^ (second == null ? 0 : second.hashCode()) ^ this.third.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(this.first);
        sb.append(" , ");
        sb.append(this.second);
        sb.append(" : ");
        // Only third's int field m64 is printed, boxed so it appends as a number; a null third
        // prints as null.
        Object obj = this.third == null ? "null" : (Object) Integer.valueOf(this.third.m64);
        sb.append(obj);
        sb.append(" ]");
        return sb.toString();
    }
}
