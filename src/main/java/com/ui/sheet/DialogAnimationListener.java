/*
 * Routes Android animation callbacks to one of four owner types, chosen by the kind code given at
 * construction: 0 casts the owner to SlidingDialog, 1 to AnimatedDialog, 2 to hoM, and any other
 * value to ControllerHolder. For kinds 0 to 2, only the end callback does real work. For other
 * kinds, the start and end callbacks bracket the animation by setting and clearing the shared
 * ControllerState animating flag.
 */
package com.ui.sheet;

import android.view.animation.Animation;

import androidx.mediarouter.app.hoM;

import kotlin.jvm.internal.Intrinsics;
import com.controller.ControllerHolder;
import com.controller.ControllerState;
import com.dialog.AnimatedDialog;

public final class DialogAnimationListener implements Animation.AnimationListener {
    /**
     * Cast in each callback according to kind, so an owner that does not match its kind throws
     * ClassCastException when that callback runs.
     */
    public final Object owner;
    public final int kind;

    private final void onAnimationRepeated(final Animation animation) {

    }

    private final void onAnimationFinished(final Animation animation) {

    }

    private final void onAnimationBegun(final Animation animation) {

    }

    public DialogAnimationListener(final Object owner, final int n) {
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // Kind 0 finishes a SlidingDialog dismissal that was deferred until its hide animation
        // ends. It calls superDismiss rather than dismiss, which would start the hide animation
        // again.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ((SlidingDialog) this.owner).superDismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ((AnimatedDialog) this.owner).dismissImmediately();
                return;
            }
            case 2: {

                ((hoM) this.owner).aZT(true);
                return;
            }
            default: {

                // Clears the flag that onAnimationStart set, then calls refresh with the flag
                // already false.
                final ControllerState state = ((ControllerHolder) this.owner).state;
                state.animating = false;
                state.refresh();
            }
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
        // Repeat events need no action; kinds 0 and 1 only check that the argument is non-null.
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        // Kind 2 needs no start action, and kinds 0 and 1 only check the argument; the default
        // branch marks the controller state as animating until onAnimationEnd clears it.
        switch (this.kind) {
            case 2: {
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }
            default: {
                ((ControllerHolder) this.owner).state.animating = true;
            }
        }
    }
}
