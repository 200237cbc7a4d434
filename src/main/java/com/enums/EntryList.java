package com.enums;

import java.util.List;

/**
 * Combines List with kotlin.jvm.internal.markers.KMappedMarker and adds no members.
 */
public interface EntryList extends List, kotlin.jvm.internal.markers.KMappedMarker {
}
