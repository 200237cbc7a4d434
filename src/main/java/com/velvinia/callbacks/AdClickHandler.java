/*
 * Routes a view click by the integer action fixed at construction. Action 1 resolves the handler
 * named by an android:onClick attribute: on the first click it finds a public methodName(View)
 * method on the declaring view's Context or one of its wrapped base contexts, caches the Method in
 * info and that Context in host, then calls it with the clicked view. Every other action handles
 * an ad click: it reports methodName, then either shows a toast and logs the click when the ad is
 * an APK download, or opens payload as a Uri. The action also fixes which model class info and
 * which view class host are cast to.
 */
package com.velvinia.callbacks;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.pridalio.ToastUtil;
import com.alvanex.Logger2;
import com.c.marketing.base.ItemInfo;
import com.c.marketing.ui.MarketingBoxView;
import com.app.main.R;
import com.net.ping.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.data.ItemUnit;
import com.solrenix.film.sb.widget.ext.SbMarketingView;
import com.solrenix.film.video.ui.discover.VodTimelineAdView;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView2;
import com.solrenix.film.video.ui.home.VodHomeMkView;
import com.solrenix.film.video.ui.home.VodHomeMkView2;
import com.solrenix.film.video.ui.home.VodNetflixAdView;
import com.solrenix.film.video.ui.home.VodSectionAdView;
import com.solrenix.film.video.ui.live.LiveCinemaAdView;
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView;
import com.solrenix.film.video.ui.rank.VodReleaseTgView;
import com.solrenix.film.video.ui.rank.VodTopicTgView;
import com.solvefen.AdTracker;
import com.lorleren.AdLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AdClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 1 is the method lookup, 0 and 2 to 12 are ad clicks with an
     * ItemInfo model, and any other value, such as 13 or -1, reaches the default ad branch, which
     * expects an ItemUnit model and an SbMarketingView host.
     */
    public final int action;
    /**
     * The ad's target URL string in the ad branches, or the View that declared the handler for
     * action 1; each branch casts it, so a value of the wrong type throws ClassCastException.
     */
    public final Object payload;
    /**
     * In ad branches this is only passed to AppUtils.reportAdClick; for action 1 it is the name of
     * the public one-argument View method to look up.
     */
    public final String methodName;
    /**
     * Ad model for the ad branches; for action 1 it starts null and holds the resolved Method
     * after the first click, which is why it is not final.
     */
    public Object info;
    /**
     * The ad view whose activity and toast are used on the download path, or for action 1 the
     * Context on which the cached Method was found and is invoked.
     */
    public Object host;

    /**
     * The host is typed FrameLayout here, but each branch casts it to one view class, so it must
     * match the action, e.g. action 8 needs a VodSectionAdView.
     */
    public AdClickHandler(String methodName, Object info, FrameLayout host, String payload, int action) {
        this.action = action;
        this.methodName = methodName;
        this.info = info;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Creates the action 1 handler; info and host stay null until the first click resolves them,
     * and the lookup always starts from this view's context, not from the clicked view's.
     */
    public AdClickHandler(View view, String methodName) {
        this.action = 1;
        this.payload = view;
        this.methodName = methodName;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in return or throw, so no case falls through into the next.
        Object payload = this.payload;
        String methodName = this.methodName;
        switch (action) {
            case 0: {
                // The click is reported before the download check, so both paths count it.
                AppUtils.reportAdClick(methodName);
                // info must be an ItemInfo here; the flag chooses between the toast-and-track path
                // and opening the URL.
                boolean downloadApk = ((ItemInfo) this.info).isDownloadApk();
                String url = (String) payload;
                if (downloadApk) {
                    int toastRes = R.string.common_update_toast_ad;
                    // host must be the timeline ad view for action 0; its activity field is what
                    // AdTracker.track receives below.
                    VodTimelineAdView adView = (VodTimelineAdView) this.host;
                    ToastUtil.showToast(adView, toastRes);
                    AdTracker adTracker = AdTracker.INSTANCE;
                    AdLogger.logClick(url);
                    AdTracker.track(adView.activity, null, 6);
                } else {
                    // The non-download path opens the URL from the clicked view's context with an
                    // empty Bundle; checkNotNullExpressionValue throws NullPointerException if
                    // getContext returned null.
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url);
                    ToastUtil.launchUri(context, uri, bundle, null, Logger2.trace(uri, "parse(...)"));
                }
                return;
            }
            case 1: {
                // Resolves the android:onClick handler once by walking up the context chain.
                if (((Method) this.info) == null) {
                    // A null info means no earlier click has resolved the method, so the search
                    // starts at the declaring view's context.
                    Context context = ((View) payload).getContext();
                    while (true) {
                        Method m = null;
                        if (context != null) {
                            try {
                                // getMethod finds only public methods, inherited ones included,
                                // and throws NoSuchMethodException instead of returning null;
                                // restricted contexts are skipped without a lookup. On success the
                                // Method and its owning context are both cached, so later clicks
                                // skip this loop.
                                if (!context.isRestricted() && (m = context.getClass().getMethod(methodName, View.class)) != null) {
                                    this.info = m;
                                    this.host = context;
                                    break;
                                }
                            } catch (NoSuchMethodException ignored) {
                            }
                            // A miss moves the search to the wrapped base context; e.g. a view
                            // inflated under a ContextThemeWrapper whose base is the Activity
                            // fails on the wrapper class and is then found on the Activity. Any
                            // context that is not a ContextWrapper ends the chain.
                            if (context instanceof ContextWrapper) {
                                context = ((ContextWrapper) context).getBaseContext();
                            } else {
                                context = null;
                            }
                        } else {
                            // A null context means the whole chain was searched without a match,
                            // so the click fails with an IllegalStateException naming the method
                            // and the view's class.
                            View holder = (View) payload;
                            int id = holder.getId();
                            // -1 is View.NO_ID; only a view with an id gets its resource entry
                            // name appended, e.g. " with id 'play_button'".
                            String idText = id == -1 ? "" : " with id '" + holder.getContext().getResources().getResourceEntryName(id) + "'";
                            throw new IllegalStateException(Logger2.buildMessage("Could not find method ", methodName, "(View) in a parent or ancestor Context for android:onClick attribute defined on view ").append(holder.getClass()).append(idText).toString());
                        }
                    }
                }
                // The method runs on the cached context, not on the view, and receives the view
                // that was actually clicked.
                try {
                    ((Method) this.info).invoke((Context) this.host, view);
                    return;
                } catch (IllegalAccessException e) {
                    // Both reflective failures are rethrown as unchecked IllegalStateException
                    // with the cause kept, so an exception thrown inside the handler propagates
                    // out of onClick.
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
            }
            case 2: {
                // Same flow as action 0, with host cast to MarketingBoxView.
                AppUtils.reportAdClick(methodName);
                boolean downloadApk = ((ItemInfo) this.info).isDownloadApk();
                String url = (String) payload;
                if (downloadApk) {
                    MarketingBoxView adView = (MarketingBoxView) this.host;
                    ToastUtil.showToast(adView, R.string.common_update_toast_ad);
                    AdTracker adTracker = AdTracker.INSTANCE;
                    AdLogger.logClick(url);
                    AdTracker.track(adView.activity, null, 6);
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url);
                    ToastUtil.launchUri(context, uri, bundle, null, Logger2.trace(uri, "parse(...)"));
                }
                return;
            }
            case 3: {
                // Action 3: as action 0, but host must be a VodHomeChannelAdView.
                AppUtils.reportAdClick(methodName);
                boolean downloadApk = ((ItemInfo) this.info).isDownloadApk();
                String url = (String) payload;
                if (downloadApk) {
                    int toastRes = R.string.common_update_toast_ad;
                    VodHomeChannelAdView adView = (VodHomeChannelAdView) this.host;
                    ToastUtil.showToast(adView, toastRes);
                    AdTracker adTracker = AdTracker.INSTANCE;
                    AdLogger.logClick(url);
                    AdTracker.track(adView.activity, null, 6);
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url);
                    ToastUtil.launchUri(context, uri, bundle, null, Logger2.trace(uri, "parse(...)"));
                }
                return;
            }
            case 4: {
                // Action 4: host must be a VodHomeChannelAdView2; the rest matches action 0.
                AppUtils.reportAdClick(methodName);
                boolean downloadApk = ((ItemInfo) this.info).isDownloadApk();
                String url = (String) payload;
                if (downloadApk) {
                    int toastRes = R.string.common_update_toast_ad;
                    VodHomeChannelAdView2 adView = (VodHomeChannelAdView2) this.host;
                    ToastUtil.showToast(adView, toastRes);
                    AdTracker adTracker = AdTracker.INSTANCE;
                    AdLogger.logClick(url);
                    AdTracker.track(adView.activity, null, 6);
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url);
                    ToastUtil.launchUri(context, uri, bundle, null, Logger2.trace(uri, "parse(...)"));
                }
                return;
            }
            case 5: {
                // Action 5: host must be a VodHomeMkView; the rest matches action 0.
                AppUtils.reportAdClick(methodName);
                boolean downloadApk = ((ItemInfo) this.info).isDownloadApk();
                String url = (String) payload;
                if (downloadApk) {
                    int toastRes = R.string.common_update_toast_ad;
                    VodHomeMkView adView = (VodHomeMkView) this.host;
                    ToastUtil.showToast(adView, toastRes);
                    AdTracker adTracker = AdTracker.INSTANCE;
                    AdLogger.logClick(url);
                    AdTracker.track(adView.activity, null, 6);
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url);
                    ToastUtil.launchUri(context, uri, bundle, null, Logger2.trace(uri, "parse(...)"));
                }
                return;
            }
            case 6: {
                // Action 6: host must be a VodHomeMkView2; the rest matches action 0.
                AppUtils.reportAdClick(methodName);
                boolean downloadApk = ((ItemInfo) this.info).isDownloadApk();
                String url = (String) payload;
                if (downloadApk) {
                    int toastRes = R.string.common_update_toast_ad;
                    VodHomeMkView2 adView = (VodHomeMkView2) this.host;
                    ToastUtil.showToast(adView, toastRes);
                    AdTracker adTracker = AdTracker.INSTANCE;
                    AdLogger.logClick(url);
                    AdTracker.track(adView.activity, null, 6);
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url);
                    ToastUtil.launchUri(context, uri, bundle, null, Logger2.trace(uri, "parse(...)"));
                }
                return;
            }
            case 7: {
                // Action 7: as action 0, with host cast to the view class named below.
                AppUtils.reportAdClick(methodName);
                boolean downloadApk = ((ItemInfo) this.info).isDownloadApk();
                String url = (String) payload;
                if (downloadApk) {
                    int toastRes = R.string.common_update_toast_ad;
                    VodNetflixAdView adView = (VodNetflixAdView) this.host;
                    ToastUtil.showToast(adView, toastRes);
                    AdTracker adTracker = AdTracker.INSTANCE;
                    AdLogger.logClick(url);
                    AdTracker.track(adView.activity, null, 6);
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url);
                    ToastUtil.launchUri(context, uri, bundle, null, Logger2.trace(uri, "parse(...)"));
                }
                return;
            }
            case 8: {
                // Action 8: host must be a VodSectionAdView; the rest matches action 0.
                AppUtils.reportAdClick(methodName);
                boolean downloadApk = ((ItemInfo) this.info).isDownloadApk();
                String url = (String) payload;
                if (downloadApk) {
                    int toastRes = R.string.common_update_toast_ad;
                    VodSectionAdView adView = (VodSectionAdView) this.host;
                    ToastUtil.showToast(adView, toastRes);
                    AdTracker adTracker = AdTracker.INSTANCE;
                    AdLogger.logClick(url);
                    AdTracker.track(adView.activity, null, 6);
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url);
                    ToastUtil.launchUri(context, uri, bundle, null, Logger2.trace(uri, "parse(...)"));
                }
                return;
            }
            case 9: {
                // Action 9: host must be a LiveCinemaAdView; the rest matches action 0.
                AppUtils.reportAdClick(methodName);
                boolean downloadApk = ((ItemInfo) this.info).isDownloadApk();
                String url = (String) payload;
                if (downloadApk) {
                    int toastRes = R.string.common_update_toast_ad;
                    LiveCinemaAdView adView = (LiveCinemaAdView) this.host;
                    ToastUtil.showToast(adView, toastRes);
                    AdTracker adTracker = AdTracker.INSTANCE;
                    AdLogger.logClick(url);
                    AdTracker.track(adView.activity, null, 6);
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url);
                    ToastUtil.launchUri(context, uri, bundle, null, Logger2.trace(uri, "parse(...)"));
                }
                return;
            }
            case 10: {
                // Action 10: as action 0, with host cast to the view class named below.
                AppUtils.reportAdClick(methodName);
                boolean downloadApk = ((ItemInfo) this.info).isDownloadApk();
                String url = (String) payload;
                if (downloadApk) {
                    int toastRes = R.string.common_update_toast_ad;
                    VodNetflixNewTgView adView = (VodNetflixNewTgView) this.host;
                    ToastUtil.showToast(adView, toastRes);
                    AdTracker adTracker = AdTracker.INSTANCE;
                    AdLogger.logClick(url);
                    AdTracker.track(adView.activity, null, 6);
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url);
                    ToastUtil.launchUri(context, uri, bundle, null, Logger2.trace(uri, "parse(...)"));
                }
                return;
            }
            case 11: {
                // Action 11: host must be a VodReleaseTgView; the rest matches action 0.
                AppUtils.reportAdClick(methodName);
                boolean downloadApk = ((ItemInfo) this.info).isDownloadApk();
                String url = (String) payload;
                if (downloadApk) {
                    int toastRes = R.string.common_update_toast_ad;
                    VodReleaseTgView adView = (VodReleaseTgView) this.host;
                    ToastUtil.showToast(adView, toastRes);
                    AdTracker adTracker = AdTracker.INSTANCE;
                    AdLogger.logClick(url);
                    AdTracker.track(adView.activity, null, 6);
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url);
                    ToastUtil.launchUri(context, uri, bundle, null, Logger2.trace(uri, "parse(...)"));
                }
                return;
            }
            case 12: {
                // Action 12: host must be a VodTopicTgView; the rest matches action 0.
                AppUtils.reportAdClick(methodName);
                boolean downloadApk = ((ItemInfo) this.info).isDownloadApk();
                String url = (String) payload;
                if (downloadApk) {
                    int toastRes = R.string.common_update_toast_ad;
                    VodTopicTgView adView = (VodTopicTgView) this.host;
                    ToastUtil.showToast(adView, toastRes);
                    AdTracker adTracker = AdTracker.INSTANCE;
                    AdLogger.logClick(url);
                    AdTracker.track(adView.activity, null, 6);
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url);
                    ToastUtil.launchUri(context, uri, bundle, null, Logger2.trace(uri, "parse(...)"));
                }
                return;
            }
            default: {
                // Only actions outside 0 to 12 land here; this branch reads the download flag from
                // an ItemUnit instead of an ItemInfo and casts host to SbMarketingView.
                AppUtils.reportAdClick(methodName);
                boolean downloadApk = ((ItemUnit) this.info).isDownloadApk();
                String url = (String) payload;
                if (downloadApk) {
                    SbMarketingView adView = (SbMarketingView) this.host;
                    ToastUtil.showToast(adView, R.string.common_update_toast_ad);
                    AdTracker adTracker = AdTracker.INSTANCE;
                    AdLogger.logClick(url);
                    AdTracker.track(adView.activity, null, 6);
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    // Uri.parse builds the Uri without checking its syntax, so a malformed payload
                    // does not fail at this step.
                    Uri uri = Uri.parse(url);
                    ToastUtil.launchUri(context, uri, bundle, null, Logger2.trace(uri, "parse(...)"));
                }
                return;
            }
        }
    }
}
