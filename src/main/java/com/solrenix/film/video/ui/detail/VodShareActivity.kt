/*
 * Shows a share card for one video, with share links, the user's invite code and a QR code, plus
 * copy, QQ, poster and WeChat buttons. check() sets the window colours, wires the loading view's
 * retry, empty and error handlers and fills text from AppConfigStore. It then binds the throttled
 * buttons, starts loading the QR code and observes the user flow. setImmersive requests the share
 * details for vodId through VodApi. refreshInviteCard and updateInviteText redraw the parts that
 * depend on canInvite and UserSession, and saveInviteImage writes the invite layout to a JPEG.
 */
package com.solrenix.film.video.ui.detail

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.Window
import com.app.adapter.ViewBindingAdapter
import com.androidutils.getActivityWindowHelper
import com.androidutils.getActivityWindowInsetsHelper
import com.androidutils.setFullscreen
import com.androidutils.uriCacheKey
import com.quanerio.VodApi
import com.lanlarix.AppConfig
import com.lanlarix.UserSession
import com.velvinia.binding.InviteShareBinding
import com.melsatia.ViewBinderFactory
import com.c.ui.arch.XuArchActivity
import com.selrevel.RecyclerBindingAdapter
import com.net.ping.AppConfigStore
import com.common.formatDuration
import com.coroutine.CoroutineLauncher
import com.extensions.collectIt
import com.extensions.viewToBitmap
import com.renletro.BundleFieldReader
import com.factory.LoadingViewFactory
import com.files.BitmapFiles
import com.game.DelegatingHolder
import com.request.ImageRequestBuilder
import com.imageload.ImageLoaders
import com.listeners.StateAction
import com.alvanex.Logger2
import com.solrenix.film.video.R
import com.scope.LifecycleScopes
import com.ib2.ServiceLocator
import com.share.ShareQrLoader
import com.prinolix.detail.VodShareActions
import com.prinolix.detail.VodShareClickListener
import com.userconfig.LoadingView
import com.textview.ImageBindingAdapter
import java.io.File
import kotlin.reflect.KProperty

class VodShareActivity : XuArchActivity(R.layout.activity_vod_share) {

    /**
     * Gates the user row in refreshInviteCard; while false the row stays hidden whatever the
     * session says.
     */
    var canInvite: Boolean = false
    /**
     * Created on first access and reused after that, so every caller shares one binding.
     */
    val binding: InviteShareBinding by lazy {
        ViewBinderFactory.create(this, "contentView()", InviteShareBinding::class.java)
    }
    val vodId: String by BundleFieldReader("0", 2)
    val viewModel: LoadingView by lazy(LoadingViewFactory(this, 7))
    var pendingShareUrl: String = ""
    val permissions: List<String> = listOf("android.permission.MANAGE_EXTERNAL_STORAGE")

    /**
     * Renders lytInvite as it looks now and saves it; any exception from rendering or writing
     * yields null, so callers must handle a missing file. The name is built from vodId, so vodId
     * 123 gives ncat_invite_detail_42123.jpeg and one video always maps to one file name.
     */
    fun saveInviteImage(): File? {
        try {
            val bitmap = viewToBitmap(binding.lytInvite)
            val image = BitmapFiles.saveBitmap(this, bitmap, String.format("ncat_invite_detail_%s.jpeg", "42" + vodId))
            return image
        } catch (e: Exception) {
            return null
        }
    }

    override fun setImmersive(z: Boolean) {
        val api = ServiceLocator.getService(VodApi::class.java)
        // The same handler class receives both outcomes, with 0 for the result and 1 for the
        // failure.
        collectIt(api.getShareDetail(vodId), this, VodShareActions(this, 0)).onFailure = VodShareActions(this, 1)
    }

    override fun check() {
        // Content draws behind a transparent status bar, and setLightStatusBar(false) keeps the
        // status icons light.
        val helper = getActivityWindowInsetsHelper(this)
        val window = helper.window as Window
        setFullscreen(window, true)
        window.statusBarColor = 0
        helper.setLightStatusBar(false)

        val windowHelper = getActivityWindowHelper(this)
        windowHelper.setNavigationBarColor(AppConfig.mineColor)
        windowHelper.setLightNavigationBar(false)

        // Retry goes to VodShareClickListener, while empty and error go to StateAction bound to
        // the dialog; show() runs only after all three are set.
        val dialog = viewModel.stateCallbacks()
        dialog.onRetry = VodShareClickListener(this, 0)
        dialog.onEmpty = StateAction(dialog, 8)
        dialog.onError = StateAction(dialog, 9)
        viewModel.show()

        val binding = binding
        binding.toolbar.setNavigationOnClickListener { finish() }
        val forever2 = AppConfigStore.INSTANCE.forever2
        // With no forever2 config the URL is empty, so url "abc" gives 扫码安装或搜索App|永久网址 then ”abc“
        // on a new line, and no config gives empty quotes.
        val shareUrl = forever2?.url ?: ""
        val freeTips = AppConfigStore.INSTANCE.freeTips
        binding.txtFree.text = freeTips
        binding.txtScan.text = String.format("扫码安装或搜索App|永久网址\n”%s“", shareUrl)

        // Each share button is throttled with a 1000 ms window; the four buttons use handler
        // indices 6 to 9.
        RecyclerBindingAdapter.throttleClick(binding.lytCopy, 1000L, VodShareActions(this, 6))
        RecyclerBindingAdapter.throttleClick(binding.lytQq, 1000L, VodShareActions(this, 7))
        RecyclerBindingAdapter.throttleClick(binding.lytPoster, 1000L, VodShareActions(this, 8))
        RecyclerBindingAdapter.throttleClick(binding.lytWx, 1000L, VodShareActions(this, 9))
        // Fills the login-dependent text once now; later user changes arrive through the observer
        // below.
        updateInviteText()

        val userShareUrl = UserSession.currentUser.shareUrl
        // The QR code uses the share URL as it is at this moment, loaded in a coroutine tied to
        // this activity's lifecycle.
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, ShareQrLoader(this, userShareUrl, null), 3)
        // 监听
        UserSession.userFlow.observe(this, DelegatingHolder(VodShareActions(this, 10), 2))
    }

    /**
     * Shows the user row only when canInvite is true and the user has displayExchange set;
     * otherwise it is hidden. A null avatar becomes an empty string, so the logo is shown as the
     * fallback or error image. Hardware bitmaps are off and ARGB_8888 is forced, because hardware
     * bitmaps cannot be drawn into a software canvas.
     */
    fun refreshInviteCard() {
        if (canInvite && UserSession.currentUser.displayExchange) {
            val me = UserSession.currentUser
            val binding = binding
            binding.lytUser.visibility = View.VISIBLE
            val view = binding.imgAvatar
            val avatar = me.avatar ?: ""
            val imageLoader = ImageLoaders.get(view.context)
            val cacheKey = uriCacheKey(Uri.parse(avatar))
            val request = ImageRequestBuilder(view.context)
            request.data = avatar
            request.target(view)
            request.cacheKey = cacheKey
            request.allowHardware = false
            request.bitmapConfig = Bitmap.Config.ARGB_8888
            request.premultipliedAlpha = true
            val placeholder = R.mipmap.mainm_logo_radius
            request.placeholder(placeholder)
            request.error(placeholder)
            request.fallback(placeholder)
            imageLoader.enqueue(request.build())
            // The invite code is set as HTML so the code shows in red after the label.
            ImageBindingAdapter.setHtml(
                binding.txtCode,
                String.format("我的邀请码: <font color=\"#E50916\">%s</font>", me.inviteCode)
            )
            return
        }
        binding.lytUser.visibility = View.GONE
    }

    /**
     * The toolbar's right button routes to feedback for a bound login and to the login page
     * otherwise. The tip line shows only with displayExchange: logged-in users get the invite
     * count and remaining VIP time, so a count of 3 reads 已邀请3人 followed by the formatted
     * duration. Everyone else gets a login prompt that routes to login.
     */
    fun updateInviteText() {
        val binding = binding
        if (UserSession.isBindLogin()) {
            binding.barRight.text = "反馈联系"
            ViewBindingAdapter.bindRoute(binding.barRight, "feedback")
        } else {
            binding.barRight.text = "登录再分享"
            ViewBindingAdapter.bindRoute(binding.barRight, "user/login")
        }
        binding.txtLogin.visibility = if (UserSession.currentUser.displayExchange) View.VISIBLE else View.GONE
        if (UserSession.currentUser.displayExchange) {
            if (UserSession.isBindLogin()) {
                Logger2.setFormattedText(
                    arrayOf<Any?>(UserSession.currentUser.inviteCount, formatDuration(UserSession.vipDuration())),
                    2,
                    "已邀请%s人，剩余%s高速观影特权",
                    binding.txtLogin
                )
            } else {
                binding.txtLogin.text = "为防止特权丢失！发送邀请分享前，请先用手机号登录注册"
                ViewBindingAdapter.bindRoute(binding.txtLogin, "user/login")
            }
        }
    }

    companion object {
        /** The delegated properties, read by the Java handlers beside this screen. */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf()
    }
}
