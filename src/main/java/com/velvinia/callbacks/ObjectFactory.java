/*
 * Builds or looks up one value per call, chosen by the index fixed at construction. The values are
 * list adapters, MMKV stores opened by name, OkHttp clients, shared settings, HTML link snippets
 * for the article page, and app identity strings. Each constructing case makes a new object on
 * every call and nothing is cached here, so any reuse is up to the caller. Several indices return
 * Unit, and some share a configuration, such as 4 and 5. Any index outside 0 to 28, negatives
 * included, falls through to the default user-agent string.
 */
package com.velvinia.callbacks;

import android.content.Context;
import android.text.TextUtils;

import com.adapter.SingleItemAdapter;
import com.adapter.ItemTypeAdapter;
import com.Wf7.AppGlobals;
import com.user.account.ui.AppSectionAdapter;
import com.appinfo.AppInfo;
import com.result.ResultKt;
import com.lanlarix.InterceptorRegistry;
import kotlin.jvm.functions.Function0;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import com.zalrorix.RequestInterceptor;
import com.app.adapter.LayoutItemType;
import com.app.adapter.ViewClassItemType;
import com.netsetup.NetSetup;
import com.zalrorix.DohServers;
import kotlin.Unit;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemGame;
import com.solrenix.film.sb.data.ItemVoucher;
import com.solrenix.film.sb.util.SimpleGameList;
import com.solrenix.film.sb.util.SimpleVoucherList;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.ui.article.CommentItemView;
import com.solrenix.film.video.ui.article.CommentReplySubView;
import com.alsaren.StartupTask;
import com.tencent.mmkv.MMKV;
import com.timeouts.Timeouts;
import com.webassets.AssetFiles;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.ArrayList;

/**
 * Supplies lazily created values; the index selects which one.
 */
public final class ObjectFactory implements Function0 {
    /**
     * Set once by the constructor and read on every invoke to pick the switch case.
     */
    public final int index;

    public ObjectFactory(int i) {
        index = i;
    }

    @Override
    public final Object invoke() {
        // These shared locals serve several cases: the empty-string fallback, the system DNS
        // fallback, the asset content that stays null if reading fails, and the Unit returned by
        // cases with nothing to build.
        String empty = "";
        Dns defaultDns = Dns.SYSTEM;
        String content = null;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    // Multi-type adapter built from InterceptorRegistry's current array; cases 12,
                    // 22, 23 and 24 build the same thing.
                    return new ItemTypeAdapter(InterceptorRegistry.toArray());
                }
            case 1:
                {
                    // Opens the MMKV store with ID "vod". Repeated calls reach the same stored
                    // data, because MMKV keys storage by ID.
                    MMKV mmkv = MMKV.mmkvWithID("vod");
                    return mmkv;
                }
            case 2:
                return unit;
            case 3:
                {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Takes the resolver at call time and uses the system DNS while
                    // DohServers.defaultResolver is still null.
                    Dns currentDns = DohServers.defaultResolver;
                    builder.dns(currentDns != null ? currentDns : defaultDns);
                    ResultKt.applyBaseSettings(builder);
                    RequestInterceptor interceptor = new RequestInterceptor(2);
                    // OkHttp runs application interceptors in list order, so RequestInterceptor 2
                    // always runs before 3.
                    java.util.List interceptors = builder.interceptors();
                    interceptors.add(interceptor);
                    interceptors.add(new RequestInterceptor(3));
                    return new OkHttpClient(builder);
                }
            case 4:
                {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Connects directly, ignoring any system proxy setting.
                    builder.proxy(Proxy.NO_PROXY);
                    Dns resolverDns = DohServers.defaultResolver;
                    builder.dns(resolverDns != null ? resolverDns : defaultDns);
                    // All three timeouts take the value Timeouts.defaultMillis returns at call
                    // time, read in milliseconds.
                    builder.connectTimeout(Timeouts.defaultMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
                    builder.readTimeout(Timeouts.defaultMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
                    builder.writeTimeout(Timeouts.defaultMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
                    builder.followRedirects(false);
                    // Runs after the explicit settings, so any builder value it sets replaces the
                    // ones above.
                    NetSetup.applyDefaults(builder);
                    return new OkHttpClient(builder);
                }
            case 5:
                {
                    // Same client setup as case 4, built as a separate new instance.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.proxy(Proxy.NO_PROXY);
                    Dns resolverDns = DohServers.defaultResolver;
                    builder.dns(resolverDns != null ? resolverDns : defaultDns);
                    builder.connectTimeout(Timeouts.defaultMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
                    builder.readTimeout(Timeouts.defaultMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
                    builder.writeTimeout(Timeouts.defaultMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
                    builder.followRedirects(false);
                    NetSetup.applyDefaults(builder);
                    return new OkHttpClient(builder);
                }
            case 6:
                // Delegates client construction to NetSetup with a StartupTask built with 11.
                return NetSetup.create(new StartupTask(11));
            case 7:
                // Cases 7 and 8 hand back the shared settings object itself, not a copy made here.
                return AppGlobals.settings;
            case 8:
                return AppGlobals.settings;
            case 9:
                {
                    MMKV mmkv = MMKV.mmkvWithID("gameConfig");
                    return mmkv;
                }
            case 10:
                {
                    // Single-type adapter that maps ItemGame to the item_game layout and binds
                    // with a GameItemBinder given no callback.
                    LayoutItemType itemType = new LayoutItemType(ItemGame.class, R.layout.item_game,
                            new SimpleGameList.GameItemBinder(null, 4));
                    return new SingleItemAdapter(itemType);
                }
            case 11:
                {
                    // Same pattern for vouchers, using the item_trade_voucher layout.
                    LayoutItemType itemType = new LayoutItemType(ItemVoucher.class, R.layout.item_trade_voucher,
                            new SimpleVoucherList.VoucherItemBinder(null, 4));
                    return new SingleItemAdapter(itemType);
                }
            case 12:
                {
                    return new ItemTypeAdapter(InterceptorRegistry.toArray());
                }
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                {
                    // Here the row is a view class, CommentReplySubView, instead of a layout
                    // resource.
                    ViewClassItemType itemType = new ViewClassItemType(ArticleCommentReply.class, CommentReplySubView.class,
                            new CommentItemView.ItemViewBindReference());
                    return new SingleItemAdapter(itemType);
                }
            case 16:
                {
                    // Article page template bundled in the assets
                    Context context = AppGlobals.getApplication();
                    try {
                        // Asset paths are relative to the assets root, so this reads
                        // assets/www/tmp_art.html.
                        InputStream stream = context.getResources().getAssets().open("www/tmp_art.html");
                        content = AssetFiles.readText(stream);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A read failure is only printed, so callers get "" and never an exception.
                    return content != null ? content : empty;
                }
            case 17:
                {
                    // Prefer a non-empty local copy of the stylesheet, else the bundled asset
                    String path = AssetFiles.localPath("css-art.css");
                    String link;
                    if (!TextUtils.isEmpty(path) && new File(path).length() != 0L) {
                        link = "file://".concat(path);
                    } else {
                        link = "file:///android_asset/www/css-art.css";
                    }
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(link)) {
                        // The link is wrapped in a stylesheet tag that begins with a space, so it
                        // can be appended directly to other markup.
                        builder.append(String.format(" <link href=\"%s\" type=\"text/css\" rel=\"stylesheet\" />", link));
                    }
                    // Falls back to "" when the builder stayed empty.
                    String result = empty;
                    if (!TextUtils.isEmpty(builder.toString())) {
                        result = builder.toString();
                    }
                    return result;
                }
            case 18:
                {
                    // Prefer a non-empty local copy of the script, else the bundled asset
                    String path = AssetFiles.localPath("js-art.js");
                    String link;
                    // Same local-or-bundled choice as case 17, for the script file.
                    if (!TextUtils.isEmpty(path) && new File(path).length() != 0L) {
                        link = "file://".concat(path);
                    } else {
                        link = "file:///android_asset/www/js-art.js";
                    }
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(link)) {
                        builder.append(String.format(" <script src=\"%s\"></script>", link));
                    }
                    // Returns the builder text directly, with no separate empty fallback.
                    return builder.toString();
                }
            case 19:
                return unit;
            case 20:
                // Cases 20 and 21 each return a new, separate AppSectionAdapter.
                return new AppSectionAdapter();
            case 21:
                return new AppSectionAdapter();
            case 22:
                {
                    return new ItemTypeAdapter(InterceptorRegistry.toArray());
                }
            case 23:
                {
                    return new ItemTypeAdapter(InterceptorRegistry.toArray());
                }
            case 24:
                {
                    return new ItemTypeAdapter(InterceptorRegistry.toArray());
                }
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                // Case 27 gives the package name and case 28 the version name, both read from the
                // application context.
                return AppGlobals.getApplication().getPackageName();
            case 28:
                return AppInfo.getVersionName(AppGlobals.getApplication());
            default:
                // Joins package, version and a fixed "0.1.2" segment, then the http.agent
                // property: "pkg/ver/0.1.2 agent". If that property is unset, string concatenation
                // appends "null".
                return AppGlobals.getApplication().getPackageName() + "/" + AppInfo.getVersionName(AppGlobals.getApplication())
                        + "/0.1.2 " + System.getProperty("http.agent");
        }
    }
}
