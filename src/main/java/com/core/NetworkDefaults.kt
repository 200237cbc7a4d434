/*
 * One SharedConfig, created when the object loads, exposed as a static Java field.
 */
package com.core

import com.support.SharedConfig

/** The network settings shared by the app's OkHttp clients. */
object NetworkDefaults {
    @JvmField
    val current = SharedConfig()
}
