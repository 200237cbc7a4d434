/*
 * Zero-argument Kotlin lambda whose invoke builds a fresh anti-aliased Paint in stroke style on
 * every call; INSTANCE is one shared instance for callers that need such a supplier.
 */
package com.brarono;

import android.graphics.Paint;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class StrokePaintFactory extends Lambda implements Function0 {

    public static final StrokePaintFactory INSTANCE = new StrokePaintFactory();

    public StrokePaintFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final Paint invoke() {
        final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        return strokePaint;
    }
}
