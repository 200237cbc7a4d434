/*
 * Content observer that requeries a suggestions adapter's cursor when its data changes, as long as
 * the adapter has autoRequery set.
 */
package com.velnerex;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import com.search.SearchSuggestionsAdapter;

public final class CursorContentObserver extends ContentObserver{
    public final SearchSuggestionsAdapter adapter;
    public CursorContentObserver(final SearchSuggestionsAdapter adapter) {
        // The Handler is created on the constructing thread's looper, so onChange is delivered on
        // that thread.
        super(new Handler());
        this.adapter = adapter;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (adapter.autoRequery) {
            Cursor c = adapter.cursor;
            if (c != null && !c.isClosed()) {
                // The result of requery becomes dataValid, so a failed requery makes the adapter
                // report zero rows.
                adapter.dataValid = adapter.cursor.requery();
            }
        }
    }
}
