/*
 * Contract for values that build keyframe animations, expose their keyframes and report whether
 * they are static.
 */
package com.calrirel;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface AnimatableValue {
    BaseKeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
