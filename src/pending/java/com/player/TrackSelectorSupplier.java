package com.player;

import com.common.BaseDataBinding;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * Supplies a value built from the held track selector; the id picks the builder hook.
 */
public final class TrackSelectorSupplier implements BaseDataBinding {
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
        // Only id 0 is distinct; all other ids use the default branch.
        switch (i) {
            case 0:
                return ExoPlayer.Builder.hoM(trackSelector);
            default:
                return ExoPlayer.Builder.My4(trackSelector);
        }
    }
}
