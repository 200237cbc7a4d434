/*
 * Handles a TV choice on the given fragment: the exact string "scan" starts the camera scan flow,
 * and any other string opens the fragment's lazily built TV dialog.
 */
package com.prinolix.detail

import com.fenridex.ViewHolder4 as TvDialog
import kotlin.jvm.internal.FunctionReferenceImpl

class TvSelectReference(receiver: VodDetailFragment) : FunctionReferenceImpl(1, receiver, VodDetailFragment::class.java, "onTvSelect", "onTvSelect(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(p1: String) {
        val host = receiver as VodDetailFragment
        if (p1 == "scan") {
            host.launchScanPlay()
        } else {
            (host.tvDialogLazy.value as TvDialog).show()
        }
    }
}
