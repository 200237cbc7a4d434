package com.selrevel;

/**
 * Thrown when an unpaired surrogate is found at the given index.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
  public UnpairedSurrogateException(int index, int length) {
    super(com.textformat.TextFormat.format(index, length, "Unpaired surrogate at index ", ""));
  }

}
