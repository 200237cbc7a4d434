/*
 * Exposes CdnRetryInterceptor.logicFailuresDefault as currentLines; reads and writes go straight
 * through, and nothing is kept here.
 */
package com.line

import com.interceptor.CdnRetryInterceptor

object LocalDataStore {
    /**
     * Failed loads in a row on the current line: the same counter that CdnRetryInterceptor reads
     * (logicFailuresDefault) to move to another line.
     */
    var currentLines: Int
        get() = CdnRetryInterceptor.logicFailuresDefault
        set(value) {
            CdnRetryInterceptor.logicFailuresDefault = value
        }
}
