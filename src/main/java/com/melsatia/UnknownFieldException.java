/*
 * Argument error for a field index with no match; index 5 gives the message "An unknown field for
 * index 5".
 */
package com.melsatia;

import org.jetbrains.annotations.Nullable;

public final class UnknownFieldException extends BaseArgumentException {
   public UnknownFieldException(@Nullable String message) {
      super(message);
   }

   public UnknownFieldException(int index) {
      this("An unknown field for index " + index);
   }
}
