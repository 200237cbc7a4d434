package com.setup

import com.net.ping.LineRepository
import okhttp3.OkHttpClient

/**
 * Run once from LineRepository's init: gives the repository the HTTP client that its heartbeat
 * probes and DoH requests go through.
 */
class RepositorySetup {
    init {
        LineRepository.okHttpClient = OkHttpClient()
    }
}
