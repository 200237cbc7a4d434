/* Stand-in for PhotoPreview (the wgw photo preview library, which the registry doesn't serve): a preview built from a builder, with its settings gzN
   and its activity m64. u2N keeps each activity's preview dialog (weakly, keyed by the activity's toString) so a second preview reuses it. */
package com.l83;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class C56 {
    public static final Map<String, WeakReference<com.wgw.photo.preview.C56>> u2N = new HashMap<>();

    public final m64 gzN;
    public final FragmentActivity m64;

    public C56(com.ZM9.aZT builder) {
        this.gzN = (m64) builder.V3Y;
        this.m64 = builder.m64;
    }
}
