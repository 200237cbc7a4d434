/*
 * Holds one mutable Cursor reference so callers can pass it around and swap it.
 */
package com.lorleren;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
