package com.ib2

import retrofit2.Retrofit as qDb
import com.app.http.AppDependencyProvider

object ServiceLocator {
    lateinit var client: AppDependencyProvider

    private val serviceFactory: qDb by lazy { client.invoke() as qDb }

    /**
     * The game server's services go through a client of their own: HostInterceptor 1 puts in the game line
     * (CacheSettings.lastGame), ApiInterceptor 5 the game headers and game X-Token, ApiInterceptor 4 decrypts.
     */
    private val gameServices = setOf(com.api.GameApi::class.java, com.api.UserApi::class.java,
        com.api.PayApi::class.java, com.api.TradeApi::class.java)
    private val gameFactory: qDb by lazy {
        val builder = okhttp3.OkHttpClient.Builder()
        builder.interceptors() += com.zalrorix.HostInterceptor(1)
        builder.interceptors() += com.jaltavel.ApiInterceptor(5)
        builder.networkInterceptors() += com.jaltavel.ApiInterceptor(4)
        serviceFactory.newBuilder().client(builder.build()).build()
    }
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
        return (if (c in gameServices) gameFactory else serviceFactory).create(c).also { serviceCache[c] = it }
    }

    /** The same service, under the other names the callers use. */
    @JvmStatic
    fun <T : Any> get(c: Class<T>): T = getService(c)

    @JvmStatic
    fun <T : Any> create(c: Class<T>): T = getService(c)
}
