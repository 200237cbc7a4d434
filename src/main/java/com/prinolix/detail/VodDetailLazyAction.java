/*
 * Supplies deferred work for the video detail activity as a no-argument function. Kinds 0, 1 and 3
 * run an action and return Unit, while kinds 2, 4 and above build and return a player component
 * view for the activity.
 */
package com.prinolix.detail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodCastView;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;
import com.solrenix.film.video.widget.component.XuVodTipView;

// Activity actions and view factories, selected by kind.
public final class VodDetailLazyAction implements Function0 {
    public final int kind;
    public final VodDetailActivity activity;

    public VodDetailLazyAction(VodDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VodDetailActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int vodId = VodDetailActivity.INITIAL_VALUE;
                // Kind 0 takes the source popup from the activity's lazy immersiveHelper, fills it
                // from the view model's source items and shows it over the window's decor view.
                VodSourcePopup popup = (VodSourcePopup) activity.immersiveHelper.getValue();
                View decor = activity.getWindow().getDecorView();
                Intrinsics.checkNotNullExpressionValue(decor, "getDecorView(...)");
                popup.showSources(decor, activity.getViewModel().buildSourceItems());
                return unit;
            }
            case 1:
                // Kinds 1 and 3 only clear a flag on the activity, replyInFlight and
                // commentPosting respectively.
                activity.replyInFlight = false;
                return unit;
            case 2: {
                int vodId = VodDetailActivity.INITIAL_VALUE;
                // The view is built with default attributes, as in the other view-building kinds.
                return new XuVodTipView(activity);
            }
            case 3:
                activity.commentPosting = false;
                return unit;
            case 4: {
                int vodId = VodDetailActivity.INITIAL_VALUE;
                // Each invocation creates a new view; nothing is cached here.
                return new XuVodCastView(activity);
            }
            // Any kind above 4 builds the bitrate control view.
            default: {
                int vodId = VodDetailActivity.INITIAL_VALUE;
                return new XuVodControlBitrateView(activity);
            }
        }
    }
}
