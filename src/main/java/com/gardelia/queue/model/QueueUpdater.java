/*
 * Applies queue change messages to a QueueData held as an untyped target, and in another mode
 * records request timings on a ClientHolder. Most queue methods map item ids to positions through
 * data.indexMap, and an unknown id makes them call data.invalidate() and return instead of
 * editing. Accepted changes run between data.beginUpdate() and data.endUpdate(), saving the item
 * list after structural edits and then publishing the change or, for a full replacement,
 * announcing a reload.
 */
package com.gardelia.queue.model;

import android.util.Log;

import com.google.android.gms.cast.MediaQueueItem;
import com.mediaqueue.QueueData;
import com.selrevel.PendingRequests;
import com.selrevel.QueuedRequest;
import com.selrevel.RequestParams;
import com.selrevel.RequestQueue;
import com.gardelia.session.ClientHolder;
import com.welvevel.ArrayUtils;
import com.welvevel.LogFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class QueueUpdater {
    /**
     * Selects what target is: 1 casts it to QueueData for the queue methods, 2 to ClientHolder for
     * reportStatus, and any other value makes every method return without effect.
     */
    public final int mode;
    public final Object target;

    public QueueUpdater(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * These bodies are empty, so calling them changes nothing in any mode.
     */
    public final void logEvent(String label, long requestKey, int responseCode, long timestamp, long duration) { }

    public final void resetState() { }

    public final void flushQueue() { }

    public final void dispatchRefresh() { }

    public final void prepareRemoval(int[] ids) { }

    public final void clearPending() { }

    public final void notifyRemoved(int[] ids) { }

    public final void notifyInserted(int[] ids) { }

    public final void notifyMoved(ArrayList<Integer> oldPositions, ArrayList<Integer> newPositions, int targetId) { }

    public final void notifyRange(int start, int[] items) { }

    public void applyQueueOrder(ArrayList<Integer> ids, ArrayList<Integer> newPositions, int targetId) {
        if (mode == 1) {
            QueueData data = (QueueData) target;
            if (targetId == 0) {
                data.items.size();
            } else {
                if (newPositions.isEmpty()) {
                    LogFormatter logger = data.logger;
                    Log.w(logger.tag, logger.format("Received a Queue Reordered message with an empty reordered items IDs list.", new Object[0]));
                } else if (data.indexMap.get(targetId, -1) == -1) {
                    QueueData beforeData = (QueueData) target;
                    int firstId = newPositions.get(0).intValue();
                    beforeData.indexMap.get(firstId, -1);
                }
            }

            ArrayList<Integer> newOrder = new ArrayList<>();

            // Every id in newPositions must be in indexMap: with {7->0, 9->1}, [9, 7] yields
            // indexes [1, 0], while [9, 4] stops at 4, invalidates and leaves items unchanged.
            for (Iterator<Integer> iterator = newPositions.iterator(); iterator.hasNext();) {
                int id = iterator.next().intValue();
                int index = data.indexMap.get(id, -1);
                if (index == -1) {
                    data.invalidate();
                    return;
                }

                newOrder.add(index);
            }

            data.beginUpdate();
            // data.items now refers to the caller's list itself, so later changes the caller makes
            // to ids show up in the queue.
            data.items = ids;
            QueueData.save(data);

            QueueData.publish(data);

            data.endUpdate();
        }
    }

    public final void stageItems(MediaQueueItem[] items) { }

    public void replaceItemIds(int[] newItemIds) {
        if (mode == 1) {
            QueueData data = (QueueData) target;
            ArrayList<Integer> newIds = ArrayUtils.toList(newItemIds);

            // List.equals compares order and values, so [1, 2, 3] against [1, 2, 3] changes
            // nothing and sends no reload; any difference clears cached items and pending ids
            // first.
            if (!data.items.equals(newIds)) {
                data.beginUpdate();
                data.cache.evictAll();
                data.pendingIds.clear();
                data.items = newIds;
                QueueData.save(data);
                data.notifyQueueReloaded();
                data.endUpdate();
            }

        }
    }

    public void insertAt(int[] newItemIds, int anchorItemId) {
        if (mode == 1) {
            QueueData data = (QueueData) target;
            int insertPos;
            // Anchor 0 appends at the end; otherwise new ids go before the anchor: [5, 6, 7] with
            // 6 at index 1 plus [8, 9] gives [5, 8, 9, 6, 7].
            if (anchorItemId == 0) {
                insertPos = data.items.size();
            } else {
                insertPos = data.indexMap.get(anchorItemId, -1);
                if (insertPos == -1) {
                    data.invalidate();
                    return;
                }
            }

            data.beginUpdate();
            data.items.addAll(insertPos, ArrayUtils.toList(newItemIds));
            QueueData.save(data);

            QueueData.publish(data);

            data.endUpdate();
        }
    }

    public void updateItems(MediaQueueItem[] items) {
        if (mode == 1) {
            HashSet<Integer> changedPositions = new HashSet<>();
            QueueData data = (QueueData) target;
            data.pendingIds.clear();

            for (int i = 0; i < items.length; i++) {
                MediaQueueItem item = items[i];
                int itemId = item.getItemId();
                // Items are cached before their id is checked, so those cached earlier stay cached
                // if a later id is unknown.
                data.cache.put(itemId, item);
                int position = data.indexMap.get(itemId, -1);
                if (position == -1) {
                    data.invalidate();
                    return;
                }
                changedPositions.add(position);
            }

            Iterator<Integer> iterator = data.pendingIds.iterator();
            while (iterator.hasNext()) {
                int pendingId = iterator.next().intValue();
                int position = data.indexMap.get(pendingId, -1);
                if (position != -1) {
                    changedPositions.add(position);
                }
            }

            data.pendingIds.clear();
            // The set keeps each position once: ids resolving to positions 4, 1 and 4 give [1, 4].
            ArrayList<Integer> sortedPositions = new ArrayList<>(changedPositions);
            Collections.sort(sortedPositions);
            data.beginUpdate();
            ArrayUtils.verify(sortedPositions);
            QueueData.publish(data);
            data.endUpdate();
        }
    }

    public void removeItems(int[] ids) {
        if (mode == 1) {
            QueueData data = (QueueData) target;
            ArrayList<Integer> positions = new ArrayList<>();

            int i;
            int listSize;
            for (i = 0; i < ids.length; i++) {
                int id = ids[i];
                // Cache and indexMap entries go per id as the loop runs; returning on an unknown
                // id does not restore those removed for earlier ids.
                data.cache.remove(id);
                listSize = data.indexMap.get(id, -1);
                if (listSize == -1) {
                    data.invalidate();
                    return;
                }

                // With the mapping gone, a repeated id as in [3, 3] misses on its second lookup
                // and invalidates the queue.
                data.indexMap.delete(id);
                positions.add(listSize);
            }

            // An empty ids array yields no positions, so no update is begun.
            if (!positions.isEmpty()) {
                Collections.sort(positions);
                data.beginUpdate();
                data.items.removeAll(ArrayUtils.toList(ids));
                QueueData.save(data);
                ArrayUtils.verify(positions);

                QueueData.publish(data);

                data.endUpdate();
            }
        }
    }

    /**
     * Unlike removeItems, this leaves indexMap and data.items as they are, only evicting cached
     * items and publishing sorted positions; an empty array still opens and closes an update.
     */
    public void removeByIds(int[] itemIds) {
        if (mode == 1) {
            QueueData data = (QueueData) target;
            ArrayList<Integer> positions = new ArrayList<>();

            for (int i = 0; i < itemIds.length; i++) {
                int itemId = itemIds[i];
                data.cache.remove(itemId);
                int position = data.indexMap.get(itemId, -1);
                if (position == -1) {
                    data.invalidate();
                    return;
                }

                positions.add(position);
            }

            Collections.sort(positions);
            data.beginUpdate();
            ArrayUtils.verify(positions);
            QueueData.publish(data);
            data.endUpdate();
        }
    }

    public final void onAttach() { }

    public final void onDetach() { }

    /**
     * Only mode 2 records anything: with a non-null request queue it appends one QueuedRequest to
     * the current pending set, storing requestKey as startTime and timestamp as endTime, with
     * requestId read from pending.nextId.
     */
    public void reportStatus(String label, long requestKey, int responseCode, long timestamp, long duration) {
        switch (mode) {
            case 2: {
                ClientHolder client = (ClientHolder) target;
                RequestQueue queue = client.requestQueue;
                if (queue != null) {
                    PendingRequests pending = queue.pendingRequests.current();
                    RequestParams params = new RequestParams(label);
                    params.startTime = requestKey;
                    params.code = responseCode;
                    params.endTime = timestamp;
                    params.duration = duration;
                    QueuedRequest queued = new QueuedRequest(params);
                    queued.requestId = pending.nextId;
                    pending.requests.add(queued);
                }
                return;
            }

            default:
                return;
        }
    }
}
