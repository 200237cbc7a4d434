/*
 * Describes one selectable pay type and derives its icon from the type code, while the mutable
 * selected flag lets a list mark the chosen entry.
 */
package com.solrenix.film.sb.data

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.solrenix.film.sb.R

@Keep
data class PayType(
    val id:String,
    val name:String,
    val type:String,
    var selected: Boolean = false
) {
    /**
     * Type codes outside 1 to 4 fall back to the card icon.
     */
    @DrawableRes
    val typeResId:Int = when (type) {
        "1" -> R.mipmap.sb_ic_paytype_alipay
        "2" -> R.mipmap.sb_ic_paytype_wx
        "3" -> R.mipmap.sb_ic_paytype_card
        "4" -> R.mipmap.sb_ic_paytype_usdt
        else -> R.mipmap.sb_ic_paytype_card
    }
}
