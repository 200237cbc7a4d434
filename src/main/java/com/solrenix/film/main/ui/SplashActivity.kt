/*
 * Runs the launch screen: check() sets the cutout mode and fullscreen bars, then either runs a
 * startup task when "app_privacy" is stored as true or shows the agreement dialog first.
 * loadBanner shows the free tips and starts checkLine. Offline, checkLine applies cached init
 * data; online, it checks lines on the IO dispatcher and branches on the int result into the DoH
 * dialog, loadInit or the line dialog. A DoH pick stores its id and runs checkLine again, and a
 * line pick goes straight to loadInit. navigateToMain only leaves while resumed, and onResume
 * finishes any navigation that was put off.
 */
package com.solrenix.film.main.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lanlavan.ApiService
import com.appinfo.getVersionName
import com.c.data.Doh
import com.c.data.InitData
import com.c.data.LineItem
import com.c.ui.arch.XuArchActivity
import com.net.ping.AppUtils
import com.net.ping.CacheSettings.INSTANCE as CacheSettings
import com.net.ping.AppConfigStore.INSTANCE as ConfigStore
import com.net.ping.ImageUrlResolver
import com.net.ping.LineRepository
import com.net.ping.MemoryCache
import com.net.ping.PrefDelegates
import com.lanlarix.AppConfig
import com.lanlarix.PreferenceDelegate
import com.fenridex.AgreementDialog
import com.fenridex.DohDialog
import com.fenridex.LineDialog
import com.app.startup.SplashActivityTask
import com.app.startup.SplashActivityHandler
import com.app.startup.splashResourceCheck
import com.utils.hideSystemBars
import com.utils.isNetworkConnected
import com.utils.windowInsetsHelper
import com.utils.setFullscreen
import com.extensions.setNavigationBarLight
import com.request.request
import com.image.ImageLoader
import com.ib2.ServiceLocator
import com.solrenix.film.main.R
import com.support.bindView
import com.support.setDohId
import com.toolkit.toUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.KProperty

@SuppressLint("CustomSplashScreen")
class SplashActivity : XuArchActivity(R.layout.acticity_splash) {

    /**
     * Set by navigateToMain, so a navigation asked for while paused is completed in onResume.
     */
    private var isNeedDestroy = false

    /**
     * The splash image loader; it is never assigned in this class.
     */
    var imageLoader: ImageLoader? = null

    /**
     * Persisted flag, true until the first navigation to main; while true, checkLine also forces a
     * full line check.
     */
    private var isFirstLaunch by PrefDelegates.boolDelegate(true)

    /** Set when the status text turns into the skip button. */
    @JvmField
    var needsRoute = false

    private val txtStatus by bindView<TextView>(R.id.txt_status)

    private val bg by bindView<View>(R.id.bg)

    private val mk by bindView<View>(R.id.mk)

    private val txtFree by bindView<TextView>(R.id.txt_free)

    private val txtVer by bindView<TextView>(R.id.txt_ver)

    /**
     * Produced by a SplashActivityTask and cast; the cast throws if the task returns anything
     * other than an AgreementDialog.
     */
    private val agreementDialog by lazy {
        SplashActivityTask(this, 3).invoke() as AgreementDialog
    }

    val dohDialog by lazy {
        DohDialog(this, ::onSelectDoh)
    }
    /**
     * When the line check fails, another SplashActivityTask runs in place of a toast.
     */
    private val lineDialog by lazy {
        LineDialog(this, { SplashActivityTask(this, 8).invoke() }, ::onSelectLine)
    }

    /**
     * Starts true, so a navigateToMain call before any onPause goes ahead at once.
     */
    private var isResumed = true

    override fun check() {
        // The cutout mode exists only from API 28; any exception is swallowed so the splash still
        // starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            } catch (e: Exception) {
            }
        }

        // 设置全屏和沉浸式状态栏
        val helper = this.windowInsetsHelper
        val helperWindow = helper.window
        setFullscreen(helperWindow, true)
        helperWindow.setNavigationBarLight(false)
        helper.setStatusBarColor(Color.TRANSPARENT)
        // 隐藏系统UI
        hideSystemBars(window)

        txtVer.text = "V${getVersionName(this)}"
        setStatus("正在启动，请稍候…")
        // Until the agreement is accepted it is asked first; accepting stores the consent, runs
        // the init that needs it and loads the banner, which later starts go to directly.
        if (getSharedPreferences("app_common_config", MODE_PRIVATE).getBoolean("app_privacy", false)) {
            SplashActivityTask(this, 7).invoke()
        } else {
            agreementDialog.show()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes back, and home if it is delivered, without calling super, so
        // these keys cannot close the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (isNeedDestroy) {
            navigateToMain()
        }
    }

    fun getStatusText(): TextView = txtStatus

    /** The view the splash ad image is shown in. */
    val splashImageView: Lazy<View> = lazy { bg }

    /** Starts the splash anew: no route yet, the starting status shown. */
    fun prepareStartup() {
        needsRoute = false
        setStatus("正在启动，请稍候…")
    }

    fun setLoadingText(text: CharSequence) = setStatus(text)

    fun setStatus(message: CharSequence) {
        // An empty message is replaced by "启动中...", so the status line is never blank.
        txtStatus.text = if (message.isEmpty()) "启动中..." else message
    }

    fun navigateToMain() {
        isNeedDestroy = true
        // While paused it returns here; isNeedDestroy is already set, so onResume calls this
        // again. Both paths open "main" and finish; the first launch also clears isFirstLaunch.
        if (!isResumed) return
        if (isFirstLaunch) {
            isFirstLaunch = false
            toUri(Uri.parse("main"), Bundle())
            finish()
            return
        }
        toUri(Uri.parse("main"), Bundle())
        finish()
    }

    fun loadBanner() {
        val forever = ConfigStore.getForever2()
        val bannerUrl = forever?.url ?: ""
        txtFree.text = ConfigStore.getFreeTips()
        // checkLine suspends, so it runs in lifecycleScope and is cancelled with the activity.
        lifecycleScope.launch {
            checkLine()
        }
    }

    fun showDohDialog() {
        // The dialog is opened only if it is not already showing, and the status text becomes a
        // tap target that opens it again after it is dismissed.
        if (!dohDialog.isShowing) {
            dohDialog.selectCurrent()
        }
        txtStatus.text = "请选择DOH"
        txtStatus.setOnClickListener { dohDialog.selectCurrent() }
    }

    fun showLineDialog() {
        if (!lineDialog.isShowing) {
            lineDialog.loadLines()
        }
        txtStatus.text = "请选择线路"
        txtStatus.setOnClickListener { lineDialog.loadLines() }
    }

    private suspend fun checkLine() {
        val startTime = System.currentTimeMillis()
        // Without a network, cached init data is applied and the splash step goes on to the main
        // screen.
        if (!isNetworkConnected()) {
            update(ConfigStore.getInitData())
            splashResourceCheck(this, "")
            return
        }
        // 首次启动或没有缓存线路时需要重新检测
        val needCheck = isFirstLaunch || CacheSettings.lineList.list.isEmpty()
        val result = withContext(Dispatchers.IO) {
            LineRepository.checkLines(needCheck, true)
        }
        AppUtils.logError("checkResult $needCheck => $result")
        // For example, a result of -1 opens the DoH dialog and 0 goes on to loadInit; every other
        // value opens the line dialog in a new lifecycleScope coroutine.
        when (result) {
            -1 -> showDohDialog()
            0 -> loadInit()
            else -> lifecycleScope.launch { showLineDialog() }
        }
        AppUtils.logError("check useTime = ${System.currentTimeMillis() - startTime}")
    }

    fun onSelectLine(line: LineItem) {
        setStatus("线路切换成功")
        // The chosen line is not used here; the status is updated and init is requested again.
        loadInit()
    }

    fun onSelectDoh(doh: Doh) {
        // The full checkLine runs again, so a DoH that still gives -1 brings the DoH dialog back.
        setDohId(doh.id)
        lifecycleScope.launch {
            checkLine()
        }
    }

    fun loadInit() {
        AppUtils.logError("loadInit start")
        // On success the data goes to SplashActivityHandler and then the resource check; on error
        // the message is shown in the status line.
        ServiceLocator.getService(ApiService::class.java).init()
            .request(this) {
                SplashActivityHandler(this, 1).invoke(it)
                lifecycleScope.launch { splashResourceCheck(this@SplashActivity, "") }
            }
            .onError = {
                setStatus(it.msg)
            }
    }

    fun update(data: InitData) {
        AppUtils.logError("splash ======== update")
        // Sets the invite route, the image groups and initData, then merges config before
        // userCenterUrls into the PreferenceDelegate cache, and saves the domain sets last.
        MemoryCache.put("inviteUrl", "user/invite")
        ImageUrlResolver.updateGroups(data.groups)
        AppConfig.initData = data

        // 合并所有配置到 PreferenceDelegate.valueCache
        PreferenceDelegate.putAll(data.config)
        PreferenceDelegate.putAll(data.userCenterUrls)

        AppConfig.logEnabled = true

        // 保存 txtDomains 和 urls
        LineRepository.saveDomainSets(data.txtDomains, data.urls)
    }

    companion object {
        /**
         * Holds the KProperty reference of the one persisted delegate, isFirstLaunch.
         */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(SplashActivity::isFirstLaunch)
    }
}
