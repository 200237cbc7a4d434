package com.TlL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** The app-wide coroutine scope, as the requests that outlive their screen are started in. */
@OptIn(DelicateCoroutinesApi::class)
object GpO {
    @JvmField
    val N5U: CoroutineScope = GlobalScope
}
