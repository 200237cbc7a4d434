/*
 * Produces objects and runs small actions for CinemaActivity, picked by caseIndex. Some kinds
 * build screen pieces: the comment dialogs, the source dialog and popup, state controllers and the
 * live player's loading, title, prepare and complete views. Other kinds run an action on the
 * activity: loading comments, clearing the replying or submitting flags, ending the refresh, or
 * stepping to the next play source. The source dialog and popup receive CinemaResultHandler kinds
 * 13 and 19, which pass the chosen item to changeSource.
 */
package com.cinema;

import com.net.ping.AppUtils;
import kotlin.collections.CollectionsKt;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.widget.component.XuLiveCompleteView;
import com.solrenix.film.video.widget.component.XuLiveLoadingView;
import com.solrenix.film.video.widget.component.XuLivePrepareView;
import com.solrenix.film.video.widget.component.XuLiveTitleView;
import com.lanvotro.StateController;

import java.util.Iterator;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class CinemaSupplier implements Function0 {
    public final int caseIndex;
    public final CinemaActivity activity;
        public CinemaSupplier(CinemaActivity activity, int caseIndex) {
                this.caseIndex = caseIndex;
                this.activity = activity;
        }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Counts the position of the selected source during the scan below.
        int index = 0;
        CinemaActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                {
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    return new CommentDialog(activity, new CinemaActivity.PostCommentFunction(activity));
                }
            case 1:
                {
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    // Loads comments with false, unlike the result handler, which passes true.
                    activity.loadComments(false);
                    return unit;
                }
            case 2:
                {
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    return new ViewHolder3(activity, new CinemaActivity.ReplyCommentFunction(activity));
                }
            case 3:
                {
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    AppUtils.logAction("cinema site");
                    CinemaViewModel cinemaViewModel = activity.getCinemaViewModel();
                    // Kind 3 steps to the next play source. With fewer than two sources it skips
                    // the scan and only opens a source picker.
                    int size = cinemaViewModel.getPlayUrls().size();
                    // With several sources, switch to the one after the selected source
                    if (size >= 2) {
                        Iterator iterator = cinemaViewModel.getPlayUrls().iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Marks that no source is selected, which the check below handles
                                // by selecting the first source.
                                index = -1;
                                break;
                            }
                            if (((CinemaPlayUrlItem) iterator.next()).getSelected()) {
                                break;
                            }
                            index++;
                        }
                        if (index < 0) {
                            cinemaViewModel.selectSource((CinemaPlayUrlItem) CollectionsKt.first(cinemaViewModel.getPlayUrls()));
                            return unit;
                        }
                        // Moves past the selected source and wraps with modulo. With 3 sources and
                        // index 2 selected, index becomes 3, and 3 % 3 = 0 selects the first
                        // source. With index 0 selected, it selects index 1.
                        index++;
                        CinemaPlayUrlItem item = (CinemaPlayUrlItem) CollectionsKt.getOrNull(cinemaViewModel.getPlayUrls(), index % size);
                        // If no item comes back, control falls through and a picker is opened
                        // instead of switching.
                        if (item != null) {
                            cinemaViewModel.selectSource(item);
                            return unit;
                        }
                    }
                    BaseVideoView view = activity.videoView;
                    if (view == null) {
                        // The helper throws, so the throw null line is never reached. videoView
                        // must be set before kind 3 runs.
                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    // Full screen shows the fullscreen source list. Otherwise the normal source
                    // list is shown.
                    if (view.isFullScreen()) {
                        activity.showFullscreenSources();
                    } else {
                        activity.showSourceList();
                    }
                    return unit;
                }
            case 4:
                {
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    return new SourceSelectDialog(activity, new CinemaResultHandler(activity, 13));
                }
            case 5:
                {
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    activity.getBinding().refreshView.finishRefresh();
                    return unit;
                }
            case 6:
                // Kinds 6 and 8 only reset flags on the activity: replying and submitting the
                // post.
                activity.setReplying(false);
                return unit;
            case 7:
                {
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    return new CinemaSourcePopup(activity, new CinemaResultHandler(activity, 19));
                }
            case 8:
                activity.setSubmittingPost(false);
                return unit;
            case 9:
                {
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    // Kind 9 attaches the controller to the whole activity. Kind 10 attaches it to
                    // the binding's stateLayout only.
                    return new StateController().attachActivity(activity);
                }
            case 10:
                {
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    return new StateController().attachView(activity.getBinding().stateLayout);
                }
            case 11:
                {
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    return new XuLiveLoadingView(activity, null, 0);
                }
            case 12:
                {
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    return new XuLiveTitleView(activity, null, 0);
                }
            case 13:
                {
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    return new XuLivePrepareView(activity, null, 0);
                }
            default:
                {
                    // Any caseIndex above 13 builds the complete view, so an out-of-range kind
                    // quietly creates this view.
                    int defaultInt = CinemaActivity.CLASS_INIT;
                    return new XuLiveCompleteView(activity, null, 0);
                }
        }
    }
}
