/*
 * Handles two kinds of events from the start-ad view, and the type given to the constructor picks
 * which one. Type 0 receives a View when the ad finishes. It hides the ad view and, if a listener
 * is set, asks the detail activity to start playback. Any other type receives a Long count of
 * remaining seconds and writes it into the ad's countdown text.
 */
package com.brirelia;

import android.view.View;

import com.alvanex.Logger2;
import com.prinolix.detail.DetailPlayerListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuAdStartView;

public final class AdStartViewAction implements Function1 {
    public final int type;
    public final XuAdStartView adView;

    public AdStartViewAction(XuAdStartView view, int i) {
        this.type = i;
        this.adView = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        XuAdStartView xuAdStartView = this.adView;
        switch (type) {
            case 0:
                View it = (View) obj;
                int i = XuAdStartView.DEFAULT_VISIBILITY;
                // Every type returns Unit.INSTANCE, so callers get the same result whichever
                // branch runs.
                Intrinsics.checkNotNullParameter(it, "it");
                // The ad is hidden before playback starts.
                xuAdStartView.setVisibility(View.GONE);
                MediaPlaybackListener baseSampleSource = xuAdStartView.listener;
                if (baseSampleSource != null) {
                    // The listener is cast straight to DetailPlayerListener, so any other listener
                    // type would throw ClassCastException here.
                    DetailPlayerListener detailPlayerListener = (DetailPlayerListener) baseSampleSource;
                    Logger2.info("ad end");
                    int i2 = VodDetailActivity.INITIAL_VALUE;
                    detailPlayerListener.activity.startPlayback();
                }
                return unit;
            default:
                // A non-zero type needs a Long argument; a value of 5 shows as "5秒".
                long jLongValue = ((Long) obj).longValue();
                xuAdStartView.countdownText.setText(jLongValue + "秒");
                return unit;
        }
    }
}
