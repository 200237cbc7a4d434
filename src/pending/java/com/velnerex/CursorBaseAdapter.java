/*
 * List adapter that serves rows from a database Cursor and supplies a filter for search
 * suggestions. swapCursor installs a new cursor and moves any content and data-set observers to
 * it. It also reads the _id column index, sets dataValid, notifies listeners and then closes the
 * old cursor. The count, item and view methods check dataValid and position the shared cursor
 * before reading it, so callers must use the current row right away. Subclasses supply newView,
 * bindView and convertToString.
 */
package com.velnerex;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.observer.CursorDataSetObserver;
import com.search.SearchSuggestionsAdapter;

public abstract class CursorBaseAdapter extends BaseAdapter implements Filterable{
    /**
     * Read by CursorContentObserver: when it is true, content changes trigger a requery of the
     * cursor.
     */
    public boolean autoRequery;
    public Cursor cursor;
    /**
     * True only while a non-null cursor is installed and, after a requery, only if that requery
     * succeeded; the count and item methods return empty results while it is false.
     */
    public boolean dataValid;
    public CursorDataSetObserver dataSetObserver;
    public CursorFilter filter;
    /**
     * Index of the _id column, or -1 when no cursor is set; getItemId reads it.
     */
    public int rowIdColumn;
    public CursorContentObserver contentObserver;

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dataValid) {
            cursor.moveToPosition(position);
            if (convertView == null) {
                // drop-down rows are inflated from the suggestions adapter's own layout
                SearchSuggestionsAdapter suggestionsAdapter = (SearchSuggestionsAdapter) this;
                int layoutId = suggestionsAdapter.dropDownLayoutId;
                // The cast means this path works only when the adapter is a
                // SearchSuggestionsAdapter.
                convertView = suggestionsAdapter.inflater.inflate(layoutId, parent, false);
            }
            bindView(convertView, cursor);
            return convertView;
        }
        return null;
    }

    @Override
    public final int getCount() {
        if (dataValid) {
            return cursor != null ? cursor.getCount() : 0;
        } else {
            return 0;
        }
    }

    @Override
    public final Filter getFilter() {
        if (filter == null) {
            filter = new CursorFilter();
            filter.cursorAdapter = this;
        }
        return filter;
    }

    @Override
    public final Object getItem(int position) {
        if (dataValid && cursor != null) {
            cursor.moveToPosition(position);
            // Returns the cursor itself moved to the row, not a copy of the row, so a later move
            // changes what the caller sees.
            return cursor;
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        if (dataValid && cursor != null) {
            if (cursor.moveToPosition(position)) {
                return cursor.getLong(rowIdColumn);
            }
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!dataValid) {
            // Unlike getDropDownView, which returns null here, an invalid cursor in this method is
            // an error.
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }

        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        final View v;

        if (convertView == null) {
            v = newView(parent);
        } else {
            v = convertView;
        }

        bindView(v, cursor);
        return v;
    }

    public abstract void bindView(View view, Cursor cursor);

    public abstract String convertToString(Cursor cursor);

    public abstract View newView(ViewGroup parent);

    public void swapCursor(Cursor newCursor){
        Cursor oldCursor;
        if (newCursor == cursor) {
            oldCursor = null;
        } else {
            oldCursor = cursor;
            if (oldCursor != null) {
                if (contentObserver != null) {
                    oldCursor.unregisterContentObserver(contentObserver);
                }
                if (dataSetObserver != null) {
                    oldCursor.unregisterDataSetObserver(dataSetObserver);
                }
            }
            cursor = newCursor;
            if (newCursor != null) {
                if (contentObserver != null) {
                    newCursor.registerContentObserver(contentObserver);
                }
                if (dataSetObserver != null) {
                    newCursor.registerDataSetObserver(dataSetObserver);
                }
                // Requires an _id column; getColumnIndexOrThrow throws if it is absent.
                rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
                dataValid = true;
                // notify the observers about the new cursor
                notifyDataSetChanged();
            } else {
                rowIdColumn = -1;
                dataValid = false;
                // notify the observers about the lack of a data set
                notifyDataSetInvalidated();
            }
        }
        // The old cursor is closed after the swap in both branches; passing the current cursor
        // again leaves oldCursor null, so nothing is closed.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }
}
