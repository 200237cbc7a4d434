package com.player;

import com.common.BaseDataBinding;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;

/**
 * Supplies a value built from the held renderers factory, with the id choosing the builder hook.
 */
public final class RenderersFactorySupplier implements BaseDataBinding {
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
        // Any id outside 0 to 2 takes the default branch rather than failing.
        switch (i) {
            case 0:
                return ExoPlayer.Builder.C56(renderersFactory);
            case 1:
                return ExoPlayer.Builder.eww(renderersFactory);
            case 2:
                return ExoPlayer.Builder.IuK(renderersFactory);
            default:
                return ExoPlayer.Builder.QcT(renderersFactory);
        }
    }
}
