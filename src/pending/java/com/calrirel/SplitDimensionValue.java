package com.calrirel;

import com.animation.BaseSampleSource;
import com.animation.KeyframeAnimation;
import com.animation.Lockable;

import java.util.List;

public final class SplitDimensionValue implements AnimatableValue {
    public final ListAnimatableValue xDimension;
    public final ListAnimatableValue yDimension;

    public SplitDimensionValue(ListAnimatableValue listAnimatableValue, ListAnimatableValue listAnimatableValue2) {
        this.xDimension = listAnimatableValue;
        this.yDimension = listAnimatableValue2;
    }

    @Override // com.calrirel.AnimatableValue
    public final KeyframeAnimation createAnimation() {
        // Both casts hold only when each dimension builds a BaseSampleSource, which
        // ListAnimatableValue always does.
        return new Lockable((BaseSampleSource) this.xDimension.createAnimation(),
                (BaseSampleSource) this.yDimension.createAnimation());
    }

    /**
     * There is no combined list; read each dimension's keyframes instead.
     */
    @Override // com.calrirel.AnimatableValue
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // com.calrirel.AnimatableValue
    public final boolean isStatic() {
        // Static only when both dimensions are.
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
