package com.melsatia;

import com.alvanex.Logger2;

import org.jetbrains.annotations.Nullable;

/**
 * Thrown when a field index has no known field; the message contains the index.
 */
public final class UnknownFieldException extends BaseArgumentException {
   public UnknownFieldException(@Nullable String message) {
      super(message);
   }

   public UnknownFieldException(int index) {
      this(Logger2.concat(index, "An unknown field for index "));
   }
}
