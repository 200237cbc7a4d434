/*
 * One step in an order's status history; ringResId and colorId map its status code to drawable and
 * color resources and are recomputed on each read.
 */
package com.solrenix.film.sb.data

import com.solrenix.film.sb.R

data class TradeStatus(
    val status: Int,
    val statusName: String = "",
    val statusAt: Long = 0,
    val statusAtText: String = "",
    val remark: String = "",
    val vouchers: List<ItemVoucher> = emptyList()) {

    /**
     * Statuses 20 and 30 count as failed and share the check ring and accent color below.
     */
    val isFail: Boolean
        get() = status in setOf(20, 30)

    val ringResId: Int
        get() = when (status) {
            10 -> R.drawable.sbd_checkbox_ring_active
            20, 30 -> R.drawable.sbd_checkbox_ring_check
            else -> R.drawable.sbd_checkbox_ring
        }

    val colorId: Int
        get() = when (status) {
            10 -> R.color.sbColorSecondary
            20, 30 -> R.color.sbTextAccent
            else -> R.color.sbTextPrimary
        }

    fun kefuUrl(): String {
        return "sb/kefu"
    }
}
