/*
 * Shows a full-screen WebView page whose URL comes from the launch extras, defaulting to a bundled
 * demo page. check() prepares the window, then attaches the page, chrome and download clients and
 * the settings, and loads the URL last. Back steps through page history before the activity is
 * left, and onDestroy tears the WebView down. onResume calls Pun.u2N for FLT_TAG unless its lookup
 * reports isShow as true.
 */
package com.solrenix.film.sb.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.ixleza.DispatchRunnable
import com.ixleza.PlayWebViewClient
import com.cutout.DisplayCutoutHelper
import com.extensions.getActivityWindowInsetsHelper
import com.extensions.hideSystemBars
import com.extensions.setFullscreen
import com.extensions.setNavigationBarLight
import com.renletro.BundleFieldReader
import com.r5Q.Pun
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.support.bindView
import com.app.startup.ActivityChromeClient
import com.webclient.ActivityDownloadListener
import me.jessyan.autosize.internal.CancelAdapt
import kotlin.reflect.KProperty

class PlayActivity : BaseActivity(R.layout.activity_play),  CancelAdapt {
    private val url: String by BundleFieldReader("file:///android_asset/demo.html")
    /**
     * Only the exact string "1" unlocks rotation in check(). The default "0", or any other value,
     * leaves the requested orientation as it was.
     */
    private val isVertical: String by BundleFieldReader("0")
    val webView: WebView by bindView(R.id.web)
    private val toolbar: View by bindView(R.id.toolbar)
    private val progressBar: View by bindView(R.id.progress)

    /** The page-load progress bar, for the chrome client. */
    fun getProgressView(): View = progressBar

    override fun check() {
        // Cutout mode needs API 28. Any exception is swallowed, so the screen still opens with the
        // window's current cutout mode, and reassigning window.attributes is what applies the
        // edited params.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val layoutParams = window.attributes
                DisplayCutoutHelper.applyCutoutMode(layoutParams)
                window.attributes = layoutParams
            } catch (_: Exception) {
            }
        }

        getActivityWindowInsetsHelper(this).apply {
            window.setFullscreen(true)
            window.setNavigationBarLight(false)
            setBehavior(0)
        }
        window.hideSystemBars()
        // View.post runs the DispatchRunnable later on the UI thread, after check() has returned.
        // If the content view is missing, nothing is posted.
        findViewById<View>(android.R.id.content)?.post(DispatchRunnable(this, 0))
        // webView
        webView.webViewClient = PlayWebViewClient(this)
        webView.webChromeClient = ActivityChromeClient(this, 2)
        webView.apply {
            settings.apply {
                // 缓存
                cacheMode = WebSettings.LOAD_NO_CACHE
                // 本地存储
                domStorageEnabled = true
                databaseEnabled = true
                // 定位
                setGeolocationEnabled(true)
                // 允许缩放
                setSupportZoom(true)
                // 缩放 图标 不显示
                builtInZoomControls = false
                displayZoomControls = false
                // 文件
                allowContentAccess = true
                allowFileAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                // 文本大小
                textZoom = 100
                // 执行js
                javaScriptEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                // 调试
                WebView.setWebContentsDebuggingEnabled(false)
                // 自适应
                useWideViewPort = true
                loadWithOverviewMode = true
                // 加载图片
                loadsImagesAutomatically = true
                blockNetworkImage = false
                blockNetworkLoads = false
                // 密码自动保存
                saveFormData = true
                // 优先级
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                databasePath = context.getDir("database", Context.MODE_PRIVATE).path
                setGeolocationDatabasePath(context.filesDir.path)
            }
        }
        webView.setDownloadListener(ActivityDownloadListener(this, 2))
        // Third-party cookies are off by default for a WebView on newer Android versions, so
        // embedded content in the page needs this to keep its cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // 竖屏
        if (isVertical == "1") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        // webView
        webView.requestFocus()
        webView.loadUrl(url)
    }

    override fun onBackPressed() {
        // webView
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy. It is then detached from
        // its parent so the layout holds no reference to the destroyed view.
        webView.stopLoading()
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
        val parent = webView.parent
        if (parent is ViewGroup) {
            parent.removeView(webView)
        }
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // The call runs when the lookup returns null at either step or when isShow is false. Only
        // an explicit true skips it, and the check repeats on every resume.
        if (Pun.gzN("FLT_TAG")?.gzN?.isShow != true) {
            Pun.u2N("FLT_TAG", true, true)
        }
    }

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PlayActivity::url, PlayActivity::isVertical)
    }
}
