/*
 * Handles message 1 by checking availability through the Resolver. For resolvable results it
 * passes a resolution, with an optional PendingIntent, to notifyResolution. Any other message is
 * logged as a warning.
 */
package com.Melnovel;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jallevan.LooperHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResolutionHandler extends LooperHandler {
    public final Resolver resolver;
    public final Context appContext;

    public ResolutionHandler(Resolver resolver, Context context) {
        // Looper.myLooper is null on threads without a looper, so construction on such a thread
        // binds to the main looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.resolver = resolver;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // The availability check uses AvailabilityInfo.versionCode as the version to test
                // against.
                int availability = resolver.checkAvailability(appContext, AvailabilityInfo.versionCode);
                AtomicBoolean showingFlag = ResolutionFlags.isShowing;
                // Only results 1, 2, 3 and 9 go on. Any other value, such as 0, returns without
                // notifying.
                if (availability != 1 && availability != 2 && availability != 3 && availability != 9) {
                    return;
                }
                PendingIntent pendingIntent = null;
                Intent intent = resolver.getResolutionIntent(availability, appContext, "n");
                if (intent != null) 
                    pendingIntent = PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                 // Runs even when no intent was found, passing a null PendingIntent.
                 resolver.notifyResolution(appContext, availability, pendingIntent);
                return;
            default:
                Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + message.what);
                return;
        }
    }
}
