/*
 * Version made of integer parts; CURRENT is 1.0.7.
 */
package com.obtalix;

import com.ixtafen.Intrinsics;
import com.version.BaseVersion;

import java.util.Arrays;

public final class Version extends BaseVersion {

    public static final Version CURRENT = new Version(1, 0, 7);

    static {
        // Builds and discards an empty Version while the class loads.
        new Version();
    }

    public Version(int... numbers) {
        // The super constructor gets a copy, not the caller's array.
        super(Arrays.copyOf(numbers, numbers.length));
        Intrinsics.checkNotNullParameter(numbers, "numbers");
    }
}
