/*
 * Listener on a SeparatedEditText that waits for a full code, passes it to the owning dialog's
 * callback and then closes the dialog.
 */
package com.textwatch;

import com.brilaria.dialog.SecurityCodeDialog;
import com.core.lib.separatededittext.SeparatedEditText;
import kotlin.jvm.functions.Function2;

/**
 * Text listener of a code field; owner is cast by kind. Kind 12: the security code dialog, which
 * hands a complete code with its link to the caller's function and closes.
 */
public final class TextChangeListener implements SeparatedEditText.TextChangedListener {
    /** Digits of a security code (the code field's cell count). */
    public static final int CODE_LENGTH = 6;

    public final Object owner;
    public final int kind;

    public TextChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTextChanged(CharSequence text) {
        // owner is treated as a SecurityCodeDialog whatever kind holds; any other owner makes this
        // cast throw.
        SecurityCodeDialog dialog = (SecurityCodeDialog) this.owner;
        // Only a full code goes on; shorter input waits for more digits.
        if (text.length() == CODE_LENGTH) {
            // Length must be exactly six: "12345" waits, and "123456" is sent together with
            // linkUrl.
            String link = dialog.linkUrl;
            ((Function2) dialog.callback).invoke(text.toString(), link);
            // Dismissed after the callback, so the callback runs while the dialog is still
            // showing.
            dialog.dismiss();
        }
    }
}
