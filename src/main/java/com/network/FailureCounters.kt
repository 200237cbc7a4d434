/*
 * Two objects expose CdnRetryInterceptor's two static counters as properties. Each getter and
 * setter reads or writes the interceptor's field directly, and the objects keep no state of their
 * own.
 */
package com.network

import com.interceptor.CdnRetryInterceptor

/**
 * The failure count of the logic host (no X-CDN header) that CdnRetryInterceptor variant 0
 * reads: at 3 it clears the logic cache and fails the next request.
 */
object BuildConfig {
    @JvmStatic
    var logicFailures: Int
        get() = CdnRetryInterceptor.logicFailures
        set(value) {
            CdnRetryInterceptor.logicFailures = value
        }
}

/**
 * The failure count of the logic host that the other CdnRetryInterceptor variants read: replies
 * reset it, errors raise it, and at 3 the interceptor clears the logic cache.
 */
object XuMixMethodSub {
    @JvmStatic
    var failCount: Int
        get() = CdnRetryInterceptor.logicFailuresDefault
        set(value) {
            CdnRetryInterceptor.logicFailuresDefault = value
        }
}
