/*
 * Thin subclass: construction passes layout and values straight through, and setPlayerType is the
 * superclass's setValue under another name.
 */
package com.screen;

import android.view.ViewGroup;

import java.util.Map;

/** The setting popup's option row (see com.optionviews.PlayerScreenState); player type by value. */
public final class PlayerScreenState extends com.optionviews.PlayerScreenState {
    public PlayerScreenState(ViewGroup layout, Map values) {
        super(layout, values);
    }

    public void setPlayerType(int type) {
        setValue(type);
    }
}
