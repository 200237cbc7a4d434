/*
 * A click callback that also learns whether a user made the click.
 */
package com.viewactions;

import android.view.View;

/** Handles a click on view; fromUser tells a tap from a programmatic click. */
public interface ViewActionHandler {
    void handle(View view, boolean fromUser);
}
