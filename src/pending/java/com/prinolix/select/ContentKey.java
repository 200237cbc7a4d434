/*
 * Pairs an integer index with a string id and rejects a null id at construction. DEFAULT uses
 * Integer.MAX_VALUE as its index.
 */
package com.prinolix.select;

import kotlin.jvm.internal.Intrinsics;
import com.Rlr.uZR;

/**
 * 条目的标识。
 */
public final class ContentKey extends uZR {

    /**
     * 默认标识。
     */
    public static final ContentKey DEFAULT = new ContentKey(Integer.MAX_VALUE, "28ed7d1616657cc971a7919d5da3749d28a81a964b9b8e2804593d8c8d801d91");

    public final int index;
    public final String stringId;

    public ContentKey(int index, String stringId) {
        super();
        Intrinsics.checkNotNullParameter(stringId, "stringId");
        this.index = index;
        this.stringId = stringId;
    }
}
