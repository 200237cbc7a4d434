package com.selrevel;

/** Holder for a value and an int. */
public final class IndexedValue {
  public final int clearCounter;
  public final Object value;

  public IndexedValue(Object value, int clearCounter) {
    this.clearCounter = clearCounter;
    this.value = value;
  }

  private final void touch(int counter) {}
}
