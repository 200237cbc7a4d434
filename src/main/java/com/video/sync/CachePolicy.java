/*
 * Lists three cache policies. DiskCacheFactory takes one and passes it to each SemaphoreGuard it
 * creates.
 */
package com.video.sync;

public enum CachePolicy {

    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL;

    CachePolicy() {
    }
}
