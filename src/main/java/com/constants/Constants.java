/*
 * Holds shared string constants; the private constructor keeps the class from being instantiated.
 */
package com.constants;

public final class Constants {
    /** The name of the video cover cache, also its directory under the cache directory. */
    public static final String COVER_TAG = "cover_cache";

    private Constants() {
    }
}
