/*
 * Implements LiveControlListener without overriding anything here, and keeps source for the bar.
 */
package com.cinema;

import com.control.LiveControlListener;

/** The cinema screen's listener on its live control bar; source is the CinemaActivity. */
public final class CinemaControlHandler implements LiveControlListener {
    public final Object source;

    public CinemaControlHandler(Object source) {
        this.source = source;
    }
}
