/*
 * Wraps one MediaSource.Factory as a Guava Supplier; because the field is final, every get returns
 * the factory given to the constructor.
 */
package com.player;

import com.google.common.base.Supplier;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceFactorySupplier implements Supplier {
    public final int id;
    public final MediaSource.Factory f;

    public MediaSourceFactorySupplier(MediaSource.Factory factory, int i) {
        this.id = i;
        this.f = factory;
    }

    @Override // com.common.BaseDataBinding
    public final Object get() {
        int i = this.id;
        MediaSource.Factory factory = this.f;
        // All four branches return the same factory, so id does not change the result.
        switch (i) {
            case 0:
                return factory;
            case 1:
                return factory;
            case 2:
                return factory;
            default:
                return factory;
        }
    }
}
