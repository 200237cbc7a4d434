/*
 * Wraps another MessageListener and passes both callbacks on to it when it is present, with mode
 * choosing extra work on events. Status updates behave the same in every mode. In mode 0, each
 * event first clears the channel's pending queue request id. In any other mode, an event with
 * status 2001 logs the local sequence number and asks each QueueData behind a mode-1 QueueUpdater
 * in the channel's registry to resync before the event is forwarded.
 */
package com.welvevel;

import android.util.Log;

import com.gardelia.queue.model.QueueUpdater;
import com.mediaqueue.QueueData;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SequenceAwareListener
        implements MessageListener {
    public final ChannelState channel;
    public final MessageListener next;
    /**
     * 0 selects the request-id clearing path, and any other value selects the resync path for
     * events.
     */
    public final int mode;

    public SequenceAwareListener(final ChannelState channel,
            final MessageListener next, int mode) {
        this.mode = mode;
        this.channel = channel;
        this.next = next;
    }

    @Override
    public final void onStatusUpdate(String requestId, final long sequenceNumber,
            long statusCode, long itemId) {
        // Both branches forward the update unchanged, so mode has no effect on status updates.
        switch (mode) {
        case 0: {
            if (this.next != null) {
                this.next.onStatusUpdate(requestId, sequenceNumber,
                        statusCode, itemId);
            }
            return;
        }

        default: {
            if (this.next != null) {
                this.next.onStatusUpdate(requestId, sequenceNumber,
                        statusCode, itemId);
            }
            return;
        }
        }
    }

    @Override
    public final void onEventReceived(String requestId, final long sequenceNumber,
            int statusCode, MessageHeader message, long packet, long itemId) {
        switch (mode) {
        case 0: {
            // This runs before the null check on next, so the id is cleared even when there is no
            // listener to forward to.
            this.channel.pendingQueueRequestId = null;
            if (this.next != null) {
                this.next.onEventReceived(requestId, sequenceNumber, statusCode,
                        message, packet, itemId);
            }
            return;
        }

        default: {
            // The status check sits inside this null check, so with no next listener a 2001 event
            // is neither logged nor resynced.
            if (this.next != null) {
                // Status 2001: the local queue may be out of sync, so listeners of kind 1 refetch before the event is forwarded
                if (statusCode == 2001) {
                    Object[] awards = { this.channel.localSequenceNumber };
                    LogFormatter logFormatter = (LogFormatter) channel.logFormatter;
                    Log.w(logFormatter.tag, logFormatter.format(
                            "Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d",
                            awards));
                    // The copy-on-write list's iterator walks a snapshot, so updaters added or
                    // removed during a resync neither join this loop nor throw.
                    Iterator iterator = ((CopyOnWriteArrayList<QueueUpdater>) channel.queueManager.registry.listeners)
                            .iterator();
                    while (iterator.hasNext()) {
                        QueueUpdater queueUpdater = (QueueUpdater) iterator.next();
                        // Only updaters of mode 1 hold a QueueData target here, and all other
                        // modes are skipped.
                        switch (queueUpdater.mode) {
                        case 1:
                            ((QueueData) queueUpdater.target).resync();
                            break;

                        }
                    }
                    statusCode = 2001;
                }
                this.next.onEventReceived(requestId, sequenceNumber,
                        statusCode, message, packet, itemId);
            }
            return;
        }
        }
    }
}
