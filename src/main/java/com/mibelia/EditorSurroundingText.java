/*
 * Stores surrounding text and selection bounds in EditorInfo extras, under the EditorInfoCompat
 * key names.
 */
package com.mibelia;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

public abstract class EditorSurroundingText {
    public static final String[] EMPTY_STRINGS = new String[0];

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        // extras may be null on a fresh EditorInfo, so a Bundle is created before any put.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // The text is copied into a SpannableStringBuilder, so later edits to the caller's object
        // are not stored; null stays null.
        CharSequence spannableStringBuilder = charSequence != null ? new SpannableStringBuilder(charSequence) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }
}
