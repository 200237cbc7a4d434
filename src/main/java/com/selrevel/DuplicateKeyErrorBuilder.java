/*
 * Holds a key and the two values that collided on it, and turns them into an
 * IllegalArgumentException whose message names both pairs.
 */
package com.selrevel;

public final class DuplicateKeyErrorBuilder {

    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyErrorBuilder(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }


    /**
     * Each part goes through String.valueOf, so null parts print as "null". For example, key k
     * with values 1 and 2 gives "Multiple entries with same key: k=1 and k=2".
     */
    public final IllegalArgumentException buildException() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.firstValue);
        String valueOf3 = String.valueOf(this.key);
        String valueOf4 = String.valueOf(this.secondValue);
        StringBuilder sb = new StringBuilder();

        sb.append("Multiple entries with same key: ");
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        sb.append(" and ");
        sb.append(valueOf3);
        sb.append("=");
        sb.append(valueOf4);
        return new IllegalArgumentException(sb.toString());
    }



}
