/*
 * Keeps a keyframe list and a type code, and createAnimation builds the animation class that the
 * code selects.
 */
package com.calrirel;

import com.animation.KeyframeAnimation;
import com.animation.ListKeyframeAnimation;
import com.animation.TypedKeyframeAnimation;
import com.animation.VariantKeyframeAnimation;
import com.base.BaseDialog;

import java.util.List;

public final class TypedKeyframeValue extends BaseDialog {
    public final int type;

    public TypedKeyframeValue(int i, List list) {
        // The list becomes the stored value that createAnimation reads. The 4 passed beside it is
        // the same for every instance.
        super(list, 4);
        this.type = i;
    }

    @Override // com.calrirel.AnimatableValue
    public final KeyframeAnimation createAnimation() {
        // Codes 0 and 2 give TypedKeyframeAnimation with 0 and 1. Codes 1, 3 and 4 give
        // VariantKeyframeAnimation with 0, 1 and 2. Code 5 gives ListKeyframeAnimation, and any
        // other code, such as 7 or -1, gives TypedKeyframeAnimation with 2.
        switch (this.type) {
            case 0:
                return new TypedKeyframeAnimation(0, (List) this.value);
            case 1:
                return new VariantKeyframeAnimation(0, (List) this.value);
            case 2:
                return new TypedKeyframeAnimation(1, (List) this.value);
            case 3:
                return new VariantKeyframeAnimation(1, (List) this.value);
            case 4:
                return new VariantKeyframeAnimation(2, (List) this.value);
            case 5:
                return new ListKeyframeAnimation((List) this.value);
            default:
                return new TypedKeyframeAnimation(2, (List) this.value);
        }
    }
}
