/*
 * Wraps one TrackSelector as a Guava Supplier; because the field is final, every get returns the
 * selector given to the constructor.
 */
package com.player;

import com.google.common.base.Supplier;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class TrackSelectorSupplier implements Supplier {
    public final int id;
    public final TrackSelector trackSelector;

    public TrackSelectorSupplier(TrackSelector trackSelector, int i) {
        this.id = i;
        this.trackSelector = trackSelector;
    }

    @Override // com.common.BaseDataBinding
    public final Object get() {
        int i = this.id;
        TrackSelector trackSelector = this.trackSelector;
        // Both branches return the stored selector, so id does not change the result.
        switch (i) {
            case 0:
                return trackSelector;
            default:
                return trackSelector;
        }
    }
}
