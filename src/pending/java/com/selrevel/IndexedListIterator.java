/*
 * Bidirectional cursor over an ImmutableArrayUtil list, where index marks the gap before the next
 * element: next reads and then advances, while previous steps back and then reads.
 */
package com.selrevel;

import com.tips.TipActionHandler;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends LazyFactory {
  public final int size;
  public final ImmutableArrayUtil list;
  
  @Override
  public Object previous() {
    if (!hasPrevious())
      throw new NoSuchElementException(); 
    return get(--this.index);
  }
  
  public int index = 0;
  
  @Override
  public int nextIndex() {
    return this.index;
  }
  
  @Override
  public boolean hasNext() {
    return (this.index < this.size);
  }
  
  @Override
  public boolean hasPrevious() {
    return (this.index > 0);
  }
  
  @Override
  public Object next() {
    if (!hasNext())
      throw new NoSuchElementException(); 
    // With index 1 and size 3, next returns element 1 and leaves index at 2; a following previous
    // returns element 1 again.
    return get(this.index++);
  }
  
  @Override
  public int previousIndex() {
    return this.index - 1;
  }
  
  public final Object get(int position) {
    return this.list.get(position);
  }
  
  /**
   * The size is read only once, here, so hasNext compares against this snapshot rather than the
   * list's current size.
   */
  public IndexedListIterator(ImmutableArrayUtil list, int start) {
    int listSize = list.size();
    TipActionHandler.checkPositionIndex(start, listSize);
    this.size = listSize;
    this.index = start;
    this.list = list;
  }
}
