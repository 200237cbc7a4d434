/*
 * Holds a user profile as a Parcelable data class. Only the primary-constructor fields are written
 * to a parcel; the derived flags below are marked IgnoredOnParcel and computed once from those
 * fields whenever an instance is built, so unparceling rebuilds them.
 */
package com.c.data

import android.os.Parcelable
import com.net.ping.ImageUrlResolver
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Me(
    val id: String,
    val nickname: String,
    val avatarPath: String? = "",
    val avatarGroup: String? = "",
    val inviteCode: String = "",
    val inviteText: String = "",
    val shareUrl: String = "",
    val shareText: String = "",
    val inviteCount: Int = 0,
    val bindLogin: Int = 0,
    val bindAccount: String = "",
    val bindEmail: String = "",
    val bindPhone: String = "",
    val bindInvite: String = "",
    val kefuUrl: String = "",
    val restoreToken: String = "",
    val createdAt: Long = 0,
    val level: Int = 0,
    val teenMode: Int = 0,
    val player: String = "default",
    val changeDomain: Boolean = false,
    val urls: DomainLists = DomainLists(),
    val channelId: String = "",
    val displayTeenMode: Boolean = false,
    val vip: VipData = VipData(),
    val displayExchange: Boolean = false,
    val isAccelerate: Int = 0,
) : Parcelable {

    /**
     * Resolved once at construction from avatarPath and avatarGroup, so copy() with a new path
     * re-resolves it.
     */
    @IgnoredOnParcel
    val avatar: String? = ImageUrlResolver.resolveImageUrl(avatarPath, avatarGroup)

    /**
     * Any positive value counts, e.g. 2 gives true while 0 or -1 give false.
     */
    @IgnoredOnParcel
    val hasAccelerate = isAccelerate > 0

    /** The signed-in session's token (UserSession keeps it apart from the profile); empty when signed out. */
    val token: String get() = com.lanlarix.UserSession.getToken()

    @IgnoredOnParcel
    val isRegIn = createdAt > 0

    @IgnoredOnParcel
    val isSignedIn: Boolean = bindLogin > 0

    /**
     * Read once at construction, so the default VipData() decides the default flag.
     */
    @IgnoredOnParcel
    val isVip: Boolean = vip.level > 0

    @IgnoredOnParcel
    val isBindInvite: Boolean = bindInvite.isNotEmpty()

    @IgnoredOnParcel
    val isBindPhone: Boolean = bindPhone.isNotEmpty()

    @IgnoredOnParcel
    val isBindEmail: Boolean = bindEmail.isNotEmpty()

    // Kotlin callers also read these through their Java getter names.
    @JvmName("idOf")
    fun getId(): String = id

    /**
     * The JvmName keeps this from clashing with the property's own JVM getter, which has the same
     * signature.
     */
    @JvmName("signedInOf")
    fun isSignedIn(): Boolean = isSignedIn

    @JvmName("bindPhoneOf")
    fun isBindPhone(): Boolean = isBindPhone

}
