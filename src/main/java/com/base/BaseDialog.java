/*
 * Stores a keyframe list as a plain Object and serves it to the animatable-value interface;
 * isStatic decides from that list alone.
 */
package com.base;

import com.airbnb.lottie.value.Keyframe;
import com.calrirel.AnimatableValue;

import java.util.List;

/**
 * Base of the animatable values in com.calrirel: holds their keyframe list in value; kind tells
 * which value type a subclass built it for.
 */
public abstract class BaseDialog implements AnimatableValue {
    public final Object value;
    public final int kind;

    public BaseDialog(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public List getKeyframes() {
        // value must be a List; anything else throws ClassCastException here and in isStatic.
        return (List) value;
    }

    /**
     * Static when there are no keyframes, or a single one that does not change.
     */
    @Override
    public boolean isStatic() {
        List keyframes = getKeyframes();
        // Entries must be Lottie Keyframe objects.
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic());
    }
}
