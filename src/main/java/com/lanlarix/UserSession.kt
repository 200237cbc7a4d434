/*
 * Keeps the signed-in user and token for the whole app in one object. Changes are persisted to
 * UserStore and fed into a shared session holder, from which the user, token, login, bind,
 * nickname, phone and email streams are derived. setCurrentUser is the single write path. Token
 * and id reads prefer UserStore and fall back to a JSON config file in the public Downloads
 * folder, which is only read when the storage permission check passes. The remaining helpers
 * compute masked contact details, VIP status and aliases over the same current user.
 */
package com.lanlarix

import android.Manifest
import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.XPR.gzN
import com.XPR.hoM
import com.abe.qDb
import com.c.data.Me
import com.c.data.UserConfig
import com.net.ping.AppUtils
import com.net.ping.DownloadPaths
import com.l3V.C56
import com.log.LogUtils
import com.prefs.Preference
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.io.File

object UserSession : Preference {

    // region 属性
    private val session = gzN<Me>(1)

    /** The signed-in user's holder (session), as Java code reads it. */
    @JvmField
    val meState: gzN<Me> = session

    val userFlow = qDb.hoM(session)

    /**
     * Every derived stream maps the same session holder, and each lambda turns a null Me into an
     * empty string or false.
     */
    @JvmField
    val tokenFlow = qDb.hoM(qDb.cP1(session) { x: Me? -> x?.token ?: "" })
    /**
     * This is true only for a user with a non-empty token, whereas isLoggedIn checks getToken,
     * which reads UserStore and then the config file.
     */
    @JvmField
    val loginFlow = qDb.hoM(qDb.cP1(session) { x: Me? -> x != null && x.token.isNotEmpty() })
    @JvmField
    val bindFlow = qDb.hoM(qDb.cP1(session) { x: Me? -> x != null && x.bindLogin > 0 })
    val nicknameFlow = qDb.hoM(qDb.cP1(session) { x: Me? -> x?.nickname ?: "" })
    val phoneFlow = qDb.hoM(qDb.cP1(session) { x: Me? -> x?.bindPhone ?: "" })
    val emailFlow = qDb.hoM(qDb.cP1(session) { x: Me? -> x?.bindEmail ?: "" })

    val userCache = hoM<Any?>()
    val configFlow = hoM<Any?>()
    val tokenCache = hoM<Any?>()
    val profileCache = hoM<Any?>()
    val avatarFlow = hoM<Any?>()
    @JvmField
    val idFlow = hoM<Any?>()
    val roleFlow = hoM<Any?>()
    val createdFlow = hoM<Any?>()
    val vipFlow = hoM<Any?>()
    val endTimeFlow = gzN<Any?>(0)
    // The home page's current channel index, set as each channel page resumes.
    val channelPosition = gzN<Any?>(0)
    val loginEvent = hoM<Any?>()
    val logoutEvent = hoM<Any?>()
    val bindEvent = hoM<Any?>()
    val configEvent = hoM<Any?>()
    //endregion

    //单例模式用户
    @JvmField
    var currentUser = UserStore.INSTANCE.getMe2()

    //缓存token
    private var cachedToken: String = ""

    //缓存id
    private val cachedId: String = ""

    /**
     * Read from UserStore once, when the object initializes.
     */
    private val deviceId = UserStore.INSTANCE.deviceId

    /** The session itself, as the route handlers name it. */
    val Instance: UserSession get() = this

    /** The video tab's route (video/channel): the main screen shows the video tab and hands the uri on. */
    val centerId = hoM<Any?>()

    fun setCenterId(id: String) {
        centerId.post(id)
    }

    //刷新通知
    @JvmField
    val refreshSignal = qDb.hoM(gzN<Any?>(1))

    @JvmStatic
    fun setCurrentUser(value: Me) {
        //同步缓存与本地缓存kv持久化
        val current = currentUser
        // An equal user returns early, so UserStore is not rewritten and the holder is not given
        // the same user again.
        if (current == value) return
        currentUser = value
        UserStore.INSTANCE.me = currentUser //推送UserStore
        session.cP1(currentUser)
    }

    //更新用户
    @JvmStatic
    fun updateUser(data: Me) {
        setCurrentUser(data)
    }

    //判断是否注册
    fun isRegistered(): Boolean {
        return currentUser.createdAt > 0L
    }

    //判断是否绑定
    @JvmStatic
    fun isBindLogin(): Boolean {
        return currentUser.bindLogin > 0
    }

    //获取脱敏后的手机号
    fun getMaskedPhone(): String {
        val phone = currentUser.bindPhone
        if (phone.isBlank()) return phone
        val start = 3
        // The first 3 characters are always kept, plus the last 4 when the number is longer than 8
        // characters, otherwise the last 2. For example, 13812345678 has length 11, so hiddenCount
        // is 11-4-3=4 and the result is 138****5678, while 1234567 gives 123**67.
        val end = if (phone.length > 8) 4 else 2
        val shownEnd = phone.substring(phone.length - end)
        val shownStart = phone.substring(0, start)
        val hiddenCount = phone.length - shownEnd.length - start
        return if (hiddenCount > 0) {
            "$shownStart${"*".repeat(hiddenCount)}$shownEnd"
        } else {
            "$shownStart$shownEnd"
        }
    }

    //获取脱敏后的邮箱（显示前两位和@后的域名）
    fun getMaskedEmail(): String {
        val email = currentUser.bindEmail
        if (email.isBlank()) return email
        val atIndex = email.indexOf('@')
        // The domain keeps the '@' because the substring starts at its index.
        val domain = email.substring(atIndex)
        val shownStart = email.substring(0, 2)
        val hiddenCount = email.length - 2 - domain.length
        return if (hiddenCount > 0) {
            "$shownStart${"*".repeat(hiddenCount)}$domain"
        } else {
            "$shownStart$domain"
        }
    }

    //获取会员时长
    fun getVipDuration(): Long {
        // Returns the raw difference of the two VIP timestamps, with no unit conversion.
        val days = (currentUser.vip.endTime - currentUser.vip.startTime)
        return days
    }

    //检查会员是否有效
    @JvmStatic
    fun isVipActive(): Boolean {
        // All three conditions are needed: the isVip flag, a positive end time, and a current time
        // in epoch milliseconds at or before that end. The end moment itself still counts as
        // active.
        return currentUser.isVip && currentUser.vip.endTime > 0 && System.currentTimeMillis() <= currentUser.vip.endTime
    }


    //设置token
    @JvmStatic
    fun setToken(value: String) {
        // cachedToken starts empty, so a first call with an empty token writes nothing, and an
        // equal token is never rewritten to UserStore.
        if (cachedToken == value) return
        cachedToken = value

        // 推送到 UserStore
        UserStore.INSTANCE.pushToken = value
    }


    // 获取 token
    @JvmStatic
    fun getToken(): String {

        val userToken = UserStore.INSTANCE.pushToken
        // A non-blank stored token wins. cachedToken is never consulted, and a token found in the
        // config file is returned without being stored.
        if (!userToken.isBlank()) return userToken

        return loadUserConfig().let {
            if (it.token.length > 0) it.token else ""
        }
    }

    @JvmStatic
    fun getUserId(): String = cachedId.ifBlank {
        UserStore.INSTANCE.getMe2().id.ifBlank { //优先缓存
            val userConfig = loadUserConfig()
            if (userConfig.id.length > 0) {
                // A config hit also stores the config token and writes the id into the current
                // user through setCurrentUser, which persists it.
                setToken(userConfig.token)
                setCurrentUser(currentUser.copy(id = userConfig.id))
                userConfig.id
            } else {
                ""
            }
        }
    }

    //读取本地用户配置
    @JvmStatic
    fun loadUserConfig(): UserConfig = when {
        // If the C56.u2N check for MANAGE_EXTERNAL_STORAGE does not pass, no file is touched and a
        // default UserConfig is returned.
        C56.u2N(Android.context, listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) -> {

            val context = Android.context
            fun getText(): String {
                // From Android 11 onward the file is found in the MediaStore Downloads collection
                // by its display name; older versions read it directly from the public directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AppUtils.e("config - getTextScope")
                    val uri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    val selection = MediaStore.Downloads.DISPLAY_NAME + "=?"
                    val selectionArgs = arrayOf("ncat_user_config.txt")
                    val cr = context.contentResolver
                    // If query returns null, the loop is skipped and the function ends with an
                    // empty string.
                    cr.query(uri, null, selection, selectionArgs, null)?.use {
                        while (it.moveToNext()) {
                            val fileUri: Uri = ContentUris.withAppendedId(uri, it.getLong(it.getColumnIndex(MediaStore.MediaColumns._ID)))
                            // Rows whose stream cannot be opened are skipped, and use closes each
                            // stream after it is read.
                            val fis = cr.openInputStream(fileUri) ?: continue
                            val text = String(fis.use { i -> i.readBytes() })
                            // Only text containing "id" is accepted; otherwise the next matching
                            // row is tried.
                            if (text.contains("id")) return text
                        }
                    }
                } else {
                    AppUtils.e("config - getTextNormal")
                    val downloadsDir = Environment.getExternalStoragePublicDirectory(DownloadPaths.directory)
                    // On a first run only the directory or the empty file is created and an empty
                    // string is returned, so nothing is decoded until the file has content.
                    if (!downloadsDir.exists()) {
                        AppUtils.e("config - mkdir")
                        downloadsDir.mkdir()
                    } else {
                        val configFile = File(downloadsDir, "ncat_user_config.txt")
                        if (!configFile.exists()) {
                            AppUtils.e("config - createNewFile")
                            try {
                                configFile.createNewFile()
                            } catch (error: Exception) {
                                LogUtils.e("config get - error ", error.message)
                            }
                        } else {
                            try {
                                val text = configFile.readText()
                                AppUtils.e("config getNormalText")
                                // Text without "id" and read errors both fall through to the empty
                                // result.
                                if (text.contains("id")) return text
                            } catch (error: Exception) {
                                LogUtils.e("--------->", error.message)
                            }
                        }
                    }
                }
                return ""
            }

            val content = getText()
            if (content.isNotEmpty()) {
                // Malformed JSON yields a default UserConfig instead of throwing.
                try {
                    Json.decodeFromString<UserConfig>(content)
                } catch (_: Exception) {
                    UserConfig()
                }
            } else {
                UserConfig()
            }
        }

        else -> UserConfig()
    }

    /** The signed-in user (the same as currentUser). */
    val me: Me get() = currentUser
    val user: Me get() = currentUser

    @JvmStatic
    fun setMe(value: Me) = setCurrentUser(value)

    /** Signed in: the session has a token. */
    @JvmStatic
    fun isLoggedIn(): Boolean = getToken().isNotEmpty()

    /** Logged in with an account (the Mine tab's "尚未登陆" otherwise): a visitor's token doesn't count. */
    @JvmStatic
    fun isLogin(): Boolean = isSignedIn()

    /** This store itself, as the callers' store handle. */
    @JvmField
    val sessionStore: Preference = this

    @JvmField
    val preference: Preference = this

    /** Signed in (the session has a token). */
    val userLogged: Boolean get() = isLoggedIn()

    /** The signed-in user's changes (userFlow). */
    val userChanged get() = userFlow

    /** The user id as the home page follows it: a change reloads or drops its history row. */
    @JvmField
    val tabIndexLiveData = idFlow

    /** The home sub-pages post their tab index as each resumes (an Int: not the id stream above). */
    @JvmField
    val tabClickLiveData = hoM<Any?>()

    /** Events about films that screens observe. */
    @JvmField
    val vodEvents = hoM<Any?>()

    /**
     * Uses Me.isSignedIn on the current user and ignores the token, unlike isLoggedIn.
     */
    @JvmStatic
    fun isSignedIn(): Boolean = currentUser.isSignedIn

    @JvmStatic
    fun vipDuration(): Long = getVipDuration()

    /** The time left of the user's VIP in milliseconds; 0 once it ended. */
    @JvmStatic
    fun remainingTime(): Long = maxOf(0L, currentUser.vip.endTime - System.currentTimeMillis())
}
