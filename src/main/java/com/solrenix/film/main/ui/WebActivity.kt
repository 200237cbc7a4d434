/*
 * Shows a WebView configured and loaded in check(), with its address, title, toolbar visibility
 * and ids read through bundle-backed delegated properties. check() sets up the toolbar, clients,
 * downloads and the JSBridge script object, fills user placeholders into the address, then loads
 * it. onActivityResult answers a pending filePathCallback. Back presses walk page history first,
 * and onDestroy tears the WebView down before the base class.
 */
package com.solrenix.film.main.ui

import android.app.Activity
import kotlin.reflect.KProperty
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import com.bridge.MediaServiceHolder
import com.renletro.BundleFieldReader
import com.lanlarix.UserSession
import com.support.bindView as findView
import com.app.startup.ActivityChromeClient
import com.web.DownloadClient
import com.app.startup.WebActivityClient
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.main.R

class WebActivity : XuArchActivity(R.layout.layout_web) {
    val url: String by BundleFieldReader("file:///android_asset/demo.html")

    val mTitle: String by BundleFieldReader("", "title")

    val orderId: String by BundleFieldReader("")

    val goodsId: String by BundleFieldReader("")

    /**
     * Only the exact value "0" hides the toolbar in check(); any other string shows it with a back
     * button.
     */
    val isShowBar: String by BundleFieldReader("1")

    val webView by findView<WebView>(R.id.web)

    val toolbar by findView<CenteredTitleBar>(R.id.toolbar)

    val progressBar by findView<View>(R.id.progress)

    /**
     * Compared with requestCode in onActivityResult to pick out file-chooser results.
     */
    @JvmField val fileChooserRequestCode = 100

    @JvmField var defaultProgress = 200

    @JvmField var timestamp = 0L

    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null

    @JvmField var pendingUrl = ""


    override fun check() {
        if (isShowBar == "0") {
            toolbar.visibility = View.GONE
        } else {
            toolbar.setNavigationOnClickListener { finish() }
            if (mTitle.isNotEmpty()) toolbar.setTitle(mTitle)
        }

        webView.webViewClient = WebActivityClient(this@WebActivity)

        webView.webChromeClient = ActivityChromeClient(this@WebActivity, 0)
        webView.apply {

            settings.apply {
                // Every load skips the HTTP cache and goes to the network.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                databaseEnabled = true
                setGeolocationEnabled(true)
                setSupportZoom(true)
                builtInZoomControls = false
                displayZoomControls = false
                allowContentAccess = true
                allowFileAccess = true
                // Pages loaded from file URLs cannot read other file URLs or content from other
                // origins.
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                // Pins page text at 100 percent so the system font scale does not resize it.
                textZoom = 100
                javaScriptEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // This call is static, so it turns debugging off for every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(false)

            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                loadsImagesAutomatically = true
                blockNetworkImage = false
                blockNetworkLoads = false
                saveFormData = true
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                databasePath = context.getDir("database", Context.MODE_PRIVATE).path
                setGeolocationDatabasePath(context.filesDir.path)
            }


            setDownloadListener(DownloadClient(this@WebActivity))

            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

            // Page scripts reach MediaServiceHolder as the global JSBridge object.
            addJavascriptInterface(
                MediaServiceHolder(this@WebActivity, webView), "JSBridge"
            )
        }
        webView.requestFocus()
        val registered = UserSession.isRegistered()
        // Placeholders in the url are filled in only for a registered user
        val urlToLoad = if (registered && url.contains("{{")) {

            url.replace("{{userId}}", UserSession.currentUser.id)
                    .replace("{{userToken}}", UserSession.getToken())
                    .replace(
                            "{{ts}}",
                            System.currentTimeMillis().toString()
                    )
        } else url
        webView.loadUrl(urlToLoad)

    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, or results with no pending callback, are left to the base class
        // alone.
        if ((requestCode == fileChooserRequestCode) && filePathCallback != null) {
            if (requestCode == fileChooserRequestCode) {
                val results = if (resultCode == Activity.RESULT_OK && data != null) {
                    val uri = data.dataString
                    val clipData = data.clipData
                    val results = clipData?.let {
                        Array(it.itemCount) { index ->
                            clipData.getItemAt(index).uri
                        }
                    }

                    // A data string wins over clip data; with none, picking three files yields a
                    // three-element array, and with neither the callback gets null.
                    if (uri != null) {
                        arrayOf(Uri.parse(uri))
                    } else {
                        results
                    }
                } else null
                // Cancelled results also send null, and clearing the field means each request is
                // answered once.
                filePathCallback!!.onReceiveValue(results)
                filePathCallback = null
            }
        }
    }

    override fun onBackPressed() {
        // Back steps through page history while any exists, and only then leaves the activity.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.stopLoading()
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
        // The parent is removed from only when it is a ViewGroup.
        val parent = webView.parent
        if (parent is ViewGroup) {
            parent.removeView(webView)
        }

        super.onDestroy()
    }

    companion object {
        /**
         * Lists the five bundle-backed properties in declaration order.
         */
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = arrayOf(
            WebActivity::url, WebActivity::mTitle, WebActivity::orderId, WebActivity::goodsId, WebActivity::isShowBar
        )
    }
}
