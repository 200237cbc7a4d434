/*
 * Supplies a toast's view, duration, gravity, y offset and margins for a given Context.
 */
package com.pridalio;

import android.content.Context;
import android.view.View;

public interface ToastConfig {
    View createView(Context context);

    int getDuration();

    float getHorizontalMargin();

    int getGravity();

    float getVerticalMargin();

    int getYOffset();
}
