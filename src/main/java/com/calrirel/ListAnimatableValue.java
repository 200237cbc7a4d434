/*
 * Turns a value held by BaseDialog into a float keyframe animation, treating that value as the
 * keyframe list.
 */
package com.calrirel;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.base.BaseDialog;

import java.util.List;

public final class ListAnimatableValue extends BaseDialog {
    public ListAnimatableValue(Object obj, int i) {
        super(obj, i);
    }

    @Override // com.calrirel.AnimatableValue
    public final BaseKeyframeAnimation createAnimation() {
        // The stored value must be a List; anything else fails here with ClassCastException.
        return new FloatKeyframeAnimation((List) this.value);
    }
}
