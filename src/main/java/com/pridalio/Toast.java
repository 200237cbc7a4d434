/*
 * A toast contract: its text or view, duration, gravity with offsets, and margins are set before
 * it is shown or cancelled.
 */
package com.pridalio;

import android.view.View;

public interface Toast {
    void cancel();

    void setDuration(int i);

    void setGravity(int i, int i2, int i3);

    void setMargin(float f, float f2);

    void setText(CharSequence charSequence);

    void setView(View view);

    void show();
}
