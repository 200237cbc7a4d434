/*
 * Shares one static lock object and one untyped HashMap process-wide.
 */
package com.media.session.client;

import java.util.HashMap;

public abstract class ControllerRegistry {
  public static final Object lock = new Object();
  public static final HashMap cache = new HashMap();
}
