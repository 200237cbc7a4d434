/*
 * Holds a user's account data as a Parcelable, keeping each amount both as a number and as display
 * text; the registration, sign-in and avatar values are derived at construction, so unparceling
 * recomputes them.
 */
package com.solrenix.film.sb.data

import android.os.Parcelable
import com.net.ping.ImageUrlResolver
import kotlin.text.isBlank
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameMe(
    val id: String,
    val nickname: String,
    val balance: Double = 0.0,
    val balanceText: String = "¥0",
    val totalTradeAmount: Double = 0.0,
    val totalTradeAmountText: String = "¥0",
    val canTradeAmount: Double = 0.0,
    val canTradeAmountText: String = "¥0",
    val validBetAmount: Double = 0.0,
    val validBetAmountText: String = "¥0",
    val isSetSecurityCode: Boolean = false,
    val avatarPath: String? = "",
    val avatarGroup: String? = "",
    val bindPhone: String = "",
    val createdAt: Long = 0L,
    val level: Int =0,
    val kefuUrl: String ="",
    val token: String ="",
) : Parcelable {
    /**
     * A createdAt of zero or below counts as not registered.
     */
    @IgnoredOnParcel
    val isRegIn:Boolean = createdAt>0L
    /**
     * True only when bindPhone has a non-whitespace character.
     */
    @IgnoredOnParcel
    val isSignedIn:Boolean = !bindPhone.isBlank()
    /**
     * Resolved from avatarPath and avatarGroup, either of which may be null.
     */
    @IgnoredOnParcel
    val avatar: String? = ImageUrlResolver.resolveImageUrl(avatarPath, avatarGroup)

    // Kotlin callers read the text through its Java getter name.
    @JvmName("validBetAmountTextOf")
    fun getValidBetAmountText(): String = validBetAmountText
}
