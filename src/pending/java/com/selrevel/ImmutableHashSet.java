/*
 * Read-only set backed by two arrays: elements holds the members in order for copying and array
 * access, and table is an open-addressed hash table that contains probes linearly. Size and hash
 * code are stored values and are never recomputed. EMPTY_SET has an empty table, so contains
 * returns false for it without probing.
 */
package com.selrevel;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class ImmutableHashSet extends ImmutableCollectionBase {
  public static final Object[] EMPTY_ARRAY = new Object[0];
  static final ImmutableHashSet EMPTY_SET =
      new ImmutableHashSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);

  /** The elements contained in this set. */
  final transient Object[] elements;
  /** The number of elements in this set. */
  public final transient int size;
  /** The hash code. */
  public final transient int hashCodeValue;

  /** Open-addressed hash table of the elements. */
  final transient Object[] table;
  /**
   * Applied to every probe index in contains, so it must be below table.length to keep probes in
   * range, e.g. 7 for a table of 8.
   */
  public final transient int mask;

  public ImmutableHashSet(
      Object[] elements, int hashCode, Object[] table, int mask, int size) {
    this.elements = elements;
    this.hashCodeValue = hashCode;
    this.table = table;
    this.mask = mask;
    this.size = size;
  }

  /**
   * Starts at the mixed hash masked to the table and steps one slot at a time, wrapping through
   * the mask, until it finds a match or a null slot; e.g. mask 7 and mixed hash 13 start at 5,
   * then try 6, 7 and 0. An absent target ends the loop only at a null slot, so the table needs at
   * least one.
   */
  @Override
  public final boolean contains(@CheckForNull Object target) {
    if (target != null && table.length != 0) {
      int i = com.hashutil.HashMixer.mixHash(target.hashCode());
      while (true) {
        i &= mask;
        Object candidate = table[i];
        if (candidate == null) {
          return false;
        } else if (candidate.equals(target)) {
          return true;
        }
        i++;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return hashCodeValue;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final Iterator iterator() {
    return asList().listIterator(0);
  }

  @Override
  public final int size() {
    return size;
  }

  /**
   * Copies the first size elements into dst at offset and returns the next free index, e.g. offset
   * 2 and size 3 give 5.
   */
  @Override
  public final int copyIntoArray(Object[] dst, int offset) {
    System.arraycopy(elements, 0, dst, offset, this.size);
    return offset + size;
  }

  @Override
  public final int elementCount() {
    return size;
  }

  @Override
  public final int arrayOffset() {
    return 0;
  }

  @Override
  public final ListIteratorBase internalListIterator() {
    return asList().listIterator(0);
  }

  @Override
  public final boolean isCompact() {
    throw null;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final ImmutableArrayUtil wrapArray() {
    return ImmutableArrayUtil.wrap(elements, size);
  }
}
