/*
 * Turns a CinemaLog into a flat name-to-value map and starts the upload on SharedScope without
 * waiting for it.
 */
package com.app

import com.c.data.CinemaLog
import com.ib2.ServiceLocator
import com.ixleza.RequestCallback
import com.lanlavan.ApiService
import com.norderel.SharedScope
import com.nornedex.FileUtil
import com.request.enqueueWith

/** Sends a cinema viewing record to the server, each property under its own name. */
object CinemaLogStore {
    fun save(log: CinemaLog) {
        // Null properties are sent as empty text, so every property name is present in the map.
        val params = FileUtil.propertiesOf(CinemaLog::class).associate { it.name to (it.get(log) ?: "") }
        ServiceLocator.getService(ApiService::class.java).logPlayOnline(params).enqueueWith(SharedScope, RequestCallback(23)).onError = RequestCallback(24)
    }
}
