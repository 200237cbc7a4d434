/*
 * Ordered item ids, an id-to-position index that save rebuilds, and an LruCache of fetched items.
 * invalidate empties all of these inside one begin/end pair and then calls resync, which cancels
 * the scheduled fetchTask and drops the queued fetches and the request handles.
 */
package com.mediaqueue;

import android.util.LruCache;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaQueueItem;
import com.jallevan.LooperHandler;
import com.prinolix.detail.DelayedTask;
import com.welvevel.LogFormatter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The local copy of a cast receiver's queue: the item ids in queue order, an id to position index,
 * a cache of fetched items and the ids whose items are still to be fetched. Updates from the
 * receiver (com.gardelia.queue.model.QueueUpdater) change it between beginUpdate and endUpdate.
 */
public final class QueueData {
    public final LogFormatter logger = new LogFormatter("MediaQueue", null);
    /**
     * Not final, because invalidate swaps in a new list; holders of the old reference keep the old
     * ids.
     */
    public List<Integer> items = new ArrayList<>();
    public final SparseIntArray indexMap = new SparseIntArray();
    public final LruCache<Integer, MediaQueueItem> cache;
    public final List<Integer> pendingIds = new ArrayList<>();
    public final List<Object> listeners = Collections.synchronizedList(new ArrayList<>());
    public final ArrayDeque<Integer> pendingFetches = new ArrayDeque<>();
    public final LooperHandler handler;
    public final DelayedTask fetchTask;
    public Object itemIdsRequest;
    public Object itemsRequest;
    /** Nesting depth of beginUpdate/endUpdate. */
    public int updateDepth;

    public QueueData(int cacheSize, LooperHandler handler, DelayedTask fetchTask) {
        // LruCache requires a cacheSize above 0 and counts each entry as one.
        this.cache = new LruCache<>(cacheSize);
        this.handler = handler;
        this.fetchTask = fetchTask;
    }

    /** Rebuilds the id to position index from the item list. */
    public static void save(QueueData data) {
        // Cleared first, so ids that left the list lose their entries; a repeated id maps to its
        // last position, so items [7, 3, 7] give 7 to 2 and 3 to 1.
        data.indexMap.clear();
        for (int i = 0; i < data.items.size(); i++) {
            data.indexMap.put(data.items.get(i).intValue(), i);
        }
    }

    /** Drops the queued fetches of items that are cached by now. */
    public static void publish(QueueData data) {
        // LruCache.get counts as a use, so this check also moves each cached item to the most
        // recently used end.
        data.pendingFetches.removeIf(id -> data.cache.get(id) != null);
    }

    public void beginUpdate() {
        updateDepth++;
    }

    public void endUpdate() {
        // An unmatched endUpdate leaves the depth at 0 instead of going negative.
        if (updateDepth > 0) {
            updateDepth--;
        }
    }

    /** The queue was replaced as a whole: what was queued for fetching belongs to the old one. */
    public void notifyQueueReloaded() {
        pendingFetches.clear();
    }

    /** The local queue no longer matches the receiver's: forget it and fetch it again. */
    public void invalidate() {
        beginUpdate();
        items = new ArrayList<>();
        indexMap.clear();
        cache.evictAll();
        pendingIds.clear();
        endUpdate();
        resync();
    }

    /** Cancels the fetches under way so that the next fetch starts from the receiver's queue. */
    public void resync() {
        // The null checks let a QueueData built without a handler or task still resync.
        if (handler != null && fetchTask != null) {
            handler.removeCallbacks(fetchTask);
        }
        pendingFetches.clear();
        itemIdsRequest = null;
        itemsRequest = null;
    }
}
