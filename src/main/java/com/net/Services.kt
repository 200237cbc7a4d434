/*
 * A thin forwarder: create returns whatever ServiceLocator.getService gives for the class.
 */
package com.net

/** The app's API services under the name its callers use; com.ib2.ServiceLocator builds and keeps them. */
object Services {
    @JvmStatic
    fun <T : Any> create(service: Class<T>): T = com.ib2.ServiceLocator.getService(service)
}
