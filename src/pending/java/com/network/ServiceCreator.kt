package com.network

import com.ib2.ServiceLocator

/** The API services of the comment screens, built and cached by [ServiceLocator]. */
object ServiceCreator {
    @JvmStatic
    fun <T : Any> create(service: Class<T>): T = ServiceLocator.getService(service)
}
