/*
 * Ties a WebView's page lifecycle to a PlayActivity's progress view: the bar is shown when a page
 * starts and hidden when it finishes. Certificate errors are answered by cancelling the load, and
 * link navigation is left to WebViewClient's default handling.
 */
package com.ixleza;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.ui.PlayActivity;
import com.text.StringUtils;

public final class PlayWebViewClient extends WebViewClient {
    public final PlayActivity activity;

    /**
     * Holds the activity whose progress view this client toggles, for as long as the WebView keeps
     * this client.
     */
    public PlayWebViewClient(PlayActivity playActivity) {
        this.activity = playActivity;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        // getProgressView must return a ProgressBar, or the cast throws ClassCastException before
        // the visibility changes.
        Intrinsics.checkNotNullParameter(webView, "view");
        ((ProgressBar) this.activity.getProgressView()).setVisibility(View.GONE);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // Each page start shows the bar again, pairing with the GONE set in onPageFinished.
        Intrinsics.checkNotNullParameter(webView, "view");
        ((ProgressBar) this.activity.getProgressView()).setVisibility(View.VISIBLE);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedError(webView, request, error);
        if (error != null) {
            error.getErrorCode();
            PlayActivity playActivity = this.activity;
            playActivity.getClass();
            if (error.getDescription().toString() == null) {
                String.valueOf(request != null ? request.getUrl() : null);
            }
            playActivity.getClass();
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedHttpError(webView, request, errorResponse);
        // Requests whose URL text contains "favicon" are passed over, so a missing site icon is
        // not treated as a page HTTP error; a null request becomes the string "null" in this test.
        if (!StringUtils.contains(String.valueOf(request != null ? request.getUrl() : null), "favicon", false)) {
            if (errorResponse != null) {
                errorResponse.getStatusCode();
            }
            this.activity.getClass();
            if (errorResponse == null || errorResponse.getReasonPhrase() == null) {
                String.valueOf(request != null ? request.getUrl() : null);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(error, "error");
        // Cancelling stops the load for every certificate error, since proceed() is never called
        // here.
        handler.cancel();
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullExpressionValue(request.getUrl().toString(), "toString(...)");
        System.currentTimeMillis();
        this.activity.getClass();
        // Returning the superclass result leaves the WebView to load the requested URL itself
        // rather than handing it elsewhere.
        return super.shouldOverrideUrlLoading(webView, request);
    }
}
