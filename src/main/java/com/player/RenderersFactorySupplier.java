/*
 * Wraps one RenderersFactory as a Guava Supplier; because the field is final, every get returns
 * the factory given to the constructor, whatever id was passed alongside it.
 */
package com.player;

import com.google.common.base.Supplier;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;

public final class RenderersFactorySupplier implements Supplier {
    public final int id;
    public final RenderersFactory renderersFactory;

    public RenderersFactorySupplier(RenderersFactory renderersFactory, int i) {
        this.id = i;
        this.renderersFactory = renderersFactory;
    }

    @Override // com.common.BaseDataBinding
    public final Object get() {
        int i = this.id;
        RenderersFactory renderersFactory = this.renderersFactory;
        // All four branches return the same factory, so id does not change the result.
        switch (i) {
            case 0:
                return renderersFactory;
            case 1:
                return renderersFactory;
            case 2:
                return renderersFactory;
            default:
                return renderersFactory;
        }
    }
}
