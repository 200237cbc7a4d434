/*
 * Keeps a TextInputLayout's end icon in step with whether its field has text.
 */
package com.textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The clear-text end icon of a TextInputLayout: shown only while its field holds text. */
public final class ClearTextIconHandler {
    public final TextInputLayout layout;
    public EditText editText;

    public ClearTextIconHandler(TextInputLayout layout) {
        this.layout = layout;
        // The field is read once here. editText can be reassigned if the layout gets a field
        // later; while it is null the icon stays hidden.
        this.editText = layout.getEditText();
    }

    public void refreshIconState() {
        EditText field = this.editText;
        this.layout.setEndIconVisible(field != null && field.getText() != null && field.getText().length() > 0);
    }
}
