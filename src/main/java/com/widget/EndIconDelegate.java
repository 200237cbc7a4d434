/*
 * Subclasses supply everything about one end icon through the abstract methods. The shared part is
 * the Lockable, whose TextInputLayout updateIconState asks to refresh the end icon's drawable
 * state.
 */
package com.widget;

import android.view.View;
import android.widget.EditText;

/**
 * One kind of end icon of a text field (the password eye is PasswordToggleDelegate): the subclass
 * gives the icon, its description, its click and the field's state; updateIconState has the
 * layout draw the icon again for that state.
 */
public abstract class EndIconDelegate {
    public final Lockable lockable;

    public EndIconDelegate(Lockable lockable) {
        this.lockable = lockable;
    }

    public abstract boolean shouldTintIconOnError();

    public abstract boolean isPasswordVisible();

    public abstract void setEditText(EditText editText);

    public abstract View.OnClickListener getIconClickListener();

    public abstract void onEditTextChanged();

    public abstract int getIconRes();

    public abstract void hidePasswordIfNeeded();

    public abstract int getIconContentDescriptionRes();

    public abstract void hidePassword();

    /**
     * Call after the subclass's state changes, such as password visibility, so the drawn icon
     * follows it.
     */
    public final void updateIconState() {
        lockable.layout.refreshEndIconDrawableState();
    }
}
