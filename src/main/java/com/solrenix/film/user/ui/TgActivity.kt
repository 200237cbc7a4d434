/*
 * Shows the invite screen in fullscreen with a transparent status bar. It fills in the free-tips
 * and search hints, loads the share image, and shows invite details that depend on whether the
 * user has a bound login. refreshInviteInfo runs once during check and again on every userFlow
 * emission, so login changes update the right bar button, the invite summary and the invite code.
 * The save, copy and share buttons each pass ShareInviteHandler a different mode, and
 * saveInviteImage turns the invite layout into a saved image file.
 */
package com.solrenix.film.user.ui

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.user.account.ui.loadShareImage
import com.user.account.ui.ShareInviteHandler
import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as singleClickWithTime
import com.velvinia.user.databinding.InviteQrBinding
import com.ext.captureBitmap
import com.html.HtmlTagHandler
import com.htmltext.setHtml
import com.image.saveBitmap
import com.app.adapter.ViewBindingAdapter
import com.solrenix.film.user.R
import com.lanlarix.AppConfig
import com.lanlarix.UserSession
import com.spanned.parseHtml
import com.net.ping.AppConfigStore.INSTANCE as AppConfigStore
import com.net.ping.AppUtils.formatRemainingTime
import com.net.ping.AppUtils.getAppString as getStringFromContext
import com.window.getActivityWindowHelper
import com.window.getActivityWindowInsetsHelper
import com.window.setFullscreen
import kotlinx.coroutines.launch
import java.io.File
import java.net.URLEncoder

/**
 * TG 说明页。
 */
class TgActivity : XuArchActivity(R.layout.activity_tg) {

    val viewBinding: InviteQrBinding by viewBinding()
    /**
     * Exposed as a plain Java field and holds a single storage permission name.
     */
    @JvmField val permissions = listOf(
        "android.permission.MANAGE_EXTERNAL_STORAGE",
    )

    /**
     * Captures lytInvite as a bitmap and saves it under the fixed name "ncat_invite.jpeg",
     * returning saveBitmap's result. Any Exception from capturing or saving yields null, so
     * callers must check for null.
     */
    fun saveInviteImage(): File? = try {
        val currentBitmap = viewBinding.lytInvite.captureBitmap()
        saveBitmap(
            this,
            currentBitmap,
            "ncat_invite.jpeg"
        )
    } catch (e: Exception) {
        null
    }

    override fun check() {
        // Window setup turns on fullscreen, makes the status bar transparent and turns the light
        // flag off. The activity window helper then gets the theme colour and a non-light status
        // bar.
        val insetsHelper = getActivityWindowInsetsHelper()
        val window = insetsHelper.window
        window.setFullscreen(true)
        @Suppress("DEPRECATION") window.setStatusBarColor(Color.TRANSPARENT)
        insetsHelper.setLight(false)

        getActivityWindowHelper().apply {
            contractColor = AppConfig.mineColor
            lightStatusBar = false
        }

        viewBinding.toolbar.setNavigationOnClickListener { finish() }

        viewBinding.run {
            txtFree.text = AppConfigStore.getFreeTips()
            txtSearch.text = String.format(
                "建议截图分享或推荐朋友用bing搜索“%s”",
                getStringFromContext(R.string.app_name)
            )
            // Every userFlow emission reapplies the login-dependent views.
            UserSession.userFlow.observe(this@TgActivity) {
                refreshInviteInfo()
            }
            // The share URL is read once here. The image loads in lifecycleScope, so the work is
            // cancelled when the activity is destroyed.
            val currentShareUrl = UserSession.currentUser.shareUrl
            lifecycleScope.launch {
                loadShareImage(currentShareUrl)
            }
            // Called directly so the views are filled even before userFlow emits.
            refreshInviteInfo()
            btnOpen.apply {
                val shareUrl = UserSession.currentUser.shareUrl
                if (shareUrl.isNotEmpty()) {
                    // Only the displayed text is shortened. A value starting with "http", which
                    // includes https, is shown as its host, or in full if it cannot be parsed. Any
                    // other value is shown as it is.
                    val url = if (shareUrl.startsWith("http")) {
                        with(okhttp3.HttpUrl.Companion) { shareUrl.toHttpUrlOrNull()?.host ?: shareUrl }
                    } else shareUrl

                    // The route always gets the full share URL, UTF-8 encoded, plus isShowBar=1
                    // and the current time as t, so each binding builds a different route string.
                    ViewBindingAdapter.bindRoute(this, "web?url=" + URLEncoder.encode(shareUrl, "utf-8") + "&isShowBar=1&t=" + System.currentTimeMillis())
                    movementMethod = LinkMovementMethod.getInstance()
                    val text = getString(R.string.user_tg_kf)
                    // user_tg_kf is used as a format string with the shown URL as its one argument
                    // and is then parsed as HTML. LinkMovementMethod, set just above, lets its
                    // links respond to taps.
                    this.text = String.format(text,url).parseHtml(HtmlTagHandler())
                }
            }

            // The three buttons differ only in ShareInviteHandler's mode: 1 for save, 2 for copy
            // and 3 for share.
            btnSave.singleClickWithTime(1000L) { ShareInviteHandler(this@TgActivity, 1).invoke(it) }
            btnCopy.singleClickWithTime(1000L) { ShareInviteHandler(this@TgActivity, 2).invoke(it) }
            ViewBindingAdapter.bindRoute(txtLogin, AppConfig.getInviteTip2().ifEmpty { "about" })
            btnShare.singleClickWithTime(1000L) { ShareInviteHandler(this@TgActivity, 3).invoke(it) }
        }
    }

    /**
     * Reads UserSession on each call, so it reflects the latest login state. barRight routes to
     * feedback when a login is bound and to login otherwise. txtLogin is shown only when
     * displayExchange is true, and txtCode only for bound logins.
     */
    fun refreshInviteInfo() {
        viewBinding.run {
            if (UserSession.isBindLogin()) {
                barRight.text = "反馈联系"
                ViewBindingAdapter.bindRoute(barRight, "feedback")
            } else {
                barRight.text = "登录再分享"
                ViewBindingAdapter.bindRoute(barRight, "user/login")
            }
            txtLogin.visibility = if (UserSession.currentUser.displayExchange) View.VISIBLE else View.GONE
            if (UserSession.currentUser.displayExchange) {
                if (UserSession.isBindLogin()) {
                    // For example, with 3 invites the text says 3 people were invited, followed by
                    // the remaining privilege time from formatRemainingTime(getVipDuration()).
                    txtLogin.text = String.format(
                        "已邀请%s人，剩余%s高速观影特权",
                        UserSession.currentUser.inviteCount,
                        formatRemainingTime(UserSession.getVipDuration())
                    )
                } else {
                    // Users without a bound login get a login prompt, and txtLogin routes to the
                    // login screen.
                    txtLogin.text = "为防止特权丢失！发送邀请分享前，请先用手机号登录注册"
                    ViewBindingAdapter.bindRoute(txtLogin, "user/login")
                }
            }
            txtCode.apply {
                this.visibility = if (UserSession.isBindLogin()) View.VISIBLE else View.GONE
                // The invite code is inserted into the HTML and shown in red.
                setHtml(String.format("好友输入邀请码<font color=\"#E50916\">%s</font>，享高清加速观影特权", UserSession.currentUser.inviteCode))


            }
        }

    }

    companion object {
        /** Read by the screen's Java handlers before they use it. */
        const val DEFAULT_FLAG = 0
        /**
         * Both aliases equal DEFAULT_FLAG, so they are 0.
         */
        const val stability = DEFAULT_FLAG
        const val INITIAL_VALUE = DEFAULT_FLAG
    }
}
