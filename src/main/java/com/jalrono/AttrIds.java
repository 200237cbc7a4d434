/*
 * Two shared attribute-id arrays; the second omits the first's middle value.
 */
package com.jalrono;

public abstract class AttrIds {
   public static final int[] ATTRS_FULL = new int[]{16842755, 16842960, 16842961};
   public static final int[] ATTRS_SUBSET = new int[]{16842755, 16842961};
}
