/*
 * Extends List with a plain List view, a mutable copy and raw indexed access.
 */
package com.selrevel;

import java.util.List;

public interface ProtoList extends List {
    List asJavaList();

    ProtoList mutableCopy();

    Object getRaw(int i);
}
