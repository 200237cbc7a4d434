/*
 * An IllegalArgumentException subclass whose four constructors pass an optional message and cause
 * straight to the superclass; it is the base for argument errors here.
 */
package com.melsatia;

import org.jetbrains.annotations.Nullable;

public class BaseArgumentException extends IllegalArgumentException {
   public BaseArgumentException() {
   }

   public BaseArgumentException(@Nullable String message) {
      super(message);
   }

   public BaseArgumentException(@Nullable String message, @Nullable Throwable cause) {
      super(message, cause);
   }

   public BaseArgumentException(@Nullable Throwable cause) {
      super(cause);
   }
}
