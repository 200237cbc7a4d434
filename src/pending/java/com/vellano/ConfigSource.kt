package com.vellano

import com.call.StreamAllocation
import com.dalnebex.SafeParcelReader
import com.dispatch.Dispatcher
import com.ixleza.ActionDispatcher
import com.platform.Platform
import com.pool.ConnectionPool
import com.proxy.NullProxySelector
import com.request.MediaQueue
import com.routes.RouteDatabase
import com.util.immutableListOf
import com.util.toImmutableList
import java.net.Proxy
import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class ConfigSource(
    builder: Builder,
) : Cloneable, CallFactory {
    @get:JvmName("dispatcher") val dispatcher: Dispatcher = builder.dispatcher

    /**
     * 返回用于来自新调用的连接的连接池
     */
    @get:JvmName("connectionPool") val connectionPool: ConnectionPool = builder.connectionPool

    /** Immutable copy of the builder's interceptors. */
    @get:JvmName("interceptors") val interceptors: List<Interceptor> =
        builder.interceptors.toImmutableList()

    /** Immutable copy of the builder's network interceptors. */
    @get:JvmName("networkInterceptors") val networkInterceptors: List<Interceptor> =
        builder.networkInterceptors.toImmutableList()

    @get:JvmName("eventListenerFactory") val eventListenerFactory: ActionDispatcher = builder.eventListenerFactory

    @get:JvmName("retryOnConnectionFailure") val retryOnConnectionFailure = builder.retryOnConnectionFailure

    @get:JvmName("authenticator") val authenticator: Authenticator = builder.authenticator

    @get:JvmName("followRedirects") val followRedirects = builder.followRedirects

    @get:JvmName("followSslRedirects") val followSslRedirects: Boolean = builder.followSslRedirects

    @get:JvmName("cookieJar") val cookieJar: Authenticator = builder.cookieJar

    @get:JvmName("cache") val cache: Cache? = builder.cache

    @get:JvmName("dns") val dns: Dns = builder.dns

    @get:JvmName("proxy") val proxy: Proxy? = builder.proxy

    @get:JvmName("proxySelector") val proxySelector: ProxySelector =
        when {
            // An explicit proxy wins, and the selector is never consulted. Otherwise the builder's
            // selector is used, then the JVM default, then NullProxySelector, because getDefault
            // can return null.
            proxy != null -> NullProxySelector
            else -> builder.proxySelector ?: ProxySelector.getDefault() ?: NullProxySelector
        }

    @get:JvmName("proxyAuthenticator") val proxyAuthenticator: Authenticator = builder.proxyAuthenticator

    @get:JvmName("socketFactory") val socketFactory: SocketFactory = builder.socketFactory

    val sslSocketFactory: SSLSocketFactory?
    val certificateChainCleaner: SafeParcelReader?

    @get:JvmName("x509TrustManager") val x509TrustManager: X509TrustManager?

    @get:JvmName("connectionSpecs") val connectionSpecs: List<ConnectionSpec> = builder.connectionSpecs

    @get:JvmName("protocols") val protocols: List<HttpProtocol> = builder.protocols

    @get:JvmName("hostnameVerifier") val hostnameVerifier: HostnameVerifier =
        builder.hostnameVerifier

    @get:JvmName("certificatePinner") val certificatePinner: CertificatePinner

    @get:JvmName("connectTimeoutMillis") val connectTimeout: Int = builder.connectTimeout

    @get:JvmName("readTimeoutMillis") val readTimeout: Int = builder.readTimeout

    @get:JvmName("writeTimeoutMillis") val writeTimeout: Int = builder.writeTimeout

    @get:JvmName("minWebSocketMessageToCompress") val minWebSocketMessageToCompress: Long =
        builder.minWebSocketMessageToCompress

    /**
     * When the builder supplies no database, each instance gets its own, so route history is not
     * shared.
     */
    @get:JvmName("routeDatabase") val routeDatabase: RouteDatabase = builder.routeDatabase ?: RouteDatabase()

    /**
     * This takes every setting from a default Builder.
     */
    constructor() : this(Builder())

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    /**
     * This block runs after the property initializers above, so connectionSpecs is already set.
     * Every branch must assign the four TLS vals exactly once.
     */
    init {
        when {
            // TLS material is built only when at least one spec is TLS. A cleartext-only config
            // keeps all of it null.
            connectionSpecs.any { it.isTls } -> {
                val builderSslSocketFactory = builder.sslSocketFactory
                if (builderSslSocketFactory != null) {
                    sslSocketFactory = builderSslSocketFactory
                    // If they give us a socket factory, we must give them a certificate chain cleaner.
                    val certificateChainCleaner = builder.certificateChainCleaner!!
                    this.certificateChainCleaner = certificateChainCleaner
                    x509TrustManager = builder.x509TrustManager!!
                    certificatePinner =
                        builder.certificatePinner
                            .withCertificateChainCleaner(certificateChainCleaner)
                } else {
                    // CertificateChainCleaner创建
                    val platformTrustManager = Platform.current.platformTrustManager()
                    x509TrustManager = platformTrustManager
                    sslSocketFactory = Platform.current.newSslSocketFactory(platformTrustManager)
                    val trustRootIndex = Platform.current.buildCertificateChainCleaner(platformTrustManager)
                    this.certificateChainCleaner = trustRootIndex
                    certificatePinner =
                        builder.certificatePinner.withCertificateChainCleaner(trustRootIndex)
                }
            }

            else -> {
                // The checks below require this exact shape: three nulls and the DEFAULT pinner.
                sslSocketFactory = null
                certificateChainCleaner = null
                x509TrustManager = null
                certificatePinner = CertificatePinner.DEFAULT
            }
        }

        // Each failed check throws IllegalStateException, so a bad config fails at construction,
        // not on first call.
        check(interceptors.all { it != null }) { "Null interceptor: $interceptors" }
        check(networkInterceptors.all { it != null }) {
            "Null network interceptor: $networkInterceptors"
        }
        when {
            // These checks re-verify the invariant the branch above set up, whichever path was
            // taken.
            connectionSpecs.any { it.isTls } -> {
                checkNotNull(sslSocketFactory) { "sslSocketFactory == null" }
                checkNotNull(certificateChainCleaner) { "certificateChainCleaner == null" }
                checkNotNull(x509TrustManager) { "x509TrustManager == null" }
            }

            else -> {
                check(sslSocketFactory == null)
                check(certificateChainCleaner == null)
                check(x509TrustManager == null)
                check(certificatePinner == CertificatePinner.DEFAULT)
            }
        }
    }

    /** Creates a call for [request]. */
    fun newCall(request: MediaQueue): StreamAllocation = StreamAllocation(this, request)

    companion object {
        @JvmField val DEFAULT_PROTOCOLS: List<HttpProtocol> = immutableListOf(HttpProtocol.HTTP_2, HttpProtocol.HTTP_1_1)
        @JvmField val DEFAULT_CONNECTION_SPECS: List<ConnectionSpec> = immutableListOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)
    }
}
