package com.net

import com.ib2.ServiceLocator

/** The app's Retrofit services (ServiceLocator.getService). */
object ApiClient {
    @JvmStatic
    fun <T : Any> create(service: Class<T>): T = ServiceLocator.getService(service)
}
