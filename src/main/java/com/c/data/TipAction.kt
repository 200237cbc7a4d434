/*
 * Describes a tip to show: its type, message, cancel and ok buttons with their urls and labels,
 * and whether to close the page.
 */
package com.c.data

data class TipAction(
    val type: String = TIP_TOAST,
    val message: String = "",
    val cancelUrl: String = "",
    val cancelName: String = "取消",
    val okUrl: String = "",
    val okName: String = "确定",
    val isClosePage: Boolean = false
) {
    /**
     * Allowed values for type; the default is TIP_TOAST.
     */
    companion object {
        const val TIP_GOLD_TOAST = "goldToast"
        const val TIP_VIP_TOAST = "vipToast"
        const val TIP_MIX_TOAST = "mixedToast"
        const val TIP_TOAST = "toast"
        const val TIP_CONFIRM = "confirm"
        const val TIP_ALERT = "alert"
    }
}
