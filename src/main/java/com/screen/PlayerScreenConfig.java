/*
 * Subclasses the option-view stepper with its own callback, so every chosen level lands in
 * selectedValue for outside code while the superclass works on currentValue.
 */
package com.screen;

import android.view.View;
import android.widget.TextView;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The setting popup's stepper (see com.optionviews.PlayerScreenConfig), with its level in
 * selectedValue and its listener in resultCallback.
 */
public final class PlayerScreenConfig extends com.optionviews.PlayerScreenConfig {
    public int selectedValue;
    public Function1 resultCallback;

    public PlayerScreenConfig(View subButton, View addButton, TextView label) {
        super(subButton, addButton, label);
        callback = level -> {
            selectedValue = (Integer) level;
            // With no resultCallback the level is still recorded and Unit is returned.
            return resultCallback == null ? kotlin.Unit.INSTANCE : resultCallback.invoke(level);
        };
    }

    public void setLevels(Map levels) {
        // setLabels works from currentValue and may change it, so selectedValue is copied in first
        // and read back after.
        currentValue = selectedValue;
        setLabels(levels);
        selectedValue = currentValue;
    }

    /** Shows selectedValue after it was set from outside. */
    public void notifyChanged() {
        currentValue = selectedValue;
        refresh();
    }
}
