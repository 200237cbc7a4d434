/*
 * Drives SbWebActivity's WebView: it shows and hides the progress bar, starts a one-time payment
 * order poll after the first finished page that has an order id, and records the latest load error
 * in activity fields. maxLength holds the error code and lastUrl holds the description or failing
 * URL. shouldOverrideUrlLoading stamps startTime, and the next onPageFinished reports the stored
 * error values and resets them. Payment-app schemes are sent to external apps instead of the
 * WebView.
 */
package com.ixleza;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lanlarix.AppState;
import com.utils.AndroidUtilsKt;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.ui.SbWebActivity;
import com.pridalio.ToastUtil;
import com.net.ping.AppUtils;

/**
 * @see SbWebActivity
 */
public final class SbWebViewClient extends WebViewClient {

    public final SbWebActivity webActivity;

    public SbWebViewClient(SbWebActivity webActivity) {
        this.webActivity = webActivity;
    }

    /**
     * 页面加载完成
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        webActivity.getProgressBar().setVisibility(View.GONE);
        // isLoaded makes the poll start only once per activity, even though onPageFinished runs
        // for every later page. The coroutine runs in the activity's lifecycleScope, so it is
        // cancelled when that lifecycle is destroyed.
        if (!kotlin.text.StringsKt.isBlank(webActivity.getOrderId()) && !webActivity.isLoaded) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(webActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new PayOrderPollCoroutine(webActivity).poll(scope, cont));
            webActivity.isLoaded = true;
        }

        final long stopTime = System.currentTimeMillis();
        String urlStr = url == null ? "" : url;
        // A report is sent only when the network is connected and a navigation has set startTime;
        // 0 means nothing is pending.
        if (AndroidUtilsKt.isNetworkConnected(AppState.getAppContext())) {
            if (webActivity.startTime != 0) {
                // The goods id is read from the activity's delegated property at index 3.
                AppUtils.reportWebViewHttpError(urlStr, webActivity.lastUrl, webActivity.getOrderId(), webActivity.maxLength,
                        (String) webActivity.goodsIdDelegate.getValue(webActivity, SbWebActivity.delegatedProperties[3]));
                // Resetting to 0, 200 and "" means a later report without a new error callback
                // carries code 200 and an empty description.
                webActivity.startTime = 0;
                webActivity.maxLength = 200;
                webActivity.lastUrl = "";
            }
        }
    }

    /**
     * 页面开始加载
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        webActivity.getProgressBar().setVisibility(View.VISIBLE);
    }

    /**
     * 接收到视图发生错误的通知
     */
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        if (error != null) {
            // A failed load stores the WebView error code in maxLength and its description in
            // lastUrl, for the report sent when the page finishes.
            webActivity.maxLength = error.getErrorCode();
            webActivity.lastUrl = error.getDescription().toString();
            if (webActivity.lastUrl == null) {
                webActivity.lastUrl = String.valueOf(request == null ? null : request.getUrl());
            }
        }
    }

    /**
     * 获取服务器响应异常
     */
    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request,
                                           WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        String urlStr = String.valueOf(request == null ? null : request.getUrl());
        // Requests whose URL contains "favicon" are ignored, so a missing icon cannot overwrite
        // the page's own error.
        if (!kotlin.text.StringsKt.contains(urlStr, "favicon", false)) {
            // 101 is recorded when there is no response object to read a status from.
            int code = 101;
            if (errorResponse != null) code = errorResponse.getStatusCode();
            webActivity.maxLength = code;
            webActivity.lastUrl = errorResponse == null ? null : errorResponse.getReasonPhrase();
            // Without a reason phrase the request URL is stored instead; a null request gives the
            // text "null".
            if (webActivity.lastUrl == null) {
                webActivity.lastUrl = String.valueOf(request == null ? null : request.getUrl());
            }
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Pages with an invalid certificate are not loaded
        handler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Every navigation attempt arms the report in onPageFinished, including ones handed to
        // external apps.
        webActivity.startTime = System.currentTimeMillis();
        // The prefixes are matched case-sensitively; any other URL falls through to the default
        // handling.
        if (kotlin.text.StringsKt.startsWith(url, "weixin://", false)
                || kotlin.text.StringsKt.startsWith(url, "alipay://", false)
                || kotlin.text.StringsKt.startsWith(url, "alipays://", false)
                || kotlin.text.StringsKt.startsWith(url, "mqqapi://", false)) {
            // appName fills the placeholder in the error string shown when no app opens.
            String appName = "App";
            if (kotlin.text.StringsKt.startsWith(url, "weixin://", false)) appName = "微信";
            else if (kotlin.text.StringsKt.startsWith(url, "alipay://", false)) appName = "支付包(alipay)";
            else if (kotlin.text.StringsKt.startsWith(url, "alipays://", false)) appName = "支付包(alipays)";
            else if (kotlin.text.StringsKt.startsWith(url, "mqqapi://", false)) appName = "QQ";
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                webActivity.startActivity(intent);
                // Returning true keeps the WebView from trying to load the app scheme itself.
                return true;
            } catch (Exception e) {
                // 处理App未被调起的情况
                String showDes = String.format(AppUtils.getStringFromContext(webActivity, R.string.common_webview_app_error), appName);
                ToastUtil.show(webActivity, showDes);
                // True is returned here as well, so a failed launch never ends in a WebView error
                // page.
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
