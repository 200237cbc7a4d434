package com.taltanex;

/**
 * Selects which results are included.
 */
public enum ConflictScope {
    /** Only include results with conflicts. */
    CONFLICTS_ONLY,
    /** Only include results without conflicts. */
    SUCCESS_ONLY,
    /** Include both conflicting and successful results. */
    BOTH
}
