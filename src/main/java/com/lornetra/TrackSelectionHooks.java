/*
 * Static hooks for an ExoTrackSelection that do no work: the enable, enabled and disabled hooks
 * have empty bodies.
 */
package com.lornetra;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public abstract class TrackSelectionHooks {
    public static void onSelectionEnabled(ExoTrackSelection exoTrackSelection, boolean z) {
    }

    /**
     * Always answers false, whatever the time, chunk or queue passed, so no queued chunk is ever
     * discarded.
     */
    public static boolean shouldDiscardChunk(ExoTrackSelection exoTrackSelection, long j, Chunk chunk, List list) {
        return false;
    }

    public static void onEnabled(ExoTrackSelection exoTrackSelection) {
    }

    public static void onDisabled(ExoTrackSelection exoTrackSelection) {
    }
}
