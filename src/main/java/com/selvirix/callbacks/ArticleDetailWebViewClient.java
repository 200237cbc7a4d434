/*
 * Watches the article detail web view's page loads and switches the activity's web view to a
 * hardware layer once a page finishes. Certificate errors cancel the request. Every navigation
 * request is logged by URL and then left to the default WebViewClient handling. The Kotlin
 * parameter checks at the top of each override throw a NullPointerException when those arguments
 * arrive as null.
 */
package com.selvirix.callbacks;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.net.ping.AppUtils;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import com.text.StringUtils;

public final class ArticleDetailWebViewClient extends WebViewClient {
    public final ArticleDetailActivity activity;

    public ArticleDetailWebViewClient(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        long currentTimeMillis = System.currentTimeMillis();
        KProperty[] properties = ArticleDetailActivity.delegatedProperties;
        // Layer type 2 is View.LAYER_TYPE_HARDWARE. It is set only after the page has loaded, and
        // on the activity's own web view rather than the view argument.
        this.activity.getWebView().setLayerType(2, null);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (webResourceError != null) {
            int errorCode = webResourceError.getErrorCode();
            KProperty[] properties = ArticleDetailActivity.delegatedProperties;
            if (webResourceError.getDescription().toString() == null) {
                String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        if (!StringUtils.contains(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null), "favicon", false)) {
            int statusCode = webResourceResponse != null ? webResourceResponse.getStatusCode() : 0;
            KProperty[] properties = ArticleDetailActivity.delegatedProperties;
            if (webResourceResponse == null || webResourceResponse.getReasonPhrase() == null) {
                String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
            }
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // This override never calls super or proceed, so an SSL error of any type ends the load.
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
        Intrinsics.checkNotNullParameter(sslError, "error");
        // pages with invalid certificates are not loaded
        sslErrorHandler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        // getUrl is used without a null check because the request itself was checked just above;
        // toString gives the full URL text that is logged.
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        // Every URL the web view asks about is passed to logError, whatever the method then
        // returns.
        AppUtils.logError("requestUrl - ".concat(uri));
        long currentTimeMillis = System.currentTimeMillis();
        KProperty[] properties = ArticleDetailActivity.delegatedProperties;
        // Returning the superclass result leaves navigation to the web view itself; no URL is
        // intercepted or redirected here.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
