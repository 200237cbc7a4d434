/*
 * Feeds each frame of a ValueAnimator into one target picked by kind. Kind 0 passes an integer
 * position to a refresh layout. Kinds 1 and 4 set an alpha, kind 2 sets a drawable fraction, kind
 * 3 calls a float callback and kind 5 sets a DefaultTimeBar field. Kind 6 sets a drawer scrim
 * colour, and any other kind goes to a rounded-corner layout. The animator must produce Integer
 * values for kind 0 and Float values for kinds 1 to 5 and the default branch, or the cast fails;
 * kind 6 reads only the animated fraction.
 */
package com.alvivel;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.ui.DefaultTimeBar;

import com.colorutil.ColorAlpha;
import com.eldavel.FractionDrawable;
import com.fade.FadeController;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.mathutil.Lerp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.searchfield.FieldState;
import com.widget.SearchFieldState;
import com.viewkit.FloatUpdateTarget;

// Shared update listener; kind selects the target type and what the animated value drives
public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object targetObject = this.target;
        switch (this.kind) {
            case 0:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) targetObject;
                // getClass() throws NullPointerException if the target is null, so a missing
                // target fails before the value is read.
                smartRefreshLayout.getClass();
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                // Passes the Integer value to SI3.I9l with false on every frame.
                smartRefreshLayout.SI3.I9l(intValue, false);
                return;
            case 1:
                FieldState c = (SearchFieldState) targetObject;
                c.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                c.fadeView.setAlpha(floatValue);
                return;
            case 2:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                FractionDrawable drawable = (FractionDrawable) targetObject;
                // Invalidates only when the fraction actually changes, so repeated values cause no
                // redraw.
                if (drawable.fraction != floatValue2) {
                    drawable.fraction = floatValue2;
                    drawable.invalidateSelf();
                    return;
                }
                return;
            case 3:
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((FloatUpdateTarget) targetObject).update(floatValue3);
                return;
            case 4:
                FadeController loadViewHolder = (FadeController) targetObject;
                loadViewHolder.getClass();
                float floatValue4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The float is scaled to an integer alpha in 0 to 255, so 0.5 gives 127 after
                // truncation. The unscaled value is kept in alpha.
                loadViewHolder.fadeTarget.setAlpha((int) (255.0f * floatValue4));
                loadViewHolder.alpha = floatValue4;
                return;
            case 5:
                int i = DefaultTimeBar.V63;
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) targetObject;
                defaultTimeBar.getClass();
                Float f = (Float) valueAnimator.getAnimatedValue();
                defaultTimeBar.eG7 = f;
                // Invalidates only the area given by N5U rather than the whole bar.
                defaultTimeBar.invalidate(defaultTimeBar.N5U);
                return;
            case 6:
                ((DrawerLayout) targetObject).setScrimColor(ColorAlpha.withAlpha(-1728053248, Lerp.lerpInt(valueAnimator.getAnimatedFraction(), com.scrim.ScrimConfig.startAlpha, 0)));
                return;
            default:
                float floatValue5 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) targetObject;
                // Passes the layout's current bounds unchanged, so only the animated float
                // supplied to m64 differs from frame to frame.
                clippableRoundedCornerLayout.m64(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), floatValue5);
                return;
        }
    }
}
