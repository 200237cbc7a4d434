/*
 * A Java-callable lookup returning the ServiceLocator instance for a service class.
 */
package com.http

import com.ib2.ServiceLocator

/** The app's API services. */
object Api {
    @JvmStatic
    fun <T : Any> create(service: Class<T>): T = ServiceLocator.getService(service)
}
