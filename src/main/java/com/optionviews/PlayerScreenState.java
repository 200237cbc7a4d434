/*
 * The constructor finds each button by its id key in layout. Each button's listener looks its
 * value up, calls setValue to move the selection, and then hands the value to callback. Calling
 * setValue directly shows a value chosen elsewhere without calling callback.
 */
package com.optionviews;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A row of option buttons in a player setting panel, each standing for one value (a speed, a
 * screen mode): the button of the current value is selected, and a tap selects its button and hands
 * its value to callback.
 */
public class PlayerScreenState {
    public final ViewGroup layout;
    public final Map values;
    public Function1 callback;

    public PlayerScreenState(ViewGroup layout, Map values) {
        this.layout = layout;
        this.values = values;
        for (Object key : values.keySet()) {
            // Map keys are view ids and must be Integers. An id with no view in layout gets no
            // listener, and setValue skips it too.
            final int id = (Integer) key;
            View button = layout.findViewById(id);
            if (button != null) {
                button.setOnClickListener(v -> {
                    Object value = PlayerScreenState.this.values.get(id);
                    setValue(value);
                    if (callback != null) {
                        callback.invoke(value);
                    }
                });
            }
        }
    }

    /** Selects the button whose value equals value (none when no button has it). */
    public void setValue(Object value) {
        for (Object entry : values.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            View button = layout.findViewById((Integer) e.getKey());
            if (button != null) {
                // Matching uses equals on each map value, so every map value must be non-null.
                // Equal values select several buttons at once.
                button.setSelected(e.getValue().equals(value));
            }
        }
    }
}
