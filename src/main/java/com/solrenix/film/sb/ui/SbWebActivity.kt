/*
 * Hosts a WebView page whose URL, title, order id and goods id come from the launch extras, with a
 * title bar that an extra can hide. check() sets up the bar, the web clients, the settings and a
 * JavaScript bridge, then loads the URL. When the user is logged in, user placeholders are filled
 * in first. filePathCallback holds a pending file-chooser callback, which onActivityResult answers
 * with the picked Uris or null.
 */
package com.solrenix.film.sb.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import com.b.widget.CenteredTitleBar
import com.bridge.MediaServiceHolder
import com.ixleza.SbWebViewClient
import com.lanlarix.UserSession
import com.renletro.BundleFieldReader
import com.user.account.ui.MultiClickListener
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.support.bindView
import com.app.startup.ActivityChromeClient
import com.webclient.ActivityDownloadListener
import kotlin.reflect.KProperty

class SbWebActivity : BaseActivity(R.layout.activity_sb_web) {
    private val url: String by BundleFieldReader("file:///android_asset/demo.html")
    private val mTitle: String by BundleFieldReader("", "title")
    val orderId: String by BundleFieldReader("")

    /** The order id extra, read by the payment poll. */
    fun getOrderId2(): String = orderId
    private val goodsId: String by BundleFieldReader("")

    /** The goods id extra's reader (the delegate of goodsId), for the web client's error report. */
    @JvmField
    val goodsIdDelegate = BundleFieldReader<String>("")
    private val isShowBar: String by BundleFieldReader("1")
    val webView: WebView by bindView(R.id.web)
    private val toolbar: CenteredTitleBar by bindView(R.id.toolbar)
    val progressBar: View by bindView(R.id.progress)

    /** The title extra, for the chrome client: when it is empty the page's own title is shown. */
    fun getPageTitle(): String = mTitle

    /** The title bar, for the chrome client. */
    fun getTitleBar(): CenteredTitleBar = toolbar

    @JvmField var isLoaded = false
    @JvmField var startTime = 0L

    override fun check() {
        setupSystemBars()
        // Only "0" hides the bar. Any other value, the default "1" included, shows it with back
        // handling and, when the title extra is non-empty, with that title.
        if (isShowBar == "0") {
            toolbar.visibility = View.GONE
        } else {
            toolbar.setNavigationOnClickListener(MultiClickListener(this, 24))
            if (mTitle.isNotEmpty()) {
                toolbar.title = mTitle
            }
        }
        webView.webViewClient = SbWebViewClient(this)
        webView.webChromeClient = ActivityChromeClient(this, 3)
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
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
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
        webView.setDownloadListener(ActivityDownloadListener(this, 3))
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // webView
        webView.addJavascriptInterface(MediaServiceHolder(this, webView), "JSBridge")
        // webView
        webView.requestFocus()

        // Placeholders are filled only for a logged-in user and only when the URL contains "{{";
        // otherwise the URL loads unchanged. For example, a{{userId}}b for user id 42 becomes
        // a42b, {{userToken}} becomes the session token and {{ts}} becomes the current time in
        // milliseconds.
        webView.loadUrl(if (!UserSession.isLoggedIn() || !url.contains("{{")) url else url
            .replace("{{userId}}", UserSession.currentUser.getId())
            .replace("{{userToken}}", UserSession.getToken())
            .replace("{{ts}}", System.currentTimeMillis().toString()))
    }

    /**
     * Held while a file chooser is pending. onActivityResult answers it once and then clears it,
     * so a later result with the same code is ignored.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * This is an instance field, not a constant, and the chooser must be started with this code
     * for its result to be matched.
     */
    @JvmField
    val FILE_CHOOSER_REQUEST_CODE = 100

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            var results: Array<Uri>? = null
            // A cancelled pick, or one with no data, leaves results null, and that null still goes
            // to the callback. When both clipData and dataString are set, dataString wins because
            // it is assigned last. A three-item pick that also carries a data string therefore
            // ends up as that single Uri.
            if (resultCode == RESULT_OK && data != null) {
                val dataString = data.dataString
                val clipData = data.clipData

                if (clipData != null) {
                    results = Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }

            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        }
    }

    @JvmField var maxLength: Int = 200
    @JvmField var lastUrl: String = ""

    override fun onBackPressed() {
        // webView
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy, then detached from its
        // parent so the layout keeps no destroyed view.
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

    /**
     * Keep this array in step with the delegated properties above whenever one is added or moved.
     */
    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            SbWebActivity::url, SbWebActivity::mTitle, SbWebActivity::orderId, SbWebActivity::goodsId, SbWebActivity::isShowBar,
        )
    }
}
