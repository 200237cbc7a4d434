/*
 * Value object for one registered route: its path, its target class, an optional interceptor list
 * and an int of flags. Equality and hashing cover all four fields.
 */
package com.fendarel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteEntry {
    public final Class clazz;
    public final int flags;
    public final List<String> interceptors;
    public final String path;

    /**
     * Only the path is null-checked. A null class is accepted here but throws later in equals and
     * hashCode, which call methods on it directly. The interceptors may be null, and RouteRegistry
     * always passes null.
     */
    public RouteEntry(String str, Class cls, List<String> list, int i) {
        Intrinsics.checkNotNullParameter(str, "path");
        this.path = str;
        this.clazz = cls;
        this.interceptors = list;
        this.flags = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = obj instanceof RouteEntry;
            String str = this.path;
            if (z) {
                RouteEntry routeEntry = (RouteEntry) obj;
                String str2 = routeEntry.path;
                // areEqual tolerates null on either side, so two entries whose interceptors are
                // both null still compare equal.
                if (Intrinsics.areEqual(str, str2) && this.clazz.equals(routeEntry.clazz) && Intrinsics.areEqual(this.interceptors, routeEntry.interceptors) && this.flags == routeEntry.flags) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds path, class, interceptors and flags in with the usual 31 multiplier, and a null
        // interceptor list contributes 0.
        int hashCode = (this.clazz.hashCode() + (this.path.hashCode() * 31)) * 31;
        List list = this.interceptors;
        return ((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.flags;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Route(path=").append(this.path).append(", clazz=").append(this.clazz).append(", interceptors=").append(this.interceptors).append(", flags=").append(this.flags).append(')').toString();
    }
}
