/*
 * Adapts the VisibilityListener callback: its default method forwards each change to
 * onControlsVisibilityChanged, so implementers need only write that one.
 */
package com.controls;

import com.common.VisibilityListener;

/** A screen that follows the player controls' visibility (a controller's VisibilityListener). */
public interface ControlsVisibilityCallback extends VisibilityListener {
    void onControlsVisibilityChanged(boolean visible);

    @Override
    default void onVisibilityChanged(boolean isVisible) {
        onControlsVisibilityChanged(isVisible);
    }
}
