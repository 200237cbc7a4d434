/*
 * Wraps a controller proxy so that two holders are equal, and hash alike, exactly when their
 * controllers return the same binder from asBinder(). The equals method also requires the exact
 * class.
 */
package com.media.session.client;

import java.util.Objects;

/** Data class holding the binder of a controller; equality follows the binder. */
public final class BinderHolder {

  public final ControllerProxy controller;

  public BinderHolder(ControllerProxy controller) {
    this.controller = controller;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || obj.getClass() != BinderHolder.class) {
      return false;
    }
    BinderHolder other = (BinderHolder) obj;
    return Objects.equals(controller.asBinder(), other.controller.asBinder());
  }

  @Override
  public final int hashCode() {
    return Objects.hash(controller.asBinder());
  }
}
