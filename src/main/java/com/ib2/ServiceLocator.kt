package com.ib2

import retrofit2.Retrofit as qDb
import com.app.http.AppDependencyProvider

object ServiceLocator {
    lateinit var client: AppDependencyProvider

    private val serviceFactory: qDb by lazy { client.invoke() as qDb }
    /**
     * Keyed by the requested class; the cache is a plain map with no locking, so it must only be
     * used from a single thread.
     */
    private val serviceCache = LinkedHashMap<Class<*>, Any>()

    @JvmStatic
    fun <T : Any> getService(c: Class<T>): T {
        if (serviceCache.containsKey(c)) {
            @Suppress("UNCHECKED_CAST")
            return serviceCache[c] as T
        }
        // On a cache miss the factory builds the service, which is stored so the next request gets
        // the same instance.
        return serviceFactory.create(c).also { serviceCache[c] = it }
    }

    /** The same service, under the other names the callers use. */
    @JvmStatic
    fun <T : Any> get(c: Class<T>): T = getService(c)

    @JvmStatic
    fun <T : Any> create(c: Class<T>): T = getService(c)
}
