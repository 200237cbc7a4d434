/*
 * Completion handler for two kinds of queue request: kind 0 for the item-id fetch and any other
 * kind for the item fetch. Both branches follow the same steps. They log a warning when the
 * result's N5U is non-zero and clear the matching in-flight request field on the QueueData. If
 * fetches are still queued, they reschedule the queue's fetch task on its handler.
 */
package com.dalnebex;

import android.util.Log;

import com.dalledex.Result;
import com.welvevel.LogFormatter;
import com.google.android.gms.common.api.Status;
import com.jallevan.LooperHandler;
import com.mediaqueue.QueueData;
import com.prinolix.detail.DelayedTask;
import com.text.StringUtil;

import java.util.ArrayDeque;

public final class QueueFetchCallback {
    /**
     * 0 selects the item-id branch of onResult; every other value selects the item branch.
     */
    public final int kind;
    public final QueueData queue;

    public QueueFetchCallback(QueueData queueData, int i) {
        this.kind = i;
        this.queue = queueData;
    }

    public final void onResult(Result result) {
        switch (this.kind) {
            case 0:
                StatusResultImpl statusResultImpl = (StatusResultImpl) result;
                QueueData queueData = this.queue;
                // Throws NullPointerException for a null queue before any state is touched.
                queueData.getClass();
                Status status = statusResultImpl.getStatus();
                int i = status.N5U;
                // Only a non-zero N5U is logged; the request field below is cleared on success and
                // failure alike.
                if (i != 0) {
                    String message = StringUtil.concatInt(i, "Error fetching queue item ids, statusCode=", ", statusMessage=").append(status.IuK).toString();
                    LogFormatter formatter = (LogFormatter) queueData.logger;
                    Log.w(formatter.tag, formatter.format(message, new Object[0]));
                }
                queueData.itemIdsRequest = null;
                if (!((ArrayDeque) queueData.pendingFetches).isEmpty()) {
                    LooperHandler looperHandler = (LooperHandler) queueData.handler;
                    DelayedTask delayedTask = (DelayedTask) queueData.fetchTask;
                    // Removing any earlier post first keeps a single fetch task queued on this
                    // handler, which then runs 500 ms after this result.
                    looperHandler.removeCallbacks(delayedTask);
                    ((LooperHandler) queueData.handler).postDelayed(delayedTask, 500);
                    return;
                }
                return;
            default:
                StatusResultImpl statusResultImpl2 = (StatusResultImpl) result;
                QueueData queueData2 = this.queue;
                queueData2.getClass();
                Status status2 = statusResultImpl2.getStatus();
                int i2 = status2.N5U;
                if (i2 != 0) {
                    String message2 = StringUtil.concatInt(i2, "Error fetching queue items, statusCode=", ", statusMessage=").append(status2.IuK).toString();
                    LogFormatter formatter2 = (LogFormatter) queueData2.logger;
                    Log.w(formatter2.tag, formatter2.format(message2, new Object[0]));
                }
                queueData2.itemsRequest = null;
                // Same rescheduling as the item-id branch, after the items request is cleared.
                if (!((ArrayDeque) queueData2.pendingFetches).isEmpty()) {
                    LooperHandler looperHandler2 = (LooperHandler) queueData2.handler;
                    DelayedTask delayedTask2 = (DelayedTask) queueData2.fetchTask;
                    looperHandler2.removeCallbacks(delayedTask2);
                    ((LooperHandler) queueData2.handler).postDelayed(delayedTask2, 500);
                    return;
                }
                return;
        }
    }
}
