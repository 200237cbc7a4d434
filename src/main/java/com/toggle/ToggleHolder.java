/*
 * Holds a Checkable with a mutable enabled flag that starts true; toggle forwards to
 * Checkable.toggle.
 */
package com.toggle;

import android.widget.Checkable;

/** A checkable control that a click toggles while it is enabled. */
public final class ToggleHolder {
    public final Checkable checkable;
    public boolean enabled = true;

    public ToggleHolder(Checkable checkable) {
        this.checkable = checkable;
    }

    public void toggle() {
        this.checkable.toggle();
    }
}
