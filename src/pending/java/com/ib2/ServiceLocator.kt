package com.ib2

import com.LAu.qDb
import com.app.http.AppDependencyProvider

object ServiceLocator {
    lateinit var client: AppDependencyProvider

    private val serviceFactory: qDb by lazy { ServiceClientProvider(client) }
    /**
     * Keyed by the requested class; the cache is a plain map with no locking, so it must only be
     * used from a single thread.
     */
    private val serviceCache = LinkedHashMap<Class<*>, Any>()

    fun <T : Any> getService(c: Class<T>): T {
        if (serviceCache.containsKey(c)) {
            @Suppress("UNCHECKED_CAST")
            return serviceCache[c] as T
        }
        // On a cache miss the factory builds the service, which is stored so the next request gets
        // the same instance.
        return serviceFactory.gzN(c).also { serviceCache[c] = it }
    }
}
