/*
 * Wraps one TextInputLayout, fixed at construction, for EndIconDelegate to refresh.
 */
package com.widget;

import com.google.android.material.textfield.TextInputLayout;

/** The text field layout whose end icon an EndIconDelegate serves. */
public class Lockable {
    public final TextInputLayout layout;

    public Lockable(TextInputLayout layout) {
        this.layout = layout;
    }
}
