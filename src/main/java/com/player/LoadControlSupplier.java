/*
 * Wraps one LoadControl as a Guava Supplier; because the field is final, every get returns the
 * instance given to the constructor.
 */
package com.player;

import com.google.common.base.Supplier;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;

public final class LoadControlSupplier implements Supplier {
    public final int id;
    public final LoadControl loadControl;

    public LoadControlSupplier(LoadControl loadControl, int i) {
        this.id = i;
        this.loadControl = loadControl;
    }

    @Override // com.common.BaseDataBinding
    public final Object get() {
        int i = this.id;
        LoadControl loadControl = this.loadControl;
        // Both branches return the stored load control, so id does not change the result.
        switch (i) {
            case 0:
                return loadControl;
            default:
                return loadControl;
        }
    }
}
