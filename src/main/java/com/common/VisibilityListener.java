/*
 * The one callback that BaseDialog, ControllerListener and ControlsVisibilityCallback all extend.
 */
package com.common;

/** Told when a player controller shows or hides its controls. */
public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);
}
