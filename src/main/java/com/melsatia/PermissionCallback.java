/*
 * Function1 handed to a permission request that acts only for kind 19 and returns Unit in every
 * case.
 */
package com.melsatia;

import com.prinolix.detail.VodShareActions;
import com.solrenix.film.video.ui.detail.VodShareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to a permission request, by kind. 19: the share screen's storage permission; once
 * granted, the poster is saved (the save action runs again, now with the permission).
 */
public final class PermissionCallback implements Function1<Boolean, Unit> {
    public final Object target;
    public final int kind;

    public PermissionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean granted) {
        // Boolean.TRUE.equals avoids unboxing a null answer; null and false both do nothing.
        if (kind == 19 && Boolean.TRUE.equals(granted)) {
            // target must be a VodShareActivity here, or the cast throws ClassCastException.
            new VodShareActions((VodShareActivity) target, 8).invoke(null);
        }
        return Unit.INSTANCE;
    }
}
