/*
 * A function reference that passes its string argument unchanged to onTvConnect on the given
 * VodDetailFragment.
 */
package com.prinolix.detail

import kotlin.jvm.internal.FunctionReferenceImpl

class TvConnectReference(receiver: VodDetailFragment) : FunctionReferenceImpl(1, receiver, VodDetailFragment::class.java, "onTvConnect", "onTvConnect(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(p1: String) {
        (receiver as VodDetailFragment).onTvConnect(p1)
    }
}
