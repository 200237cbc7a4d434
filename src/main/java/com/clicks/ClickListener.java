package com.clicks;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that hands every click, with the clicked view, to its callback (no debounce
 * window).
 */
public final class ClickListener implements View.OnClickListener {
    private final Function1 onClick;
    private final int kind;

    public ClickListener(Function1 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        onClick.invoke(view);
    }
}
