/* Stand-in for PhotoPreview's builder (the wgw photo preview library, which the registry doesn't serve): the activity the preview shows over, m64,
   and its settings, V3Y (a com.l83.m64), filled in by the caller. */
package com.ZM9;

import androidx.fragment.app.FragmentActivity;

public final class aZT {
    public final FragmentActivity m64;
    public final Object V3Y = new com.l83.m64();

    public aZT(FragmentActivity activity) {
        this.m64 = activity;
    }
}
