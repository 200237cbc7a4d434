/*
 * The constructor wires both buttons to step, so the stepper is live once built. Until setLabels
 * runs, min, max and current are all 0, so every step clamps back to 0 and does nothing. setLabels
 * derives the range from the map keys, clamps the current level into it and redraws. step moves
 * one level within that range, redraws and reports the new level.
 */
package com.optionviews;

import android.view.View;
import android.widget.TextView;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A stepper of a player setting panel: the minus and plus buttons move currentValue through the
 * levels of the labels map (level to value, e.g. 1 to 1.25), the label shows the level's value
 * ("1.25X"), and each step hands the new level to callback.
 */
public class PlayerScreenConfig {
    public final View subButton;
    public final View addButton;
    public final TextView label;
    public Map labels;
    public int currentValue;
    public int minValue;
    public int maxValue;
    public Function1 callback;

    public PlayerScreenConfig(View subButton, View addButton, TextView label) {
        this.subButton = subButton;
        this.addButton = addButton;
        this.label = label;
        subButton.setOnClickListener(v -> step(-1));
        addButton.setOnClickListener(v -> step(1));
    }

    public void setLabels(Map labels) {
        this.labels = labels;
        // Starting from the extremes lets the first key set both bounds. Keys must be Integer
        // levels, or the cast below throws.
        minValue = Integer.MAX_VALUE;
        maxValue = Integer.MIN_VALUE;
        for (Object key : labels.keySet()) {
            int level = (Integer) key;
            minValue = Math.min(minValue, level);
            maxValue = Math.max(maxValue, level);
        }
        // An empty map would leave the range at MAX..MIN, so it collapses to 0..0 instead.
        if (labels.isEmpty()) {
            minValue = 0;
            maxValue = 0;
        }
        // Example: with levels 0..4, a current level of 7 becomes 4 and -1 becomes 0.
        currentValue = Math.max(minValue, Math.min(maxValue, currentValue));
        refresh();
    }

    private void step(int delta) {
        int next = Math.max(minValue, Math.min(maxValue, currentValue + delta));
        // At either end the clamped step equals the current level, so nothing is redrawn and
        // callback is not called.
        if (next == currentValue) {
            return;
        }
        currentValue = next;
        refresh();
        if (callback != null) {
            callback.invoke(currentValue);
        }
    }

    /** Shows the current level's value and enables the buttons that can still move. */
    public void refresh() {
        Object value = labels == null ? null : labels.get(currentValue);
        // Example: level 2 mapped to 1.25 shows "1.25X"; a level with no entry, or labels not yet
        // set, shows an empty label.
        label.setText(value == null ? "" : value + "X");
        subButton.setEnabled(currentValue > minValue);
        addButton.setEnabled(currentValue < maxValue);
    }
}
