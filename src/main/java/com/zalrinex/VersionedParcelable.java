package com.zalrinex;

/**
 * Marker type. Writing needs a <SimpleName>Parcelizer in the same package.
 */
public interface VersionedParcelable {
}
