/*
 * Passes the text to setInitialSurroundingSubText, declaring that it begins at editor offset 0.
 */
package com.mibelia;

import android.view.inputmethod.EditorInfo;

public abstract class EditorSubText {
    public static void setSurroundingSubText(EditorInfo editorInfo, CharSequence charSequence) {
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
