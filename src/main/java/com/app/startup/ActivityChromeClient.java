/*
 * Forwards WebView browser-chrome callbacks to a host activity chosen by the kind code passed at
 * construction: kind 0 pairs with WebActivity, 1 with ArticleDetailActivity, 2 with PlayActivity
 * and 3 with SbWebActivity. Each callback switches on kind, casts the stored activity to the
 * matching type, and then does one of three things: writes load progress into the activity's bar,
 * copies the page title into its toolbar, or opens an image picker. For the picker, the WebView's
 * result callback is left on the activity. Progress treats any kind other than 0 to 2 as
 * SbWebActivity, so the activity passed in must match the kind or the first callback throws
 * ClassCastException.
 */
package com.app.startup;

import android.content.Intent;
import android.webkit.WebChromeClient;

import com.c.ui.arch.XuArchActivity;
import com.solrenix.film.main.ui.WebActivity;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.sb.ui.SbWebActivity;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;

public final class ActivityChromeClient extends WebChromeClient {
    /**
     * Fixed for the client's lifetime; picks the branch in every callback and decides which
     * concrete activity type the cast expects.
     */
    public final int kind;
    /**
     * Typed as the common base class so one client class can serve all four hosts; each branch
     * downcasts it before use.
     */
    public final XuArchActivity activity;

    public ActivityChromeClient(XuArchActivity activity, int i) {
        super();
        this.kind = i;
        this.activity = activity;
    }

    /**
     * Returning true marks every page console message as handled, so the WebView does not pass it
     * on to its default handling.
     */
    @Override
    public final boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
        return true;
    }

    @Override
    public final void onProgressChanged(android.webkit.WebView webView, int i) {
        // Kind 1 only runs the null check and shows no progress; the other branches write the 0 to
        // 100 value straight into the host's bar, so 45 sets the bar to 45.
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
                ((android.widget.ProgressBar) ((WebActivity) this.activity).getProgressBar()).setProgress(i);
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
                ((android.widget.ProgressBar) ((PlayActivity) this.activity).getProgressView()).setProgress(i);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
                ((android.widget.ProgressBar) ((SbWebActivity) this.activity).getProgressBar()).setProgress(i);
                break;
        }
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView webView, String title) {
        XuArchActivity xuArchActivity = this.activity;
        // Only kinds 0 and 3 copy the title, and only when the activity's own title is the empty
        // string, so a preset title is never replaced; a null page title is logged and then
        // ignored.
        switch (this.kind) {
            case 0:
                super.onReceivedTitle(webView, title);
                kotlin.reflect.KProperty[] properties = WebActivity.PROPERTIES;
                WebActivity webActivity = (WebActivity) xuArchActivity;
                webActivity.getClass();
                if (webActivity.getMTitle().length() == 0) {
                    com.alvanex.Logger2.debug("html-title ", title);
                    if (title != null) {
                        webActivity.getToolbar().setTitle(title);
                        break;
                    } else {
                        return;
                    }
                }
                break;
            case 3:
                super.onReceivedTitle(webView, title);
                kotlin.reflect.KProperty[] properties2 = SbWebActivity.delegatedProperties;
                SbWebActivity sbWebActivity = (SbWebActivity) xuArchActivity;
                sbWebActivity.getClass();
                if (sbWebActivity.getPageTitle().length() == 0) {
                    com.alvanex.Logger2.debug("html-title ", title);
                    if (title != null) {
                        sbWebActivity.getTitleBar().setTitle(title);
                        break;
                    } else {
                        return;
                    }
                }
                break;
            default:
                super.onReceivedTitle(webView, title);
                break;
        }
    }

    @Override
    public boolean onShowFileChooser(android.webkit.WebView webView, android.webkit.ValueCallback valueCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
        Intent intent;
        // Kinds 0, 1 and 3 handle the chooser in the same way; kind 2 and any other value defer to
        // the base class, which returns false and shows no chooser.
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "webView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
                WebActivity webActivity = (WebActivity) this.activity;
                // The callback is parked on the activity before the picker starts so its result
                // handler can deliver the chosen file back to the page; it is cleared again if
                // starting the picker throws.
                webActivity.filePathCallback = valueCallback;
                try {
                    // A content-picker intent for openable images; the activity's request code
                    // lets its result handler recognise the reply.
                    intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    webActivity.startActivityForResult(intent, webActivity.fileChooserRequestCode);
                    break;
                } catch (Exception e) {
                    webActivity.filePathCallback = null;
                    com.pridalio.ToastUtil.showMessage(webActivity, "打开文件浏览器失败：" + e.getMessage());
                    com.alvanex.Logger2.debug("onShowFileChooser ", e.getMessage());
                    break;
                }
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "webView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.activity;
                articleDetailActivity.filePathCallback = valueCallback;
                try {
                    intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    articleDetailActivity.startActivityForResult(intent, articleDetailActivity.fileChooserRequestCode);
                    break;
                } catch (Exception e2) {
                    articleDetailActivity.filePathCallback = null;
                    com.pridalio.ToastUtil.showMessage(articleDetailActivity, "打开文件浏览器失败：" + e2.getMessage());
                    com.alvanex.Logger2.debug("onShowFileChooser ", e2.getMessage());
                    break;
                }
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "webView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
                SbWebActivity sbWebActivity = (SbWebActivity) this.activity;
                sbWebActivity.filePathCallback = valueCallback;
                try {
                    intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    sbWebActivity.startActivityForResult(intent, sbWebActivity.FILE_CHOOSER_REQUEST_CODE);
                    break;
                } catch (Exception e3) {
                    sbWebActivity.filePathCallback = null;
                    com.pridalio.ToastUtil.showMessage(sbWebActivity, "打开文件浏览器失败：" + e3.getMessage());
                    com.alvanex.Logger2.debug("onShowFileChooser ", e3.getMessage());
                    break;
                }
            default:
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
        // True tells the WebView the app owns this chooser request, including when starting the
        // picker failed.
        return true;
    }
}
