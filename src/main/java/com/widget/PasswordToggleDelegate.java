/*
 * Supplies the end icon for a password field: it reports the drawable and content description to
 * show, judges visibility from the EditText's transformation method, and can mask the text again.
 * The edit text arrives through setEditText. Until then visibility reads as true and both hide
 * methods do nothing.
 */
package com.widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.app.client.R;
import com.app.ui.click.RetryClickListener;

public final class PasswordToggleDelegate extends EndIconDelegate {

    /**
     * Built with this delegate and kind 4; every icon click request returns this same listener
     * instance.
     */
    public final RetryClickListener clickListener = new RetryClickListener(this, 4);

    public EditText editText;

    public int endIconRes;

    public PasswordToggleDelegate(Lockable lockable, int endIconRes) {
        super(lockable);
        // A zero endIconRes keeps the default eye drawable, and any other value replaces it.
        this.endIconRes = R.drawable.design_password_eye;
        if (endIconRes != 0) {
            this.endIconRes = endIconRes;
        }
    }

    @Override
    public final boolean shouldTintIconOnError() {
        return true;
    }

    @Override
    public final boolean isPasswordVisible() {
        EditText editText = this.editText;
        // Visible means no PasswordTransformationMethod is set, so a missing edit text also counts
        // as visible.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        updateIconState();
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final void onEditTextChanged() {
        updateIconState();
    }

    @Override
    public final int getIconRes() {
        return this.endIconRes;
    }

    @Override
    public final void hidePasswordIfNeeded() {
        EditText editText = this.editText;
        if (editText != null) {
            // Masks only when the input type equals one of these four values exactly; a type that
            // also carries other bits, such as 129, matches none of them and is left as it is.
            if (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                return;
            }
        }
    }

    @Override
    public final int getIconContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final void hidePassword() {
        EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
