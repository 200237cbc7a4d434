/*
 * Turns battery-change broadcasts into a drawable level on the given ImageView. The level is the
 * broadcast's "level" extra scaled to a 0–100 range by its "scale" extra. Every mode computes the
 * same value; modes 0 and 1 also null-check both arguments.
 */
package com.brirelia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryLevelReceiver extends BroadcastReceiver {
    public final int mode;
    public final ImageView levelView;

    /**
     * The mode only selects a switch branch in onReceive, and all branches set the same level.
     */
    public BatteryLevelReceiver(ImageView imageView, int i) {
        this.mode = i;
        this.levelView = imageView;
    }

    /**
     * Defaults to mode 0, which adds the null checks on context and intent.
     */
    public BatteryLevelReceiver(ImageView imageView) {
        this(imageView, 0);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                BaseBundle extras = intent.getExtras();
                // If the intent has no extras, the drawable level is left unchanged.
                if (extras != null) {
                    // Integer math multiplies before dividing, so level 45 with scale 50 gives 90
                    // rather than 0.
                    this.levelView.getDrawable().setLevel((extras.getInt("level") * 100) / extras.getInt("scale"));
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                BaseBundle extras2 = intent.getExtras();
                if (extras2 != null) {
                    this.levelView.getDrawable().setLevel((extras2.getInt("level") * 100) / extras2.getInt("scale"));
                }
                break;
            // Unlike modes 0 and 1, this branch runs without the non-null checks on context and
            // intent.
            default:
                BaseBundle extras3 = intent.getExtras();
                if (extras3 != null) {
                    this.levelView.getDrawable().setLevel((extras3.getInt("level") * 100) / extras3.getInt("scale"));
                }
                break;
        }
    }
}
