/*
 * Wraps a map of response headers so the null key, which HttpURLConnection uses for the status
 * line, stays out of sight. Lookups with null fail, the key and entry views are filtered, and size
 * and emptiness ignore that key. Both mode values behave the same apart from which FilterPredicate
 * mode is passed. Views are live Guava filters over the wrapped map, not copies.
 */
package com.nornedex;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResponseHeadersMap extends ForwardingMap {
    public final int mode;
    public final Map headers;

    public ResponseHeadersMap(Map map, int mode) {
        super();
        this.mode = mode;
        this.headers = map;
    }

    @Override
    public final Map delegate() {
        switch (this.mode) {
            case 0:
                return this.headers;
            default:
                return this.headers;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        switch (this.mode) {
            case 0:
                // A null key is reported absent even when the wrapped map holds the status line
                // under it.
                return obj != null && super.containsKey(obj);
            default:
                return obj != null && super.containsKey(obj);
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        switch (this.mode) {
            case 0:
                return super.standardContainsValue(obj);
            default:
                return super.standardContainsValue(obj);
        }
    }

    @Override
    public final Set entrySet() {
        switch (this.mode) {
            case 0:
                // Keeps entries with a non-null key; the set is a view, so removing through it
                // changes the wrapped map.
                return Sets.filter(super.entrySet(), new FilterPredicate(1));
            default:
                return Sets.filter(super.entrySet(), new FilterPredicate(2));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.mode) {
            case 0:
                // standardEquals compares entrySet() with the other map's entry set, so the hidden
                // entry takes no part.
                return obj != null && super.standardEquals(obj);
            default:
                return obj != null && super.standardEquals(obj);
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (this.mode) {
            case 0:
                return obj == null ? null : (List) super.get(obj);
            default:
                return obj == null ? null : (List) super.get(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.mode) {
            case 0:
                // The hash is summed over the filtered entry set, which keeps it consistent with
                // equals.
                return super.standardHashCode();
            default:
                return super.standardHashCode();
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                // A map holding only the status-line entry counts as empty: headers with just the
                // null key report isEmpty true and size 0.
                return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
            default:
                return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
        }
    }

    @Override
    public final Set keySet() {
        switch (this.mode) {
            case 0:
                return Sets.filter(super.keySet(), new FilterPredicate(0));
            default:
                return Sets.filter(super.keySet(), new FilterPredicate(3));
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                // A wrapped map with the null key and three headers reports 3.
                return super.size() - (super.containsKey(null) ? 1 : 0);
            default:
                return super.size() - (super.containsKey(null) ? 1 : 0);
        }
    }
}
