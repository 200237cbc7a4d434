/*
 * getApiService forwards to ServiceLocator unchanged; @JvmStatic exposes it to Java as a static
 * method.
 */
package com.network

/** The app's API services under the name its callers use; com.ib2.ServiceLocator builds and keeps them. */
object ApiManager {
    @JvmStatic
    fun <T : Any> getApiService(service: Class<T>): T = com.ib2.ServiceLocator.getService(service)
}
