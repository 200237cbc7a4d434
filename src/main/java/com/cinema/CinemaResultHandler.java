package com.cinema;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Pair;
import kotlin.Unit;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaDetail;
import com.solrenix.film.video.data.CinemaOnline;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.solrenix.film.video.data.ViewerAvatar;
import com.solrenix.film.video.data.VodReplyEvent;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.widget.component.XuLiveLoadingView;
import com.solrenix.film.video.widget.component.XuLiveTitleView;
import com.solrenix.film.video.widget.player.VodVideoView;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import com.userconfig.LoadingView;
import com.velvinia.binding.VodDetailBinding2;
import com.peldero.LoadMoreAdapter;
import com.pridalio.ToastUtil;
import com.errors.ErrorUtils;
import com.tips.TipActionHandler;
import com.alvanex.Logger2;
import com.lanlarix.UserSession;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.quanerio.CinemaApi;
import com.request.RequestLauncher;
import com.net.ping.AppUtils;
import kotlin.collections.MapsKt;
import com.debug.DebugChecks;
import com.LanbeVex.TypedPlayerFactory;
import com.obvara.EventCenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Dispatches one-argument callbacks for a CinemaActivity, chosen by caseIndex. The type of the
 * argument o depends on the case: View, String, detail, result or Throwable. A cast fails if a
 * case receives the wrong type.
 */
public final class CinemaResultHandler implements Function1 {
    public final int caseIndex;
    public final CinemaActivity activity;
        public CinemaResultHandler(CinemaActivity activity, int caseIndex) {
                this.caseIndex = caseIndex;
                this.activity = activity;
        }
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        CinemaActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                // Left out: written for another version of the cinema screen (reads failView/emptyView as the comment dialogs, videoControllerHolder, VodDetailBinding2), which CinemaActivity lacks; the app never builds this kind.
                /*
                {
                    View view = (View) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(view, "it");
                    ((CommentDialog) activity.failView.getValue()).show2();
                    return unit;
                }
                */
                throw new UnsupportedOperationException("kind 0");
            case 1:
                // Left out: written for another version of the cinema screen (reads failView/emptyView as the comment dialogs, videoControllerHolder, VodDetailBinding2), which CinemaActivity lacks; the app never builds this kind.
                /*
                {
                    View view = (View) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(view, "it");
                    ((CommentDialog) activity.failView.getValue()).show2();
                    return unit;
                }
                */
                throw new UnsupportedOperationException("kind 1");
            case 2:
                // Left out: written for another version of the cinema screen (reads failView/emptyView as the comment dialogs, videoControllerHolder, VodDetailBinding2), which CinemaActivity lacks; the app never builds this kind.
                /*
                {
                    VodReplyEvent event = (VodReplyEvent) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(event, "it");
                    ((ViewHolder3) activity.emptyView.getValue()).showReply(event.getReplyId(), event.getNickname());
                    return unit;
                }
                */
                throw new UnsupportedOperationException("kind 2");
            case 3:
                // Left out: written for another version of the cinema screen (reads failView/emptyView as the comment dialogs, videoControllerHolder, VodDetailBinding2), which CinemaActivity lacks; the app never builds this kind.
                /*
                {
                    String s = (String) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(s, "it");
                    // Only the "detail" message shows the loading overlay and opens the line
                    // dialog. Any other string is ignored.
                    if (s.equals("detail")) {
                        ((LoadingView) activity.videoControllerHolder.getValue()).showLoading();
                        activity.showDialog(new CinemaResultHandler(activity, 14));
                    }
                    return unit;
                }
                */
                throw new UnsupportedOperationException("kind 3");
            case 4:
                // Left out: written for another version of the cinema screen (reads failView/emptyView as the comment dialogs, videoControllerHolder, VodDetailBinding2), which CinemaActivity lacks; the app never builds this kind.
                /*
                {
                    CinemaDetail detail = (CinemaDetail) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    ((LoadingView) activity.videoControllerHolder.getValue()).hideLoading();
                    VodDetailBinding2 binding = activity.getBinding();
                    binding.toolbarTitle.setText(detail.getName());
                    binding.txtRefresh.setText(detail.getStatusText());
                    binding.lytFavor.setSelected(detail.isFavor());
                    ((XuLiveTitleView) activity.titleView.getValue()).setTitle(detail.getName());
                    // A playing detail shows the player loading state. Otherwise, the loading view
                    // is switched to show the status text.
                    if (detail.isPlaying()) {
                        detail.getName();
                        activity.showLoading();
                    } else {
                        XuLiveLoadingView loadingView = (XuLiveLoadingView) activity.loadingView.getValue();
                        String statusText = detail.getStatusText();
                        loadingView.getClass();
                        Intrinsics.checkNotNullParameter(statusText, "statusText");
                        loadingView.setStatusVisible(true);
                        loadingView.statusView.setText(statusText);
                    }
                    activity.bindVod(detail.getCurrentPlayVod());
                    List<ViewerAvatar> onlineUserAvatars = detail.getOnlineUserAvatars();
                    activity.updateViewers(detail.getOnlineUserText(), onlineUserAvatars);
                    return unit;
                }
                */
                throw new UnsupportedOperationException("kind 4");
            case 5:
                {
                    String url = (String) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    // Playing a new URL. The flags are set before the player is released and
                    // restarted on the new URL.
                    Intrinsics.checkNotNull(url);
                    activity.hideFailView();
                    activity.isPaused = true;
                    activity.isFullscreen = true;
                    BaseVideoView view = activity.videoView;
                    // If videoView is null here, the URL is dropped without playing.
                    if (view != null) {
                        view.release();
                        VodVideoView vodView = activity.videoView;
                        if (vodView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                            throw null;
                        }
                        // The URL must be set after release() and before start(), so the restart
                        // uses it.
                        vodView.setPlayUrl(url);
                        CinemaDetail detail = activity.getCinemaViewModel().detail;
                        if (detail != null) {
                            detail.getName();
                        }
                        activity.showLoading();
                        BaseVideoView playerView = activity.videoView;
                        if (playerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                            throw null;
                        }
                        playerView.start();
                    }
                    return unit;
                }
            case 6:
                {
                    CinemaOnline online = (CinemaOnline) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    activity.bindVod(online.getCurrentPlayVod());
                    List<ViewerAvatar> onlineUserAvatars = online.getOnlineUserAvatars();
                    activity.updateViewers(online.getOnlineUserText(), onlineUserAvatars);
                    return unit;
                }
            case 7:
                {
                    String s = (String) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    // Shows content and then reloads comments from the start.
                    activity.getStatusLayout().showContent();
                    activity.loadComments(true);
                    return unit;
                }
            case 8:
                {
                    View view = (View) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Cases 8 and 9 are identical retries. They show loading, hide the failure
                    // view and restart loading in the view model.
                    activity.showLoading();
                    activity.hideFailView();
                    activity.getCinemaViewModel().startLoading();
                    return unit;
                }
            case 9:
                {
                    View view = (View) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(view, "it");
                    activity.showLoading();
                    activity.hideFailView();
                    activity.getCinemaViewModel().startLoading();
                    return unit;
                }
            case 10:
                {
                    View view = (View) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(view, "it");
                    activity.showSourceList();
                    return unit;
                }
            case 11:
                {
                    View view = (View) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Favouriting needs a bound login. Without one, the user is sent to the login
                    // route instead of calling the API.
                    if (!UserSession.isBindLogin()) {
                        ToastUtil.showToast(activity, R.string.common_toast_login);
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse("user/login");
                        ToastUtil.navigate(activity, uri, bundle, null, Logger2.checkedRoute(uri, "parse(...)"));
                    } else {
                        activity.getClass();
                        ApiCall call = RequestLauncher.enqueue(((CinemaApi) ServiceLocator.getService(CinemaApi.class))
                                .favor(activity.getCinemaViewModel().cinemaId), activity, new CinemaResultHandler(activity, 20));
                        call.onError = new CinemaResultHandler(activity, 21);
                        String loadingText = activity.getString(R.string.common_loading);
                        Intrinsics.checkNotNullExpressionValue(loadingText, "getString(...)");
                        ErrorUtils.runWithLoading(call, activity, loadingText);
                    }
                    return unit;
                }
            case 12:
                {
                    // Chooses the player factory from the flag: type 2 when true, type 0
                    // otherwise. The factory is replaced before release and start, so the
                    // restarted player is built by it.
                    boolean booleanValue = (Boolean) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    DebugChecks.log("full onSetPlayer ", booleanValue);
                    BaseVideoView view;
                    if (booleanValue) {
                        view = activity.videoView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                            throw null;
                        }
                        view.setPlayerFactory(new TypedPlayerFactory(2));
                    } else {
                        view = activity.videoView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                            throw null;
                        }
                        view.setPlayerFactory(new TypedPlayerFactory(0));
                    }
                    view = activity.videoView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    // The release/start pair is needed for the new factory to take effect on the
                    // current stream.
                    view.release();
                    CinemaDetail detail = activity.getCinemaViewModel().detail;
                    if (detail != null) {
                        detail.getName();
                    }
                    activity.showLoading();
                    BaseVideoView playerView = activity.videoView;
                    if (playerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    playerView.start();
                    return unit;
                }
            case 13:
                {
                    CinemaPlayUrlItem item = (CinemaPlayUrlItem) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(item, "playSource");
                    activity.changeSource(item);
                    return unit;
                }
            case 14:
                {
                    LineItem item = (LineItem) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(item, "it");
                    activity.getCinemaViewModel().startLoading();
                    return unit;
                }
            case 15:
                // Left out: written for another version of the cinema screen (reads failView/emptyView as the comment dialogs, videoControllerHolder, VodDetailBinding2), which CinemaActivity lacks; the app never builds this kind.
                /*
                {
                    XuSimpleNullResult result = (XuSimpleNullResult) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(result, "it");
                    // The success toast appears only when no action comes back, so the toast and
                    // the action's own feedback don't both show. The action is handled even when
                    // the request failed.
                    if (result.isSuccess()) {
                        if (result.getAction() == null) {
                            ToastUtil.showToast(activity, R.string.common_comment_toast_reply_success);
                        }
                        // The reply dialog is closed only if it is open. Then comments reload from
                        // the start.
                        if (((ViewHolder3) activity.emptyView.getValue()).isShowing()) {
                            ((ViewHolder3) activity.emptyView.getValue()).close();
                        }
                        activity.loadComments(true);
                    }
                    TipAction action = result.getAction();
                    if (action != null) {
                        TipActionHandler.handle(activity, action);
                    }
                    return unit;
                }
                */
                throw new UnsupportedOperationException("kind 15");
            case 16:
                {
                    // Cases 16, 18 and 21 share one error path. They toast the message when there
                    // is one, then pass null to showDialog.
                    Throwable e = (Throwable) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(e, "it");
                    String s = ErrorUtils.messageOf(e);
                    if (s != null) {
                        ToastUtil.showMessage(activity, s);
                    }
                    activity.showDialog(null);
                    return unit;
                }
            case 17:
                // Left out: written for another version of the cinema screen (reads failView/emptyView as the comment dialogs, videoControllerHolder, VodDetailBinding2), which CinemaActivity lacks; the app never builds this kind.
                /*
                {
                    XuSimpleNullResult result = (XuSimpleNullResult) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(result, "it");
                    if (result.isSuccess()) {
                        if (result.getAction() == null) {
                            ToastUtil.showToast(activity, R.string.common_comment_toast_review_success);
                        }
                        if (((CommentDialog) activity.failView.getValue()).isShowing()) {
                            ((CommentDialog) activity.failView.getValue()).reset();
                        }
                        LoadMoreAdapter commentAdapter = activity.commentAdapter;
                        // The footer is turned off before inserting. Index 1 is used, so whatever
                        // sits at position 0 stays first.
                        commentAdapter.setHasFooter(false);
                        ArrayList items = commentAdapter.items;
                        Object data = result.getData();
                        // A successful result must carry data here, because the new comment is
                        // inserted directly.
                        Intrinsics.checkNotNull(data);
                        items.add(1, data);
                        commentAdapter.notifyItemInserted(1);
                    }
                    TipAction action = result.getAction();
                    if (action != null) {
                        TipActionHandler.handle(activity, action);
                    }
                    return unit;
                }
                */
                throw new UnsupportedOperationException("kind 17");
            case 18:
                {
                    Throwable e = (Throwable) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(e, "it");
                    String s = ErrorUtils.messageOf(e);
                    if (s != null) {
                        ToastUtil.showMessage(activity, s);
                    }
                    activity.showDialog(null);
                    return unit;
                }
            case 19:
                {
                    CinemaPlayUrlItem item = (CinemaPlayUrlItem) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(item, "playSource");
                    activity.changeSource(item);
                    return unit;
                }
            case 20:
                {
                    XuSimpleNullResult result = (XuSimpleNullResult) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(result, "it");
                    if (result.isSuccess()) {
                        Object data = result.getData();
                        Intrinsics.checkNotNull(data);
                        // Successful favour data is a Boolean: true means the item was added,
                        // false means it was removed. The same value drives the toggle state
                        // below.
                        boolean booleanValue = (Boolean) data;
                        if (booleanValue) {
                            String cinemaId = activity.getCinemaViewModel().cinemaId;
                            Intrinsics.checkNotNullParameter(cinemaId, "cinemaId");
                            // The add-favour event is logged only for a non-empty cinema id.
                            if (cinemaId.length() != 0) {
                                Pair cinemaParam = new Pair("vk_cinemaId", cinemaId);
                                String id = UserSession.currentUser.getId();
                                MapsKt.mapOf(cinemaParam, new Pair("vk_userId", id));
                                AppUtils.logEvent("ek_cinema_add_favor");
                            }
                            if (result.getAction() == null) {
                                ToastUtil.showToast(activity, R.string.common_toast_add_favor);
                            }
                        } else if (result.getAction() == null) {
                            ToastUtil.showToast(activity, R.string.common_toast_remove_favor);
                        }
                        // Posted on every successful change, whether added or removed.
                        EventCenter.post("eventCinemaAddFavor");
                        activity.getBinding().lytFavor.setSelected(booleanValue);
                    }
                    TipAction action = result.getAction();
                    if (action != null) {
                        TipActionHandler.handle(activity, action);
                    }
                    return unit;
                }
            case 21:
                {
                    Throwable e = (Throwable) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(e, "it");
                    String s = ErrorUtils.messageOf(e);
                    if (s != null) {
                        ToastUtil.showMessage(activity, s);
                    }
                    activity.showDialog(null);
                    return unit;
                }
            default:
                {
                    LineItem item = (LineItem) o;
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(item, "it");
                    // Default case: a line item pick reloads comments from the start.
                    activity.loadComments(true);
                    return unit;
                }
        }
    }
}
