/*
 * Carries a tip as serializable data; every field has a default, so a bare TipAction() is a toast
 * with an empty message.
 */
package com.lornelix.common.data

import kotlinx.serialization.Serializable

@Serializable
data class TipAction(
    val type: String = TIP_TOAST,
    val message: String = "",
    val cancelUrl: String = "",
    val cancelName: String = "取消",
    val okUrl: String = "",
    val okName: String = "确定",
    val isClosePage: Boolean = false,
) {
    /**
     * Candidate values for type, though the class itself accepts any string there.
     */
    companion object {
        const val TIP_TOAST = "toast"
        const val TIP_ALERT = "alert"
        const val TIP_CONFIRM = "confirm"
        const val TIP_GOLD_TOAST = "goldToast"
        const val TIP_VIP_TOAST = "vipToast"
        const val TIP_MIX_TOAST = "mixedToast"
    }
}
