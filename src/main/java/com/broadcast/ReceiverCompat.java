/*
 * Registers a receiver through the Context.registerReceiver overload that takes flags; callers
 * pick the method by SDK level, since RECEIVER_NOT_EXPORTED exists only from API 33.
 */
package com.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers an app-internal broadcast receiver by SDK level. The receivers here only get the
 * app's own PendingIntents (PiP controls), so from API 33 they are registered as not exported.
 */
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    /** API 33 and up: the export flag is required. */
    public static void registerApi33(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // No broadcaster permission is required and, with no scheduler, onReceive runs on the main
        // thread.
        context.registerReceiver(receiver, filter, null, null, Context.RECEIVER_NOT_EXPORTED);
    }

    /** API 26 to 32: the flags form exists but needs no export flag. */
    public static void registerApi26(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, null, null, 0);
    }
}
