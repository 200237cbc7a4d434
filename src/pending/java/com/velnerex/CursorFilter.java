/*
 * Filter that runs suggestion queries for its attached adapter, which CursorBaseAdapter.getFilter
 * sets. performFiltering runs on the filter's worker thread, queries suggestions for the
 * constraint and returns the cursor, and publishResults then swaps that cursor into the adapter.
 */
package com.velnerex;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import com.search.SearchSuggestionsAdapter;

public final class CursorFilter extends Filter{
    public CursorBaseAdapter cursorAdapter;

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        return cursorAdapter.convertToString((Cursor) resultValue);
    }

    @Override
    public final FilterResults performFiltering(final CharSequence constraint) {
        SearchSuggestionsAdapter adapter = (SearchSuggestionsAdapter) cursorAdapter;
        Cursor cursor = null;
        String sconstraint;
        // A null constraint is queried as the empty string.
        if (constraint == null) {
            sconstraint = "";
        } else {
            sconstraint = constraint.toString();
        }
        View view = adapter.searchView;
        // When the search view or its window is not visible, no query runs and an empty result is
        // returned.
        if (view.getVisibility() != View.VISIBLE || view.getWindowVisibility() != View.VISIBLE) {
            FilterResults results = new FilterResults();
            results.count = 0;
            results.values = null;
            return results;
        }
        try {
            cursor = adapter.querySuggestions(adapter.searchable, sconstraint);
            if (cursor != null) {
                // Calling getCount makes the cursor run its query inside this try, so a failure
                // there is logged and treated as no results.
                cursor.getCount();
            }
        } catch (RuntimeException e) {
            Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
            cursor = null;
        }
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = cursorAdapter.cursor;
        Object result = results.values;
        // An empty result leaves the current cursor in place, and the cursor already installed is
        // not swapped in again.
        if (result != null && result != oldCursor) {
            Cursor cursor = (Cursor) result;
            ((SearchSuggestionsAdapter) cursorAdapter).swapCursor(cursor);
        }
    }
}
