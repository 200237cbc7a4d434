package com.google.android.gms.cast;

/**
 * Stand-in for the Cast SDK's queue item (the Cast SDK is not served): only the item id that the
 * app's queue code keys its cache by.
 */
public class MediaQueueItem {
    private final int itemId;

    public MediaQueueItem(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}
