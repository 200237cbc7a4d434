/*
 * Serves the local video player activity, acting on episode lists, load failures, a new play URL,
 * clicks, and volume, brightness and scale changes. The play-URL branch releases the current
 * playback, builds a media source from a matching download, sets the title and next-episode state,
 * picks a start offset and starts playback. The offset comes from the view model's saved
 * playPosition, which is cleared once read, or else from the start-time setting, unless the
 * channel name contains a fixed marker. A tip job may then be launched once, guarded by the
 * AppState.isInitialized flag, which this branch clears. Episode index, site name and lists are
 * always read fresh from the activity's view model.
 */
package com.prinolix.detail;

import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.offline.DownloadRequest;

import com.lanlarix.AppState;
import com.lanlarix.UserSession;
import com.async.Async;
import com.velvinia.binding.PlayerActivityBinding;
import com.adapter.ItemListAdapter;
import com.alvanex.Logger2;
import com.log.DebugLog;
import com.download.DownloadUtil;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import com.lists.ListUtils;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodDetail;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.widget.component.XuVodCompleteView;
import com.solrenix.film.video.widget.component.XuVodTipView;
import com.solrenix.film.video.widget.component.XuVodTitleView;
import com.solrenix.film.video.widget.player.XuExoVideoView;
import com.lannolin.FlowUtils;
import com.jalderen.PlayerSettings;
import com.jalderen.VodSettings;
import com.player.PlayerSettingsHolder;
import com.strings.StringHelper;
import com.tasks.ActivityTask;
import com.valdatia.ViewBindings;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import com.pridalio.ToastUtil;


import java.util.Arrays;
import java.util.List;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * One callback object serves many activity events; id picks the branch in invoke, so each id must
 * keep the meaning its creator site expects. Every branch returns Unit.INSTANCE.
 */
public final class VodPlayerLambda implements Function1 {
    /**
     * Read once per invoke; 0 to 19 each have a branch, and any other value, negative ones
     * included, enters picture-in-picture.
     */
    public final int id;
    /**
     * Activity every branch acts on; its view model, views and lazies are read at call time, never
     * cached here.
     */
    public final VodPlayerActivity activity;

    public VodPlayerLambda(VodPlayerActivity vodPlayerActivity, int i) {
        this.id = i;
        this.activity = vodPlayerActivity;
    }

    /**
     * obj is cast to the type the chosen branch expects (List, String, View, VodDetail,
     * VodEpisodeItem, Integer, Float or Boolean), so a wrong type for the id throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // set to 0 when no tip was shown, which drops the extra delay of the later tip
        int i = 1;
        switch (this.id) {
            case 0:
                {
                    // Only the size of the incoming list is used, for the log; the adapter and
                    // dialog get a fresh list from buildEpisodeList instead.
                    List episodes = (List) obj;
                    int i2 = VodPlayerActivity.STABLE;
                    DebugLog.log("local-player epi " + episodes.size());
                    VodPlayerActivity vodPlayerActivity = this.activity;
                    List episodeList = vodPlayerActivity.getViewModel().buildEpisodeList();
                    ViewBindings.submitList((ItemListAdapter) vodPlayerActivity.episodeAdapter, episodeList);
                    // ActivityTask with code 18 is posted to the episode list view, so it runs on
                    // a later turn of the main thread, after this callback has returned.
                    vodPlayerActivity.getBinding().listEpisode.post(new ActivityTask(vodPlayerActivity, 18));
                    Lazy episodeDialogLazy = vodPlayerActivity.episodeDialog;
                    // An open dialog is refreshed in place; a closed one is left alone and gets
                    // its data when id 11 opens it.
                    if (((LocalEpisodeDialog) episodeDialogLazy.getValue()).isShowing()) {
                        LocalEpisodeDialog episodeDialog = (LocalEpisodeDialog) episodeDialogLazy.getValue();
                        String siteName = vodPlayerActivity.getViewModel().siteName;
                        int episodeIndex = vodPlayerActivity.getViewModel().episodeIndex;
                        episodeDialog.showEpisodes(siteName, vodPlayerActivity.getViewModel().buildEpisodeList(), episodeIndex);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int i3 = VodPlayerActivity.STABLE;
                    Intrinsics.checkNotNullParameter(obj, "it");
                    VodPlayerActivity vodPlayerActivity2 = this.activity;
                    // Same adapter refresh and posted task as id 0, but the episode dialog is not
                    // touched.
                    List episodeList = vodPlayerActivity2.getViewModel().buildEpisodeList();
                    ViewBindings.submitList((ItemListAdapter) vodPlayerActivity2.episodeAdapter, episodeList);
                    vodPlayerActivity2.getBinding().listEpisode.post(new ActivityTask(vodPlayerActivity2, 18));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int i4 = VodPlayerActivity.STABLE;
                    Intrinsics.checkNotNullParameter(obj, "it");
                    // The argument is only null-checked; saving reads its progress from the
                    // activity.
                    this.activity.saveEpisodeProgress();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String action = (String) obj;
                    int i5 = VodPlayerActivity.STABLE;
                    Intrinsics.checkNotNullParameter(action, "it");
                    // The switch on hashCode is followed by equals, so a different string with a
                    // colliding hash still ends in showError. "episode" and "url" show the fail
                    // layout, "episode_first" only logs, and "detail" or any other action shows
                    // the error state.
                    int hashCode = action.hashCode();
                    VodPlayerActivity vodPlayerActivity = this.activity;
                    switch (hashCode) {
                        case -1544438277:
                            if (!action.equals("episode")) {
                                vodPlayerActivity.getStateManager().showError();
                                break;
                            }
                            vodPlayerActivity.showFailLayout();
                            break;
                        case -1432925332:
                            if (!action.equals("episode_first")) {
                                vodPlayerActivity.getStateManager().showError();
                                break;
                            }
                            // A failure on the first episode changes no view; it only writes a log
                            // line.
                            Logger2.d("load fail first");
                            break;
                        case -1335224239:
                            if (!action.equals("detail")) {
                                vodPlayerActivity.getStateManager().showError();
                                break;
                            }
                            vodPlayerActivity.getStateManager().showError();
                            break;
                        case 116079:
                            if (!action.equals("url")) {
                                vodPlayerActivity.getStateManager().showError();
                                break;
                            }
                            vodPlayerActivity.showFailLayout();
                            break;
                        default:
                            vodPlayerActivity.getStateManager().showError();
                            break;
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String it = (String) obj;
                    int i6 = VodPlayerActivity.STABLE;
                    // A null URL throws here, before the fail layout or the player is touched.
                    Intrinsics.checkNotNull(it);
                    VodPlayerActivity vodPlayerActivity3 = this.activity;
                    vodPlayerActivity3.getClass();
                    Logger2.d("vod url");
                    // The fail layout is hidden first, so an earlier error does not stay over the
                    // new load.
                    vodPlayerActivity3.hideFailLayout();
                    BaseVideoView baseVideoView = vodPlayerActivity3.videoView;
                    // With no video view, the URL is dropped after hiding the fail layout: no
                    // source, title, loading text or start.
                    if (baseVideoView != null) {
                        // The current playback is released before any new source or start offset
                        // is applied to the view.
                        baseVideoView.release();
                        // The URL is parsed to a Uri and looked up in the download manager; a URL
                        // with no download gives null, and no media source is set on the view.
                        Download downloadResult = DownloadUtil.getDownloadManager(vodPlayerActivity3).getDownload(Uri.parse(it));
                        MediaItem playbackInfo;
                        DownloadRequest downloadRequest;
                        // a finished download is played from its stored request
                        if (downloadResult != null && (downloadRequest = downloadResult.request) != null) {
                            // The request's id, uri, mime type, stream keys, key-set id and cache
                            // key make the play item; it carries no DRM scheme of its own.
                            playbackInfo = downloadRequest.toMediaItem();
                        } else {
                            playbackInfo = null;
                        }
                        MediaSource mediaSource;
                        // Both the play item and its localConfiguration must be present; if either
                        // is missing, mediaSource stays null.
                        if (playbackInfo != null) {
                            MediaItem.LocalConfiguration localConfiguration2 = playbackInfo.localConfiguration;
                            if (localConfiguration2 != null) {
                                // All three source kinds below read through this one data source
                                // factory from DownloadUtil.
                                DataSource.Factory factory2 = DownloadUtil.getDataSourceFactory(vodPlayerActivity3);
                                String str4 = localConfiguration2.mimeType;
                                // Mime type picks the source kind: DASH, then HLS (through the
                                // default factory, which finds the HLS module when it is there),
                                // and anything else, including null, is read as a progressive
                                // file; the progressive factory builds a DRM session manager from
                                // the item's DRM configuration when it has one.
                                if (str4 != null && StringsKt.equals(str4, "application/dash+xml", true)) {
                                    mediaSource = new DashMediaSource.Factory(factory2).createMediaSource(playbackInfo);
                                } else if (str4 != null && StringsKt.equals(str4, "application/x-mpegURL", true)) {
                                    mediaSource = new DefaultMediaSourceFactory(factory2).createMediaSource(playbackInfo);
                                } else {
                                    mediaSource = new ProgressiveMediaSource.Factory(factory2).createMediaSource(playbackInfo);
                                }
                            } else {
                                mediaSource = null;
                            }
                        } else {
                            mediaSource = null;
                        }
                        // Without a built source the view is not given one, but title, loading
                        // text and start below still run.
                        if (mediaSource != null) {
                            XuExoVideoView xuExoVideoView = vodPlayerActivity3.videoView;
                            if (xuExoVideoView == null) {
                                // videoView is read again; if it is null at this point, the
                                // uninitialized-property error for mVideoView is thrown instead of
                                // using it.
                                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                throw null;
                            }
                            xuExoVideoView.setMediaSource(mediaSource);
                        }
                        // The title is concat3 of the detail title, the " | " separator and the
                        // episode title; when the detail or its title is null, or concat3 returns
                        // null, the episode title alone is used.
                        XuVodTitleView titleView = (XuVodTitleView) vodPlayerActivity3.titleView.getValue();
                        LocalPlayerViewModel viewModel = vodPlayerActivity3.getViewModel();
                        VodDetail vodDetail = viewModel.vodDetail;
                        String fullTitle;
                        String title;
                        if (vodDetail == null || (title = vodDetail.getTitle()) == null
                                || (fullTitle = StringHelper.concat3(title, " | ", viewModel.episodeTitle)) == null) {
                            fullTitle = viewModel.episodeTitle;
                        }
                        titleView.setTitle(fullTitle);
                        ((XuVodCompleteView) vodPlayerActivity3.completeView.getValue()).setNextStatus(vodPlayerActivity3.getViewModel().hasNextEpisode());
                        LocalPlayerViewModel viewModel2 = vodPlayerActivity3.getViewModel();
                        VodDetail vodDetail2 = viewModel2.vodDetail;
                        String title2;
                        if (vodDetail2 == null || (title2 = vodDetail2.getTitle()) == null) {
                            title2 = viewModel2.episodeTitle;
                        }
                        // Loading text uses the detail title alone, without the episode part, or
                        // the episode title when there is no detail.
                        vodPlayerActivity3.showLoading(title2);
                        // The resume, tip and start steps all need vodDetail; without it the
                        // released player is not started again.
                        if (vodPlayerActivity3.getViewModel().vodDetail != null) {
                            Logger2.d("vodPreparePlay ad ok");
                            DebugLog.log("local-player start fix xxx");
                            LocalPlayerViewModel viewModel3 = vodPlayerActivity3.getViewModel();
                            // The saved position is read, then cleared to 0, so it serves this
                            // start only and a later URL does not resume from it. The second entry
                            // is a fixed 0.
                            List positions = ListUtils.listOf(new Integer[]{viewModel3.playPosition, 0});
                            viewModel3.playPosition = 0;
                            int savedPosition = ((Number) positions.get(0)).intValue();
                            int fallbackPosition = ((Number) positions.get(1)).intValue();
                            // E.g. a saved position of 95 sets skipSeconds to 95 and shows the
                            // resume tip built from formatDuration(95), while i stays 1.
                            if (savedPosition > 0) {
                                XuExoVideoView xuExoVideoView2 = vodPlayerActivity3.videoView;
                                if (xuExoVideoView2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                    throw null;
                                }
                                xuExoVideoView2.skipSeconds = savedPosition;
                                XuVodTipView.showBottomLeft(vodPlayerActivity3.getTipView(),
                                        String.format("\u4e0a\u6b21\u89c2\u770b\u5230%s, \u5df2\u81ea\u52a8\u7eed\u64ad",
                                        Arrays.copyOf(new Object[]{com.net.ping.AppUtils.formatDuration(savedPosition)}, 1)));
                            } else if (fallbackPosition > 0) {
                                XuExoVideoView xuExoVideoView3 = vodPlayerActivity3.videoView;
                                if (xuExoVideoView3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                    throw null;
                                }
                                // The fallback offset is set without any tip, so i becomes 0 and
                                // the later tip gets no added delay.
                                xuExoVideoView3.skipSeconds = fallbackPosition;
                                i = 0;
                            } else {
                                VodDetail vodDetail3 = vodPlayerActivity3.getViewModel().vodDetail;
                                String channelName;
                                // A missing detail or channel name becomes "", which never
                                // contains the marker, so such items use the start-time setting.
                                if (vodDetail3 == null || (channelName = vodDetail3.getChannelName()) == null) {
                                    channelName = "";
                                }
                                // Channel names holding the fixed marker start at 0 with no tip.
                                // Others use PlayerSettingsHolder's start time when it is above 0,
                                // e.g. 90 sets skipSeconds to 90 and shows the skip tip.
                                if (!StringsKt.contains(channelName, "\u77ed\u5267", false)) {
                                    VodSettings store = VodSettings.INSTANCE;
                                    PlayerSettingsHolder skipSettings = PlayerSettingsHolder.INSTANCE;
                                    if (skipSettings.getStartTime() > 0) {
                                        XuExoVideoView xuExoVideoView4 = vodPlayerActivity3.videoView;
                                        if (xuExoVideoView4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                            throw null;
                                        }
                                        xuExoVideoView4.skipSeconds = skipSettings.getStartTime();
                                        XuVodTipView.showBottomLeft(vodPlayerActivity3.getTipView(),
                                                "\u5373\u5c06\u4e3a\u60a8\u8df3\u8fc7\u7247\u5934");
                                    } else {
                                        i = 0;
                                    }
                                } else {
                                    i = 0;
                                }
                            }
                            // The tip job runs only while AppState.isInitialized is true and the
                            // user is not bind-logged-in; clearing the flag before launching means
                            // later URLs skip it until the flag is set again.
                            if (AppState.isInitialized && !UserSession.isBindLogin()) {
                                LongRef delayRef = new LongRef();
                                // delayRef starts at 0; after a resume or skip tip, 8000 is added
                                // so the later tip waits behind it, so the delay is 8000 in that
                                // case and 0 otherwise.
                                if (i != 0) {
                                    delayRef.element += 8000L;
                                }
                                DebugLog.log("local-player tip lll " + delayRef.element);
                                AppState.isInitialized = false;
                                // PlayTipJob gets the delay holder and the activity and runs in
                                // the scope FlowUtils gives for the activity.
                                Async.launch(FlowUtils.lifecycleScope(vodPlayerActivity3), null, new PlayTipJob(delayRef, vodPlayerActivity3, null), 3);
                            }
                            BaseVideoView baseVideoView2 = vodPlayerActivity3.videoView;
                            if (baseVideoView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                throw null;
                            }
                            // start is called only after the source, title, loading text and
                            // skipSeconds have been set.
                            baseVideoView2.start();
                        } else {
                            // The player stays released and only the loading-data-error toast is
                            // shown.
                            ToastUtil.show(vodPlayerActivity3, R.string.common_loading_data_error);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int i7 = VodPlayerActivity.STABLE;
                    Intrinsics.checkNotNullParameter(obj, "it");
                    // The click argument is only null-checked; closePlayer is always called with
                    // true.
                    this.activity.closePlayer(true);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    View it2 = (View) obj;
                    int i8 = VodPlayerActivity.STABLE;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    VodPlayerActivity vodPlayerActivity4 = this.activity;
                    // The route is built by concat from the fixed detail path and the view model's
                    // vodId.
                    String route = StringHelper.concat("vod/detail?vodId=", vodPlayerActivity4.getViewModel().vodId);
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(route);
                    // Navigation gets an empty Bundle, and the player finishes right after, so it
                    // is not left on the back stack under the detail screen.
                    ToastUtil.navigate(vodPlayerActivity4, uri, bundle, null, Logger2.checkParsed(uri, "parse(...)"));
                    vodPlayerActivity4.finish();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    View it3 = (View) obj;
                    int i9 = VodPlayerActivity.STABLE;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    // This click only shows a fixed toast text and changes no state.
                    ToastUtil.showText(this.activity, "\u6b63\u5728\u64ad\u653e\u672c\u5730\u7f13\u5b58\u89c6\u9891");
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    View it4 = (View) obj;
                    int i10 = VodPlayerActivity.STABLE;
                    Intrinsics.checkNotNullParameter(it4, "it");
                    VodPlayerActivity vodPlayerActivity5 = this.activity;
                    // Ids 8 and 9 run the same retry: empty loading text, fail layout hidden, then
                    // a fresh Object emitted on reloadEvent. Each signal is a new instance, so no
                    // two are equal.
                    vodPlayerActivity5.showLoading("");
                    vodPlayerActivity5.hideFailLayout();
                    LocalPlayerViewModel viewModel4 = vodPlayerActivity5.getViewModel();
                    Object reloadSignal = new Object();
                    viewModel4.reloadEvent.emit(reloadSignal);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    View it5 = (View) obj;
                    int i11 = VodPlayerActivity.STABLE;
                    Intrinsics.checkNotNullParameter(it5, "it");
                    VodPlayerActivity vodPlayerActivity6 = this.activity;
                    vodPlayerActivity6.showLoading("");
                    vodPlayerActivity6.hideFailLayout();
                    LocalPlayerViewModel viewModel5 = vodPlayerActivity6.getViewModel();
                    Object reloadSignal = new Object();
                    viewModel5.reloadEvent.emit(reloadSignal);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    View it6 = (View) obj;
                    int i12 = VodPlayerActivity.STABLE;
                    Intrinsics.checkNotNullParameter(it6, "it");
                    ((VodSettingDialog) this.activity.errorToast.getValue()).refresh();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    View it7 = (View) obj;
                    int i13 = VodPlayerActivity.STABLE;
                    Intrinsics.checkNotNullParameter(it7, "it");
                    VodPlayerActivity vodPlayerActivity7 = this.activity;
                    // Site name, current index and a freshly built list are set before show, so
                    // the dialog opens on the current episode data.
                    LocalEpisodeDialog episodeDialog = (LocalEpisodeDialog) vodPlayerActivity7.episodeDialog.getValue();
                    String siteName = vodPlayerActivity7.getViewModel().siteName;
                    int episodeIndex = vodPlayerActivity7.getViewModel().episodeIndex;
                    List episodes = vodPlayerActivity7.getViewModel().buildEpisodeList();
                    episodeDialog.getClass();
                    Intrinsics.checkNotNullParameter(siteName, "siteName");
                    Intrinsics.checkNotNullParameter(episodes, "data");
                    episodeDialog.showEpisodes(siteName, episodes, episodeIndex);
                    episodeDialog.show();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    VodDetail it8 = (VodDetail) obj;
                    int i14 = VodPlayerActivity.STABLE;
                    VodPlayerActivity vodPlayerActivity8 = this.activity;
                    // showContent runs before the null check, so a null detail switches to content
                    // and then throws before any title is set.
                    vodPlayerActivity8.getStateManager().showContent();
                    Intrinsics.checkNotNull(it8);
                    ((XuVodTitleView) vodPlayerActivity8.titleView.getValue()).setTitle(it8.getTitle());
                    vodPlayerActivity8.showLoading(it8.getTitle());
                    PlayerActivityBinding binding = vodPlayerActivity8.getBinding();
                    binding.toolbarTitle.setText(it8.getTitle());
                    binding.txtVideo.setText(it8.getTitle());
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    VodEpisodeItem it9 = (VodEpisodeItem) obj;
                    int i15 = VodPlayerActivity.STABLE;
                    Intrinsics.checkNotNullParameter(it9, "episodeInfo");
                    // Ids 13 and 19 both hand the picked episode to playEpisode unchanged.
                    this.activity.playEpisode(it9);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Integer num = (Integer) obj;
                    BaseVideoView baseVideoView3 = this.activity.videoView;
                    // Scale changes are ignored while videoView is null; otherwise the value is
                    // passed through as given.
                    if (baseVideoView3 != null) {
                        Intrinsics.checkNotNull(num);
                        baseVideoView3.setScreenScaleType(num);
                        Logger2.d("\u8bbe\u7f6e onScreenChanged " + num);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Integer num2 = (Integer) obj;
                    int i16 = VodPlayerActivity.STABLE;
                    Logger2.d("VolumeManager onVolumeChanged " + num2);
                    VodSettings store = VodSettings.INSTANCE;
                    // The volume is stored as a float in PlayerSettings, then pushed to the
                    // setting dialog and to the setting popup, each only while it is showing.
                    PlayerSettings.INSTANCE.setVolume(num2.floatValue());
                    VodPlayerActivity vodPlayerActivity9 = this.activity;
                    if (((VodSettingDialog) vodPlayerActivity9.errorToast.getValue()).isShowing()) {
                        ((VodSettingDialog) vodPlayerActivity9.errorToast.getValue()).updateVolume(num2);
                    }
                    Lazy settingPopupLazy = vodPlayerActivity9.subtitleView;
                    if (((VodSettingPopup) settingPopupLazy.getValue()).isShowing()) {
                        ((VodSettingPopup) settingPopupLazy.getValue()).setVolume(num2);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Integer num3 = (Integer) obj;
                    int i17 = VodPlayerActivity.STABLE;
                    VodPlayerActivity vodPlayerActivity10 = this.activity;
                    int streamVolume = ((AudioManager) vodPlayerActivity10.audioManager.getValue()).getStreamVolume(3);
                    Intrinsics.checkNotNull(num3);
                    // The request is clamped to 0..max of stream 3, e.g. 20 with a max of 15
                    // becomes 15 and -2 becomes 0.
                    int volume = RangesKt.coerceIn(num3.intValue(), 0, ((AudioManager) vodPlayerActivity10.audioManager.getValue()).getStreamMaxVolume(3));
                    // setStreamVolume, with flags 0, runs only when the clamped level differs from
                    // the current one.
                    if (streamVolume != volume) {
                        ((AudioManager) vodPlayerActivity10.audioManager.getValue()).setStreamVolume(3, volume, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Float f = (Float) obj;
                    int i18 = VodPlayerActivity.STABLE;
                    float floatValue = f;
                    float minBrightness = 0.0f;
                    // Negative values leave brightness unchanged. Values from 0 to below 1 set it
                    // to 0, and 1 or more are divided by 255, e.g. 127.5 gives 0.5 and 255 gives
                    // 1.
                    if (!(floatValue < 0.0f)) {
                        float brightness = !(f.floatValue() < 1.0f) ? f.floatValue() / 255.0f : minBrightness;
                        Window window = this.activity.getWindow();
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.screenBrightness = brightness;
                        window.setAttributes(attributes);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Boolean flag = (Boolean) obj;
                    XuExoVideoView xuExoVideoView5 = this.activity.videoView;
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    VodEpisodeItem it10 = (VodEpisodeItem) obj;
                    int i19 = VodPlayerActivity.STABLE;
                    Intrinsics.checkNotNullParameter(it10, "episodeInfo");
                    this.activity.playEpisode(it10);
                    return Unit.INSTANCE;
                }
            default:
                {
                    View it11 = (View) obj;
                    int i20 = VodPlayerActivity.STABLE;
                    Intrinsics.checkNotNullParameter(it11, "it");
                    // The clicked view is only null-checked before entering picture-in-picture.
                    this.activity.enterPip();
                    return Unit.INSTANCE;
                }
        }
    }
}
