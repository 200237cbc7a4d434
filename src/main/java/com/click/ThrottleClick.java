/*
 * Hands Java callers the debounced click with a raw Function1, passing the call straight to the
 * Kotlin extension.
 */
package com.click;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click listeners that ignore a click coming less than an interval after the last one run. */
public final class ThrottleClick {
    private ThrottleClick() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setOnClick(View view, long interval, Function1 action) {
        DebounceClickKt.setDebounceClick(view, interval, action);
    }
}
