/*
 * Wraps an OkHttpClient built once from the given builder and exposes that client's settings as
 * read-only properties under getter names set with JvmName. Most properties copy the built client
 * directly; proxySelector, routeDatabase and the TLS fields are resolved here. The init block
 * fills the TLS fields, either from the built client when it has an SSL socket factory or from
 * Platform otherwise, then checks the invariants they must satisfy. Calls made through newCall go
 * to the built client, not to the values stored here.
 */
package com.vellano

import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Call
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.CookieJar
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.internal.tls.CertificateChainCleaner
import okhttp3.Dispatcher
import okhttp3.internal.platform.Platform
import okhttp3.ConnectionPool
import okhttp3.internal.proxy.NullProxySelector
import okhttp3.Request
import okhttp3.internal.connection.RouteDatabase
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList
import java.net.Proxy
import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class ConfigSource(
    clientBuilder: OkHttpClient.Builder,
) : Cloneable, Call.Factory {
    // OkHttpClient.Builder keeps its settings internal; the client it builds shows them under the same names
    private val builder: OkHttpClient = clientBuilder.build()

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

    @get:JvmName("eventListenerFactory") val eventListenerFactory: EventListener.Factory = builder.eventListenerFactory

    @get:JvmName("retryOnConnectionFailure") val retryOnConnectionFailure = builder.retryOnConnectionFailure

    @get:JvmName("authenticator") val authenticator: Authenticator = builder.authenticator

    @get:JvmName("followRedirects") val followRedirects = builder.followRedirects

    @get:JvmName("followSslRedirects") val followSslRedirects: Boolean = builder.followSslRedirects

    @get:JvmName("cookieJar") val cookieJar: CookieJar = builder.cookieJar

    @get:JvmName("cache") val cache: Cache? = builder.cache

    @get:JvmName("dns") val dns: Dns = builder.dns

    @get:JvmName("proxy") val proxy: Proxy? = builder.proxy

    /**
     * An explicit proxy wins and disables selection; otherwise the builder's selector is used,
     * then the JVM default, then NullProxySelector.
     */
    @get:JvmName("proxySelector") val proxySelector: ProxySelector =
        when {
            proxy != null -> NullProxySelector
            else -> builder.proxySelector ?: ProxySelector.getDefault() ?: NullProxySelector
        }

    @get:JvmName("proxyAuthenticator") val proxyAuthenticator: Authenticator = builder.proxyAuthenticator

    @get:JvmName("socketFactory") val socketFactory: SocketFactory = builder.socketFactory

    /**
     * These TLS fields and certificatePinner get no initializer here; every branch of the first
     * when in init must assign each of them exactly once.
     */
    val sslSocketFactory: SSLSocketFactory?
    val certificateChainCleaner: CertificateChainCleaner?

    @get:JvmName("x509TrustManager") val x509TrustManager: X509TrustManager?

    @get:JvmName("connectionSpecs") val connectionSpecs: List<ConnectionSpec> = builder.connectionSpecs

    @get:JvmName("protocols") val protocols: List<Protocol> = builder.protocols

    @get:JvmName("hostnameVerifier") val hostnameVerifier: HostnameVerifier =
        builder.hostnameVerifier

    @get:JvmName("certificatePinner") val certificatePinner: CertificatePinner

    @get:JvmName("connectTimeoutMillis") val connectTimeout: Int = builder.connectTimeoutMillis

    @get:JvmName("readTimeoutMillis") val readTimeout: Int = builder.readTimeoutMillis

    @get:JvmName("writeTimeoutMillis") val writeTimeout: Int = builder.writeTimeoutMillis

    @get:JvmName("minWebSocketMessageToCompress") val minWebSocketMessageToCompress: Long =
        builder.minWebSocketMessageToCompress

    /**
     * A fresh RouteDatabase is used when the built client returns null.
     */
    @get:JvmName("routeDatabase") val routeDatabase: RouteDatabase = builder.routeDatabase ?: RouteDatabase()

    /**
     * Uses a default builder, so the TLS fields come from Platform.
     */
    constructor() : this(OkHttpClient.Builder())

    /**
     * This is Object.clone, a shallow copy; the copy shares the same built client and property
     * objects.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    /**
     * This block comes after every property initializer, which Kotlin runs in declaration order,
     * so connectionSpecs and builder are already set when it reads them.
     */
    init {
        when {
            // Any TLS spec triggers TLS setup; with DEFAULT_CONNECTION_SPECS, MODERN_TLS matches.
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
                            // the built client's pinner already carries its chain cleaner
                } else {
                    // CertificateChainCleaner创建
                    val platformTrustManager = Platform.get().platformTrustManager()
                    x509TrustManager = platformTrustManager
                    // The socket factory and chain cleaner are both derived from the same platform
                    // trust manager, so they stay consistent.
                    sslSocketFactory = Platform.get().newSslSocketFactory(platformTrustManager)
                    val trustRootIndex = Platform.get().buildCertificateChainCleaner(platformTrustManager)
                    this.certificateChainCleaner = trustRootIndex
                    certificatePinner =
                        builder.certificatePinner
                }
            }

            else -> {
                // With cleartext-only specs, every TLS field is null and the pinner is the
                // default.
                sslSocketFactory = null
                certificateChainCleaner = null
                x509TrustManager = null
                certificatePinner = CertificatePinner.DEFAULT
            }
        }

        // A failing check throws IllegalStateException with the whole list in the message.
        check(interceptors.all { it != null }) { "Null interceptor: $interceptors" }
        check(networkInterceptors.all { it != null }) {
            "Null network interceptor: $networkInterceptors"
        }
        when {
            // Re-asserts what the first when assigned, so any change to one branch must still pass
            // these checks.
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
    override fun newCall(request: Request): Call = builder.newCall(request)

    companion object {
        // HTTP_2 is listed before HTTP_1_1, and MODERN_TLS before CLEARTEXT.
        @JvmField val DEFAULT_PROTOCOLS: List<Protocol> = immutableListOf(Protocol.HTTP_2, Protocol.HTTP_1_1)
        @JvmField val DEFAULT_CONNECTION_SPECS: List<ConnectionSpec> = immutableListOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)
    }
}
