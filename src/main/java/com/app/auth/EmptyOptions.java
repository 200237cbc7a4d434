/*
 * A singleton DefaultHolder whose instances all compare equal and share one fixed hash code, so
 * any EmptyOptions can stand in for INSTANCE in maps and comparisons.
 */
package com.app.auth;

import com.google.android.gms.common.internal.Objects;
import com.dalledex.DefaultHolder;

import java.util.Arrays;

public final class EmptyOptions implements DefaultHolder {
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyOptions)) {
            return false;
        }
        // Every compared pair is null, so this is always true and any two EmptyOptions instances
        // are equal.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Boolean bool = Boolean.FALSE;
        // A fixed array of four FALSE values and five nulls gives a constant hash, which keeps
        // hashCode consistent with equals.
        return Arrays.hashCode(new Object[]{bool, bool, null, bool, bool, null, null, null, null});
    }
}
