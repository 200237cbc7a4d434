package com.belrolin;

import com.DK4.My4;
import com.KHg.m64;
import com.krW.I9l;

public final class NotifyDataSetChangedAction extends My4 implements m64 {
    final SkeletonSwitcher switcher;

    public NotifyDataSetChangedAction(SkeletonSwitcher switcher) {
        super(0);
        this.switcher = switcher;
    }

    /**
     * Rebinds every skeleton row, then returns I9l.m64.
     */
    @Override
    public Object invoke() {
        notifyChanged();
        return I9l.m64;
    }

    public final void notifyChanged() {
        this.switcher.skeletonAdapter.notifyDataSetChanged();
    }
}
