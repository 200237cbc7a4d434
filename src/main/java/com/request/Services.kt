/*
 * Forwards a service lookup to ServiceLocator.getService unchanged, typed by the requested class.
 */
package com.request

import com.ib2.ServiceLocator

/** The app's API interfaces, as ServiceLocator makes them. */
object Services {
    fun <T : Any> get(service: Class<T>): T = ServiceLocator.getService(service)
}
