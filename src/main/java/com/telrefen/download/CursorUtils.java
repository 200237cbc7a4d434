package com.telrefen.download;

import com.google.android.exoplayer2.offline.DownloadCursor;

/**
 * Position helpers for {@link DownloadCursor}.
 */
public abstract  class CursorUtils {

    public static boolean moveToPrevious(DownloadCursor cursor) {
        // The result is whatever moveToPosition returns for the new position, for example -1 when
        // moving back from 0.
        return cursor.moveToPosition(cursor.getPosition() - 1);
    }

    public static boolean moveToNext(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() + 1);
    }

    public static boolean moveToFirst(DownloadCursor cursor) {
        return cursor.moveToPosition(/* position= */ 0);
    }

    public static boolean moveToLast(DownloadCursor cursor) {
        // On an empty cursor this requests position -1.
        return cursor.moveToPosition(cursor.getCount() - 1);
    }

    /**
     * Returns whether the cursor is pointing to the position before the first row.
     *
     * @return whether the cursor is before the first result or if the cursor is empty.
     */
    public static boolean isBeforeFirst(DownloadCursor cursor) {
        if (cursor.getCount() == 0) {
            return true;
        }
        // An empty cursor counts as before-first at any position.
        return cursor.getPosition() == -1;
    }

    /**
     * Returns whether the cursor is pointing to the last row.
     *
     * @return whether the cursor is pointing at the last entry.
     */
    public static boolean isLast(DownloadCursor cursor) {
        int count = cursor.getCount();
        // The count check stops an empty cursor at position -1 from matching count - 1, which is
        // also -1.
        return (cursor.getPosition() == count - 1) && count != 0;
    }

    /**
     * Returns whether the cursor is pointing to the position after the last row.
     *
     * @return whether the cursor is after the last result or if the cursor is empty.
     */
    public static boolean isAfterLast(DownloadCursor cursor) {
        if (cursor.getCount() == 0) {
            return true;
        }
        // After-last means position equals count, for example 3 with three rows. An empty cursor
        // always counts as after-last.
        return cursor.getPosition() == cursor.getCount();
    }

    /**
     * Returns whether the cursor is pointing to the first row.
     *
     * @return whether the cursor is pointing at the first entry.
     */
    public static boolean isFirst(DownloadCursor cursor) {
        // The count check stops an empty cursor at position 0 from counting as first.
        return (cursor.getPosition() == 0) && cursor.getCount() != 0;
    }
}
