/*
 * Models one payout account and turns its type code and fields into display labels and an icon. An
 * id of "0" marks an empty account: hasData is false, and the text getters return a placeholder
 * label or an empty string. Properties with getters are recomputed on each read, while typeResId,
 * isBankType and chargeRateTxt are fixed at construction.
 */
package com.solrenix.film.sb.data

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.solrenix.film.sb.R

@Keep
data class TradeAccount(
    val id: String,
    val type: String = "",
    val typeName: String = "",
    val cardNum: String = "",
    val bankName: String = "",
    val cardName: String = "",
    val phone: String = "",
    val chargeRate: Double = 0.0,
    val fixedChargeAmount: Double = 0.0,
    val exchangeRate: Double = 0.0,
    val canEdit: Boolean = true,
    val editWarningText: String = "",
    val images: List<ItemAccountImg> = emptyList(),
    var isSelected: Boolean = false,
) {
    /**
     * Computed once from id, while each getter below repeats the same id check inline.
     */
    val hasData: Boolean = id != "0"

    @DrawableRes
    val typeResId: Int = when (type) {
        "1" -> R.mipmap.sb_ic_paytype_alipay
        "2" -> R.mipmap.sb_ic_paytype_wx
        "3" -> R.mipmap.sb_ic_paytype_card
        "4" -> R.mipmap.sb_ic_paytype_usdt
        else -> R.mipmap.sb_ic_paytype_card
    }

    val isBankType: Boolean = type == "3"

    /**
     * chargeRate is divided by 100 before the percent sign, so 50.0 shows as 0.5%, and a zero or
     * negative rate gives an empty string.
     */
    val chargeRateTxt: String = if (chargeRate > 0)"(手续费：${(chargeRate/100f).toDouble()}%)" else ""

    val cardNameTxt:String
        get() {
            // Empty for a placeholder account or a missing name, otherwise the name with a prefix.
            return if (id == "0"|| cardName.isEmpty())""
            else "真实姓名:" + cardName
    }

    val selectTxt: String
        get() {
            if (id == "0") return "暂无"
            val map = mapOf("1" to "支付宝", "2" to "微信", "3" to "帐号", "4" to "USDT")
            // Bank accounts show the bank name and holder name, and other types show cardNum.
            val bankStr: String = when (isBankType) {
                true -> {
                    "[" + bankName + map.get(type) +"]:$cardName"
                }

                false -> {
                    "[" + map.get(type) +"]:$cardNum"
                }
            }
            return bankStr
        }

    val typeAccountTxt: String
        get() {
            if (id == "0") {
                return "暂无"
            }
            val str = when (type) {
                "3" -> "[$bankName]$cardName"
                "1" -> "[支付宝]$cardNum"
                "2" -> "[微信]$cardNum"
                "4" -> "[USDT]$cardNum"
                else -> "[未知]$cardNum"
            }
            return str
        }

    val typeAccountTxt2: String
        get() {
            if (id == "0") {
                return "暂无"
            }
            val typeMap =
                mapOf("1" to "账号", "2" to "微信号", "3" to "卡号", "4" to "收款地址")
            return typeMap[type] + ":" + cardNum
        }

    val typeName2: String
        get() {
            if (id == "0") {
                return "暂无"
            }
            val typeMap = mapOf("1" to "支付宝账号", "2" to "微信账号", "3" to "银行帐号", "4" to "USDT/TRX地址")
            // Type codes outside the map fall back to the placeholder label.
            return typeMap[type] ?: "暂无"
        }
}
