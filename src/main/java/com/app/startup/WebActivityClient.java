/*
 * Page-loading client for WebActivity that shows its progress bar while a page loads, records the
 * latest load error on the activity, and reports it when the page finishes.
 * shouldOverrideUrlLoading stamps a time on the activity. The error callbacks write a code into
 * defaultProgress and a text into pendingUrl. When the device is online and the stamp is non-zero,
 * onPageFinished sends these with the order and goods ids, then resets the three fields to 0, 200
 * and the empty string. Links using certain app schemes open in an external app instead of the
 * WebView.
 */
package com.app.startup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebViewClient;

import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.WebActivity;

import java.util.Arrays;

public final class WebActivityClient extends WebViewClient {
    public final WebActivity activity;

    public WebActivityClient(WebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(android.webkit.WebView webView, String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
        WebActivity webActivity = this.activity;
        ((android.widget.ProgressBar) webActivity.getProgressBar()).setVisibility(View.GONE);
        System.currentTimeMillis();
        // A finish while offline or with the timestamp at 0, as it is after the reset below, sends
        // nothing.
        if (com.utils.AndroidUtilsKt.isNetworkConnected(com.lanlarix.AppState.getAppContext()) && webActivity.timestamp != 0) {
            // If no error was recorded since the last reset, the report carries code 200 and an
            // empty text.
            int i = webActivity.defaultProgress;
            String pendingUrl = webActivity.pendingUrl;
            // A null page URL is reported as the empty string.
            String pageUrl = url == null ? "" : url;
            kotlin.reflect.KProperty[] properties = WebActivity.PROPERTIES;
            com.net.ping.AppUtils.reportWebViewHttpError(pageUrl, pendingUrl, webActivity.getOrderId(), i, webActivity.getGoodsId());
            // Resetting after the report keeps one load's error from being sent again with the
            // next page.
            webActivity.timestamp = 0L;
            webActivity.defaultProgress = 200;
            webActivity.pendingUrl = "";
        }
    }

    @Override
    public void onPageStarted(android.webkit.WebView webView, String url, android.graphics.Bitmap bitmap) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
        ((android.widget.ProgressBar) this.activity.getProgressBar()).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(android.webkit.WebView webView, android.webkit.WebResourceRequest webResourceRequest, android.webkit.WebResourceError webResourceError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (webResourceError != null) {
            int errorCode = webResourceError.getErrorCode();
            WebActivity webActivity = this.activity;
            // Overwrites any earlier code, so only the latest error of a load is reported; WebView
            // error codes are negative, for example -2 for a failed host lookup.
            webActivity.defaultProgress = errorCode;
            String charSequence = webResourceError.getDescription().toString();
            // If the description text is null, the request URL is used instead, or "null" when
            // there is no request.
            if (charSequence == null) {
                Object obj = null;
                if (webResourceRequest != null) {
                    obj = webResourceRequest.getUrl();
                }
                charSequence = String.valueOf(obj);
            }
            webActivity.pendingUrl = charSequence;
        }
    }

    @Override
    public final void onReceivedHttpError(android.webkit.WebView webView, android.webkit.WebResourceRequest webResourceRequest, android.webkit.WebResourceResponse webResourceResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        // Errors for URLs containing "favicon" are skipped, so a missing site icon does not count
        // as a page error.
        if (!kotlin.text.StringsKt.contains(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null), "favicon", false)) {
            // A missing response is recorded as status 101.
            int statusCode = webResourceResponse != null ? webResourceResponse.getStatusCode() : 101;
            WebActivity webActivity = this.activity;
            webActivity.defaultProgress = statusCode;
            Uri requestUri = null;
            // The reason phrase becomes the error text; when it is null, the request URL text is
            // used, or "null" when there is no request either.
            String reasonPhrase = webResourceResponse != null ? webResourceResponse.getReasonPhrase() : null;
            if (reasonPhrase == null) {
                if (webResourceRequest != null) {
                    requestUri = webResourceRequest.getUrl();
                }
                reasonPhrase = String.valueOf(requestUri);
            }
            webActivity.pendingUrl = reasonPhrase;
        }
    }

    @Override
    public final void onReceivedSslError(android.webkit.WebView webView, android.webkit.SslErrorHandler sslErrorHandler, android.net.http.SslError sslError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sslError, "error");
        // Any certificate error cancels the load, and nothing is recorded for the report.
        sslErrorHandler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(android.webkit.WebView webView, android.webkit.WebResourceRequest webResourceRequest) {
        String appName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String uri = webResourceRequest.getUrl().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        // Each navigation that reaches here sets the stamp that arms the report in onPageFinished.
        this.activity.timestamp = System.currentTimeMillis();
        boolean isWeixin = kotlin.text.StringsKt.startsWith(uri, "weixin://", false);
        WebActivity webActivity = this.activity;
        // Payment and messenger schemes are handed to the matching installed app
        if (isWeixin || kotlin.text.StringsKt.startsWith(uri, "alipay://", false) || kotlin.text.StringsKt.startsWith(uri, "alipays://", false) || kotlin.text.StringsKt.startsWith(uri, "mqqapi://", false)) {
            if (kotlin.text.StringsKt.startsWith(uri, "weixin://", false)) {
                appName = "微信";
            } else if (kotlin.text.StringsKt.startsWith(uri, "alipay://", false)) {
                appName = "支付包(alipay)";
            } else if (kotlin.text.StringsKt.startsWith(uri, "alipays://", false)) {
                appName = "支付包(alipays)";
            } else {
                // The label chosen by scheme only fills the format string of the failure toast.
                appName = kotlin.text.StringsKt.startsWith(uri, "mqqapi://", false) ? "QQ" : "App";
            }
            // A VIEW intent carrying the raw URL lets the system choose the app registered for the
            // scheme. Returning true keeps the WebView from loading the URL, even when no app
            // could be started and a toast is shown instead.
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(android.net.Uri.parse(uri));
                webActivity.startActivity(intent);
                return true;
            } catch (Exception e) {
                com.pridalio.ToastUtil.showMessage(webActivity, String.format(com.net.ping.AppUtils.getStringFromContext(webActivity, R.string.common_webview_app_error), Arrays.copyOf(new Object[]{appName}, 1)));
                return true;
            }
        }
        // All other URLs go to the base class, which returns false so the WebView loads them
        // itself.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
