/*
 * Guards OkHttp calls with shared failure thresholds, one for requests with the X-CDN: 1 header
 * and one for the rest. Each call first checks its variant's static counters; at 3 or more it
 * resets the counter, clears the matching map and throws before sending. Otherwise the request
 * proceeds: a non-2xx answer other than 304 throws at once for CDN requests, while for other
 * requests it raises a per-host count that throws once past 20.
 */
package com.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import com.zalrorix.LineException as RetryException
import com.alvanex.Logger2
import com.net.ping.AppUtils

// variant 0 uses the "gx" log prefix and its own failure counters; any other value uses the default ones
class CdnRetryInterceptor(@JvmField val variant: Int) : Interceptor {

    /**
     * The key is scheme, host, optional port and first slash, so one host on two ports is counted
     * apart.
     */
    @JvmField
    val hostRegex = Regex("""https?://[\w\-\.\:]+/""")
    /**
     * Per instance, unlike the counters; intercept only clears it.
     */
    @JvmField
    val cache = mutableMapOf<Any, Any>()
    /**
     * Failure count per host key for non-CDN requests; every clearing empties all hosts at once.
     */
    @JvmField
    val logic = mutableMapOf<String, Int>()
    /**
     * These codes come back uncounted: a 404 or 500 is returned as is, while a 502 raises the
     * host's count.
     */
    @JvmField
    val logicFailCodes = listOf(400, 401, 403, 404, 405, 406, 500)

    companion object {
        // Static, so shared by every instance: variant 0 uses cacheFailuresGx and logicFailures,
        // other variants use cacheFailures and logicFailuresDefault. intercept only reads them and
        // resets one to 0.
        @JvmField
        var cacheFailuresGx = 0
        @JvmField
        var cacheFailures = 0
        @JvmField
        var logicFailures = 0
        @JvmField
        var logicFailuresDefault = 0

        // The screens' names for cacheFailures, the count of failed X-CDN loads: a load that
        // answers resets it, a failed one raises it.
        var failCount: Int
            get() = cacheFailures
            set(value) {
                // Variant 0 checks cacheFailuresGx, so these aliases only affect instances with a
                // non-zero variant.
                cacheFailures = value
            }
        var failureCount: Int
            get() = cacheFailures
            set(value) {
                cacheFailures = value
            }
        var retryCount: Int
            get() = cacheFailures
            set(value) {
                cacheFailures = value
            }
        var delay: Int
            get() = cacheFailures
            set(value) {
                cacheFailures = value
            }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return when (variant) {
            0 -> {
                val request = chain.request()
                // Headers iterates name/value pairs, so both must match exactly and
                // case-sensitively; x-cdn: 1 or X-CDN: true does not count as CDN.
                val hasCdnHeader = request.headers.contains(Pair("X-CDN", "1"))
                AppUtils.logError("gx getCacheCount $cacheFailuresGx | getLogicCount- $logicFailures")
                if (hasCdnHeader) {
                    // The call that finds the counter at 3 resets it while throwing, so the next
                    // CDN request is sent.
                    if (cacheFailuresGx >= 3) {
                        Logger2.logCount(cacheFailuresGx, "gx ")
                        cacheFailuresGx = 0
                        try {
                            cache.clear()
                        } catch (e: Exception) {
                        }
                        throw RetryException("request cache " + request.url)
                    }
                } else if (logicFailures >= 3) {
                    logicFailures = 0
                    try {
                        logic.clear()
                    } catch (e: Exception) {
                    }
                    throw RetryException("request logic " + request.url)
                }
                val response = chain.proceed(request)
                val hostMatch = hostRegex.find(request.url.toString())
                val host = if (hostMatch != null) hostMatch.value else ""
                // Empty when the URL doesn't match, e.g. a bracketed IPv6 host; the response is
                // then returned whatever its code.
                if (host.length > 0) {
                    val successful = response.isSuccessful
                    val code = response.code
                    // isSuccessful covers 200 to 299, so a 302 reaching here counts as a failure;
                    // only 304 is exempt.
                    if (code != 304 && !successful) {
                        val successState = response.isSuccessful
                        AppUtils.logError("gx resp host=${host} =  ${code} -> ${response.message} | ${successState}")
                        if (hasCdnHeader) {
                            cache.clear()
                            response.close()
                            throw RetryException("request cache fail ${host} | ${code}=" + response.message)
                        }
                        if (!logicFailCodes.contains(code)) {
                            var currentCount: Int?
                            try {
                                currentCount = logic[host]
                                currentCount = (if (currentCount == null) 0 else currentCount) + 1
                                // The 21st counted failure for one host clears the map for all
                                // hosts and throws; with A at 20 and B at 5, A's next failure
                                // resets both.
                                if (currentCount > 20) {
                                    logic.clear()
                                } else {
                                    logic[host] = currentCount
                                }
                            } catch (exc: Exception) {
                                // A map error drops the count, so the response is returned, not
                                // thrown.
                                Logger2.logWarning("gx resp logic host=", exc.message)
                                currentCount = null
                            }
                            if (currentCount != null && currentCount > 20) {
                                response.close()
                                throw RetryException("request max logic fail " + request.url)
                            }
                        }
                    }
                }
                response
            }
            else -> {
                // Same steps as variant 0, but with cacheFailures, logicFailuresDefault and
                // unprefixed logs; a change must be made in both branches.
                val request = chain.request()
                val hasCdnHeader = request.headers.contains(Pair("X-CDN", "1"))
                AppUtils.logError(" getCacheCount $cacheFailures | getLogicCount- $logicFailuresDefault")
                if (hasCdnHeader) {
                    if (cacheFailures >= 3) {
                        Logger2.logCount(cacheFailures, "xxx ")
                        cacheFailures = 0
                        try {
                            cache.clear()
                        } catch (e: Exception) {
                        }
                        throw RetryException("request cache " + request.url)
                    }
                } else if (logicFailuresDefault >= 3) {
                    logicFailuresDefault = 0
                    try {
                        logic.clear()
                    } catch (e: Exception) {
                    }
                    throw RetryException("request logic " + request.url)
                }
                val response = chain.proceed(request)
                val hostMatch = hostRegex.find(request.url.toString())
                val host = if (hostMatch != null) hostMatch.value else ""
                if (host.length > 0) {
                    val successful = response.isSuccessful
                    val code = response.code
                    if (code != 304 && !successful) {
                        val successState = response.isSuccessful
                        AppUtils.logError("resp host=${host} =  ${code} -> ${response.message} | ${successState}")
                        if (hasCdnHeader) {
                            cache.clear()
                            response.close()
                            throw RetryException("request cache fail ${host} | ${code}=" + response.message)
                        }
                        if (!logicFailCodes.contains(code)) {
                            var currentCount: Int?
                            try {
                                currentCount = logic[host]
                                currentCount = (if (currentCount == null) 0 else currentCount) + 1
                                if (currentCount > 20) {
                                    logic.clear()
                                } else {
                                    logic[host] = currentCount
                                }
                            } catch (exc: Exception) {
                                Logger2.logWarning("resp logic host=", exc.message)
                                currentCount = null
                            }
                            // Only a count above 20 throws; the 20th failure is stored and its
                            // response returned.
                            if (currentCount != null && currentCount > 20) {
                                response.close()
                                throw RetryException("request max logic fail " + request.url)
                            }
                        }
                    }
                }
                response
            }
        }
    }
}
