/*
 * Two plain mutable flags, both false until a caller sets them.
 */
package com.scroll;

/** Where an app bar's scroll stands: at the top (fully expanded) or collapsed. */
public class ScrollState {
    public boolean atTop;
    public boolean collapsed;
}
