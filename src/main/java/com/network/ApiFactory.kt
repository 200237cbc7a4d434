/*
 * getService forwards to ServiceLocator unchanged; @JvmStatic lets Java call it without INSTANCE.
 */
package com.network

/** The app's API services under the name its callers use; com.ib2.ServiceLocator builds and keeps them. */
object ApiFactory {
    @JvmStatic
    fun <T : Any> getService(service: Class<T>): T = com.ib2.ServiceLocator.getService(service)
}
