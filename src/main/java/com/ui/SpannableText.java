/*
 * Final SpannableString subclass that only forwards its text to the parent constructor.
 */
package com.ui;

import android.text.SpannableString;

public final class SpannableText extends SpannableString {
    public SpannableText(CharSequence charSequence) {
        super(charSequence);
    }
}
