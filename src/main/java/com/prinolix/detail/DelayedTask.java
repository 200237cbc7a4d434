package com.prinolix.detail;

import android.os.Message;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.TimerTask;

/**
 * One timer task type whose behaviour is picked by switching_field; the target object's type must
 * match that mode or the cast fails.
 */
public final class DelayedTask extends TimerTask {
    public final int switching_field;
    public final Object target;

    public DelayedTask(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        BasePendingResult next;
        Object obj = this.target;
        switch (this.switching_field) {
            case 0:
                Message message = new Message();
                message.what = 0;
                ((TimedPopupWindow) obj).dismissRunner.sendMessage(message);
                return;
            case 1:
                // Left out: copies RemoteMediaClient's progress-listener internals (com.Z0L, private members of
                // the Cast SDK, which is not served); only com.dalnebex.PendingFetchState builds kind 1, and
                // nothing in the app reaches it.
                /*
                com.Z0L.aZT task = (com.Z0L.aZT) obj;
                com.Z0L.hoM client = task.Pun;
                HashSet listeners = task.m64;
                com.ZwB.gzN logger = com.Z0L.hoM.aZT_2;
                client.c7N(listeners);
                // Mode 1 reschedules itself after each run, so it repeats until removed from that
                // handler.
                task.Pun.gzN.postDelayed(this, task.gzN);
                return;
                */
                throw new UnsupportedOperationException("kind 1");
            default:
                // Left out: copies RemoteMediaClient's queue-fetch internals (com.Ioo/com.Z0L/com.sXT, private
                // members of the Cast SDK, which is not served); the app never builds kind 2.
                /*
                com.Ioo.mC9 queue = (com.Ioo.mC9) obj;
                // Sends only when items are queued, no request is already pending, and m64 is
                // non-zero; otherwise the run is a no-op.
                if (!((ArrayDeque) queue.C56).isEmpty() && ((BasePendingResult) queue.W5K) == null && queue.m64 != 0L) {
    ArrayDeque arrayDeque = (ArrayDeque) queue.C56;
    int[] intArray = com.ZwB.m64.eww(arrayDeque);
    com.Z0L.hoM queueClient = (com.Z0L.hoM) queue.u2N;
    com.sXT.aZT.gzN("Must be called from the main thread.");
    if (!queueClient.tGx()) {
        next = com.Z0L.hoM.oHR();
    } else {
        com.Z0L.DVv request = new com.Z0L.DVv(queueClient, intArray);
        com.Z0L.hoM.s6F(request);
        next = request;
    }
    // Stored before the callback is attached so a further run sees a pending
    // request and does not send again.
    queue.W5K = next;
    next.Wpz(new com.Z0L.QcT(queue, 1));
    // The queued items are already copied into intArray, so clearing here drops
    // nothing unsent.
    arrayDeque.clear();
    return;
                }
                return;
                */
                throw new UnsupportedOperationException("kind " + this.switching_field);
        }
    }
}
