/*
 * Wraps one BandwidthMeter as a Guava Supplier; because the field is final, every get returns the
 * same meter given to the constructor.
 */
package com.player;

import com.google.common.base.Supplier;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class BandwidthMeterSupplier implements Supplier {
    public final int id;
    public final BandwidthMeter bandwidthMeter;

    public BandwidthMeterSupplier(BandwidthMeter bandwidthMeter, int i) {
        this.id = i;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override // com.common.BaseDataBinding
    public final Object get() {
        int i = this.id;
        BandwidthMeter bandwidthMeter = this.bandwidthMeter;
        // Both branches return the stored meter, so id does not change the result.
        switch (i) {
            case 0:
                return bandwidthMeter;
            default:
                return bandwidthMeter;
        }
    }
}
