/*
 * Only a constant; the private constructor blocks instances.
 */
package com.paths;

/** The name of the video cover cache's directory under the app's cache directory. */
public final class CoverCache {
    public static final String INSTANCE = "cover_cache";

    private CoverCache() {
    }
}
