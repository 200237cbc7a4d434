/*
 * Holds ZERO, which the static initializer sets to 0 and which also performs a logger lookup.
 */
package com.selrevel;

import java.util.logging.Logger;

public abstract class ConstantsHolder {
  public static final int ZERO;

  static {
    ZERO = 0;
    Logger.getLogger(ConstantsHolder.class.getName());
  }
}
