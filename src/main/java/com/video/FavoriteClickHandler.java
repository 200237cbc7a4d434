/*
 * Handles the like, comment and favorite buttons of a VideoViewHolder; actionType 0 or 1 picks
 * like or comment, and any other value picks favorite. Each branch casts the adapter's
 * itemClickListener to a BaseSampleSource, whose kind picks the target type. Kind 0 means a
 * VideoDetailActivity and any other kind a VideoSubFragment. The branch then looks up the
 * VideoDetail at the holder's binding-adapter position. Likes go to the host's own like method,
 * comments open the host's CommentDialog for the video id, and favorites start a favor request
 * whose success, error and finish callbacks are attached to the returned ApiCall.
 */
package com.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.user.account.ui.MixedItemAdapter;
import com.quanerio.VideoApi;
import kotlin.collections.CollectionsKt;
import com.video.comment.CommentDialog;
import com.alvanex.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.rx.DisposableObserverAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoDetail;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.lanlarix.UserSession;
import com.pridalio.ToastUtil;

public final class FavoriteClickHandler implements Function1 {
    /**
     * 0 selects the like branch, 1 the comment branch and any other value the favorite branch. It
     * is fixed at construction, so one instance serves one button.
     */
    public final int actionType;
    public final MixedItemAdapter adapterTag;
    /**
     * The holder is kept rather than a position, so the position is read fresh on every click.
     */
    public final VideoViewHolder viewHolder;

    public FavoriteClickHandler(MixedItemAdapter mixedItemAdapter, VideoViewHolder videoViewHolder, int actionType) {
        this.actionType = actionType;
        this.adapterTag = mixedItemAdapter;
        this.viewHolder = videoViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int pos;
        switch (this.actionType) {
            case 0:
                View it0 = (View)obj;
                // A null listener means no host is attached, and the click only returns Unit.
                BaseSampleSource functionWrapper = (BaseSampleSource)this.adapterTag.itemClickListener;
                if (functionWrapper != null) {
                    VideoViewHolder holder = this.viewHolder;
                    // The position is read at click time. If it falls outside the host's
                    // videoList, for example a negative value, getOrNull yields null and the like
                    // is skipped.
                    pos = holder.getBindingAdapterPosition();
                    switch (functionWrapper.kind) {
                        case 0:
                            VideoDetailActivity videoDetailActivity = (VideoDetailActivity)functionWrapper.target;
                            VideoDetail videoDetail = (VideoDetail)CollectionsKt.getOrNull(videoDetailActivity.videoList, pos);
                            if (videoDetail != null) {
                                videoDetailActivity.likeVideo(holder, videoDetail);
                            }
                            break;
                        default:
                            // Any kind other than 0 is treated as a fragment, so the target must
                            // then be a VideoSubFragment or the cast fails.
                            VideoSubFragment videoSubFragment = (VideoSubFragment)functionWrapper.target;
                            VideoDetail videoDetail2 = (VideoDetail)CollectionsKt.getOrNull(videoSubFragment.videoList, pos);
                            if (videoDetail2 != null) {
                                videoSubFragment.toggleLike(holder, videoDetail2);
                            }
                            break;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                View it1 = (View)obj;
                BaseSampleSource functionWrapper1 = (BaseSampleSource)this.adapterTag.itemClickListener;
                if (functionWrapper1 != null) {
                    pos = this.viewHolder.getBindingAdapterPosition();
                    switch (functionWrapper1.kind) {
                        case 0:
                            VideoDetailActivity videoDetailActivity2 = (VideoDetailActivity)functionWrapper1.target;
                            VideoDetail videoDetail3 = (VideoDetail)CollectionsKt.getOrNull(videoDetailActivity2.videoList, pos);
                            if (videoDetail3 != null) {
                                // The dialog is taken from the host's own pageLoader, so the
                                // activity and the fragment each open their own dialog.
                                CommentDialog commentDialog = (CommentDialog)videoDetailActivity2.pageLoader.getValue();
                                commentDialog.showForVideo(videoDetail3.getId());
                                break;
                            }
                            break;
                        default:
                            VideoSubFragment videoSubFragment2 = (VideoSubFragment)functionWrapper1.target;
                            VideoDetail videoDetail4 = (VideoDetail)CollectionsKt.getOrNull(videoSubFragment2.videoList, pos);
                            if (videoDetail4 != null) {
                                CommentDialog commentDialog2 = (CommentDialog)videoSubFragment2.pageLoader.getValue();
                                commentDialog2.showForVideo(videoDetail4.getId());
                                break;
                            }
                            break;
                    }
                }
                return Unit.INSTANCE;
            default:
                View it2 = (View)obj;
                BaseSampleSource functionWrapper2 = (BaseSampleSource)this.adapterTag.itemClickListener;
                if (functionWrapper2 != null) {
                    VideoViewHolder holder = this.viewHolder;
                    pos = holder.getBindingAdapterPosition();
                    switch (functionWrapper2.kind) {
                        case 0:
                            // Favoriting needs a bound login. Without one the user sees the login
                            // toast and is sent to the "user/login" route with an empty Bundle,
                            // and no request is made.
                            if (!UserSession.isBindLogin()) {
                                VideoDetailActivity videoDetailActivity3 = (VideoDetailActivity)functionWrapper2.target;
                                ToastUtil.showRes(videoDetailActivity3, R.string.common_toast_login);
                                Uri loginUri = Uri.parse("user/login");
                                ToastUtil.navigate(videoDetailActivity3, loginUri, new Bundle(), null, Logger2.checkedValue(loginUri, "parse(...)"));
                            } else {
                                VideoDetailActivity videoDetailActivity4 = (VideoDetailActivity)functionWrapper2.target;
                                VideoDetail videoDetail5 = (VideoDetail)CollectionsKt.getOrNull(videoDetailActivity4.videoList, pos);
                                // isSwitching is set before the request, so taps that arrive while
                                // it is still true start no second request for this activity.
                                if (videoDetail5 != null && !videoDetailActivity4.isSwitching) {
                                    videoDetailActivity4.isSwitching = true;
                                    // The holder's position is captured now because the result
                                    // arrives later, after the list may have moved.
                                    int position = holder.position;
                                    boolean newFavorState = !videoDetail5.isFavor();
                                    // The button is flipped before the server answers, from the
                                    // model's current value: an item with isFavor false gets a
                                    // selected button. The model itself is left unchanged here, so
                                    // the error path can restore the button from it.
                                    holder.btnFavor.setSelected(newFavorState);
                                    // The favor observable for this video and channel goes to
                                    // bindToActivity with the activity and a FavorResultHandler.
                                    // The returned ApiCall then gets its error callback and a
                                    // finish action before anything else happens.
                                    ApiCall apiCall = DisposableObserverAdapter.bindToActivity(((VideoApi) ServiceLocator.getService(VideoApi.class)).favor(videoDetail5.getId(), videoDetail5.getChannelId()), videoDetailActivity4, new FavorResultHandler(videoDetail5, videoDetailActivity4, position, holder, 0));
                                    apiCall.onError = new FavorLikeErrorCallback(holder, videoDetail5, videoDetailActivity4, 1);
                                    apiCall.finishActions.add(new VideoDetailActivityAction(videoDetailActivity4, 3));
                                }
                            }
                            break;
                        default:
                            if (!UserSession.isBindLogin()) {
                                VideoSubFragment videoSubFragment3 = (VideoSubFragment)functionWrapper2.target;
                                ToastUtil.showResInFragment(videoSubFragment3, R.string.common_toast_login);
                                Uri loginUri = Uri.parse("user/login");
                                ToastUtil.navigate(videoSubFragment3.requireActivity(), loginUri, new Bundle(), null, Logger2.checkedValue(loginUri, "parse(...)"));
                            } else {
                                VideoSubFragment videoSubFragment4 = (VideoSubFragment)functionWrapper2.target;
                                VideoDetail videoDetail6 = (VideoDetail)CollectionsKt.getOrNull(videoSubFragment4.videoList, pos);
                                // The fragment's hasPendingRequest plays the same role as the
                                // activity's isSwitching: while true, further favorite taps start
                                // no request.
                                if (videoDetail6 != null && !videoSubFragment4.hasPendingRequest) {
                                    videoSubFragment4.hasPendingRequest = true;
                                    int position2 = holder.position;
                                    boolean newFavorState2 = !videoDetail6.isFavor();
                                    holder.btnFavor.setSelected(newFavorState2);
                                    ApiCall apiCall2 = DisposableObserverAdapter.bindToFragment(((VideoApi) ServiceLocator.getService(VideoApi.class)).favor(videoDetail6.getId(), videoDetail6.getChannelId()), videoSubFragment4, new FavorResultHandler(videoDetail6, videoSubFragment4, position2, holder, 1));
                                    // On failure, FavoriteResultHandler in mode 0 sets btnFavor
                                    // back from the model's isFavor and shows the error text.
                                    apiCall2.onError = new FavoriteResultHandler(holder, videoDetail6, videoSubFragment4, 0);
                                    apiCall2.finishActions.add(new DetailTask(videoSubFragment4, 0));
                                }
                            }
                            break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
