/*
 * Forwards to ServiceLocator.getService with the same class, so callers share its instances.
 */
package com.api

/** The app's API services under the name its callers use; com.ib2.ServiceLocator builds and keeps them. */
object DebugChecksHolder {
    @JvmStatic
    fun <T : Any> getApi(service: Class<T>): T = com.ib2.ServiceLocator.getService(service)
}
