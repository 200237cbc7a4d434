/*
 * Only kind 23 casts its argument, to XuSimpleNullResult, and logs its data. Every other kind logs
 * the argument through string interpolation, so a null prints as null.
 */
package com.ixleza

import com.c.data.XuSimpleNullResult
import com.net.ping.AppUtils

/**
 * The cinema screen's callbacks of its online-viewing report; kind selects the branch: 23 logs
 * the server's answer, 24 the failure.
 */
class RequestCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            23 -> AppUtils.logError("logOnline cinema it= " + (p1 as XuSimpleNullResult<*>).data)
            else -> AppUtils.logError("logOnline cinema catch= $p1")
        }
    }
}
