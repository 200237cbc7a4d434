/*
 * Dispatches pending-result messages on a looper thread. Code 1 carries a Pair of callback and
 * result and delivers the result to the callback. Code 2 carries a BasePendingResult and hands it
 * Status.vkW. Any other code is logged with a new Exception so the log includes a stack trace.
 */
package com.telvavel;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class CallbackHandler extends com.jallevan.LooperHandler {
    @Override
    public final void handleMessage(Message msg) {
        int msgCode = msg.what;
        if (msgCode == 1) {
            Pair pair = (Pair) msg.obj;
            com.dalnebex.QueueFetchCallback callback = (com.dalnebex.QueueFetchCallback) pair.first;
            com.dalledex.Result result = (com.dalledex.Result) pair.second;
            try {
                callback.onResult(result);
            } catch (RuntimeException runtimeException) {
                int marker = BasePendingResult.My4;
                // The exception is rethrown, so a failing callback propagates out of handleMessage
                // instead of being swallowed.
                throw runtimeException;
            }
        } else if (msgCode == 2) {
            ((BasePendingResult) msg.obj).Ovs(Status.vkW);
        } else {
            Log.wtf("BasePendingResult",
                    com.text.MessageText.append(msgCode, "Don't know how to handle message: "),
                    new Exception());
        }
    }

    public CallbackHandler(Looper looper, int flag) {
        super(looper, flag);
    }
}
