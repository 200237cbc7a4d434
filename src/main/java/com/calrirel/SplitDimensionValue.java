/*
 * Joins two per-axis float values into one path animation. createAnimation builds each axis's
 * animation and combines them, and isStatic holds only when both axes are static. The pair has no
 * single keyframe list, so getKeyframes always throws.
 */
package com.calrirel;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

import java.util.List;

public final class SplitDimensionValue implements AnimatableValue {
    public final ListAnimatableValue xDimension;
    public final ListAnimatableValue yDimension;

    public SplitDimensionValue(ListAnimatableValue listAnimatableValue, ListAnimatableValue listAnimatableValue2) {
        this.xDimension = listAnimatableValue;
        this.yDimension = listAnimatableValue2;
    }

    @Override // com.calrirel.AnimatableValue
    public final BaseKeyframeAnimation createAnimation() {
        // Each axis's animation is cast to FloatKeyframeAnimation, so an axis whose
        // createAnimation returns another type fails here with ClassCastException.
        return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) this.xDimension.createAnimation(),
                (FloatKeyframeAnimation) this.yDimension.createAnimation());
    }

    @Override // com.calrirel.AnimatableValue
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // com.calrirel.AnimatableValue
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
