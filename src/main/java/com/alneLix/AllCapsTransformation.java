/*
 * Shows text in upper case as a TransformationMethod: getTransformation upper-cases each non-null
 * sequence using the public locale field, returns null for null input, and ignores focus changes.
 */
package com.alneLix;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
    /**
     * Read on every getTransformation call, so a later assignment affects text transformed after
     * it; this class never sets it.
     */
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        if (charSequence != null) {
            return charSequence.toString().toUpperCase(this.locale);
        }
        return null;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i,
            Rect rect) {
    }
}
