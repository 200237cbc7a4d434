package com.calrirel;

import com.animation.KeyframeAnimation;

import java.util.List;

/**
 * A keyframed property that builds its own animation; not every implementation has a keyframe
 * list.
 */
public interface AnimatableValue {
    KeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
