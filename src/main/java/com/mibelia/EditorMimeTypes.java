/*
 * Writes the accepted content MIME types directly into the EditorInfo field.
 */
package com.mibelia;

import android.view.inputmethod.EditorInfo;

public abstract class EditorMimeTypes {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
