/*
 * Opens or closes an AutoCompleteTextView's suggestion list on demand.
 */
package com.textfield;

import android.widget.AutoCompleteTextView;

/** The dropdown end icon of an exposed-dropdown field: a click opens or closes the list. */
public final class DropdownIconHandler {
    public final AutoCompleteTextView field;

    public DropdownIconHandler(AutoCompleteTextView field) {
        this.field = field;
    }

    public void toggleDropdown() {
        // The popup's current state picks the branch, so two calls in a row open and then close
        // the list.
        if (this.field.isPopupShowing()) {
            this.field.dismissDropDown();
        } else {
            this.field.requestFocus();
            this.field.showDropDown();
        }
    }
}
