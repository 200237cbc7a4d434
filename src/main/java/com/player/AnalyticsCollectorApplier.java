/*
 * Adapts one fixed AnalyticsCollector to Guava's Function, so code that asks for a function
 * yielding a collector receives the instance given to the constructor.
 */
package com.player;

import com.google.common.base.Function;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;

public final class AnalyticsCollectorApplier implements Function {
    public final int id;
    public final AnalyticsCollector analyticsCollector;

    public AnalyticsCollectorApplier(AnalyticsCollector analyticsCollector, int i) {
        this.id = i;
        this.analyticsCollector = analyticsCollector;
    }

    @Override // com.common.Mapper
    public final Object apply(Object obj) {
        int i = this.id;
        AnalyticsCollector analyticsCollector = this.analyticsCollector;
        // Both branches return the stored collector, so neither id nor obj changes the result.
        switch (i) {
            case 0:
                return analyticsCollector;
            default:
                return analyticsCollector;
        }
    }
}
