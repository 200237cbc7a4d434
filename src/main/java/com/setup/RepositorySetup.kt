/*
 * Constructing the class is its whole effect: one OkHttpClient goes to both holders, so they share
 * its connection pool and dispatcher.
 */
package com.setup

import com.net.ping.DomainPinger
import com.net.ping.LineRepository
import okhttp3.OkHttpClient

/**
 * Run once from LineRepository's init: gives the repository, and DomainPinger that its line checks
 * ping through, the HTTP client for heartbeat probes and DoH requests.
 */
class RepositorySetup {
    init {
        val client = OkHttpClient()
        LineRepository.okHttpClient = client
        DomainPinger.okHttpClient = client
    }
}
