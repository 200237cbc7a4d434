/*
 * Implements the same click window as setDebounceClick, but as a listener object with its own
 * last-click time.
 */
package com.clicks;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that hands a click to its callback only when at least window ms have passed since
 * the last click it handed on; the clicks in between are dropped.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    private final long window;
    private final Function1 onClick;
    private long lastClick;

    public DebouncedClickListener(long window, Function1 onClick) {
        this.window = window;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click yet, so the first always runs. With window 500, clicks at 1000 and
        // 1400 run only the first.
        if (lastClick == 0L || now - lastClick >= window) {
            lastClick = now;
            onClick.invoke(view);
        }
    }
}
