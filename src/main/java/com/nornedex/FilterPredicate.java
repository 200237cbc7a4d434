/*
 * A Guava predicate whose test depends on mode. Modes 0 and 3 accept non-null strings, and modes 1
 * and 2 accept map entries with a non-null key. Any other mode defers to
 * HttpDataSource.REJECT_PAYWALL_TYPES on the string. ResponseHeadersMap uses the first four modes
 * to drop null keys.
 */
package com.nornedex;

import com.google.common.base.Predicate;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;

public final class FilterPredicate implements Predicate {
    public final int mode;

    public FilterPredicate(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((String) obj) != null;
            case 1:
                return ((Map.Entry) obj).getKey() != null;
            case 2:
                return ((Map.Entry) obj).getKey() != null;
            case 3:
                return ((String) obj) != null;
            default:
                return HttpDataSource.REJECT_PAYWALL_TYPES.apply((String) obj);
        }
    }
}
