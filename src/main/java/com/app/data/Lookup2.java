/*
 * Groups an int id with three int arrays; the fields are final, but the arrays are kept as passed,
 * so the caller shares their contents.
 */
package com.app.data;

public final class Lookup2 {
    public final int id;
    public final int[] keys;
    public final int[] values;
    public final int[] flags;

    public Lookup2(int id, int[] keys, int[] values, int[] flags) {
        this.id = id;
        this.keys = keys;
        this.values = values;
        this.flags = flags;
    }
}
