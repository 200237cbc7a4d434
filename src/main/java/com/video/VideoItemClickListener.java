/*
 * Click handler for the buttons of a video list item, with type choosing the button. Each click
 * reads the adapter's listener as a VideoActionListener and does nothing when it is null. For
 * types 0, 1, 2 and 4, the listener's own type decides whether its host is a VideoDetailActivity
 * (0) or a VideoSubFragment (any other value). The item's VideoDetail is then looked up in that
 * host's videoList at the holder's binding adapter position, and the click is dropped when no item
 * is there. Types 3, 5 and any other value pass the position straight to handleClick.
 */
package com.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.user.account.ui.MixedItemAdapter;
import com.quanerio.VideoApi;
import com.clipboard.ClipboardUtils;
import kotlin.collections.CollectionsKt;
import com.dortara.DetailCallback;
import kotlin.jvm.internal.Intrinsics;
import com.alvanex.Logger2;
import com.network.ApiClient;
import com.request.RequestLauncher;
import com.app.services.RouteOptions;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoDetail;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.pridalio.ToastUtil;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoItemClickListener implements View.OnClickListener {
    // selects which button of the item this listener serves
    public final int type;
    public final MixedItemAdapter adapter;
    public final VideoViewHolder viewHolder;

    public VideoItemClickListener(MixedItemAdapter mixedItemAdapter, VideoViewHolder videoViewHolder, int i) {
        this.type = i;
        this.adapter = mixedItemAdapter;
        this.viewHolder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The listener is read at click time rather than at construction, so a listener
                // set or cleared on the adapter later takes effect on the next tap.
                VideoActionListener listener = (VideoActionListener) this.adapter.listener;
                if (listener != null) {
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) while the
                    // item is not bound to a position; getOrNull then yields null and the click is
                    // ignored.
                    int bindingAdapterPosition = this.viewHolder.getBindingAdapterPosition();
                    switch (listener.type) {
                        case 0: {
                            VideoDetailActivity activity = (VideoDetailActivity) listener.host;
                            VideoDetail detail = (VideoDetail) CollectionsKt.getOrNull(activity.videoList,
                                    bindingAdapterPosition);
                            if (detail != null) {
                                // When the tapped video is the invite video, the invite code is
                                // copied and a toast shown instead of sending a share request.
                                // break leaves only the inner switch, and the outer return then
                                // ends the click.
                                if (Intrinsics.areEqual(activity.inviteVideoId, detail.getId())) {
                                    ClipboardUtils.copy(activity, activity.inviteCode);
                                    ToastUtil.showToastRes(activity, R.string.user_toast_success_copy_invite);
                                    break;
                                }
                                // Otherwise a share request for this video's id and channel id is
                                // launched with the activity as owner. DetailCallback type 26
                                // receives the result, and onError is set to
                                // VideoDetailResultCallback type 5, which toasts the error and
                                // calls showDialog(null).
                                RequestLauncher.launchWithActivity(((VideoApi) ApiClient.create(VideoApi.class))
                                        .requestShare(detail.getId(), detail.getChannelId()), activity,
                                        new DetailCallback(activity, detail, 26)).onError = new VideoDetailResultCallback(activity, 5);
                            }
                            break;
                        }
                        default: {
                            VideoSubFragment fragment = (VideoSubFragment) listener.host;
                            VideoDetail detail = (VideoDetail) CollectionsKt.getOrNull(fragment.videoList, bindingAdapterPosition);
                            if (detail != null) {
                                // Fragment form of the same invite check. Copying goes through
                                // requireContext, which throws IllegalStateException if the
                                // fragment is not attached to a context.
                                if (Intrinsics.areEqual(fragment.inviteVideoId, detail.getId())) {
                                    ClipboardUtils.copy(fragment.requireContext(), fragment.inviteCode);
                                    ToastUtil.showToastResFromFragment(fragment, R.string.user_toast_success_copy_invite);
                                    break;
                                }
                                // Launched with the fragment as owner. DetailCallback type 28 gets
                                // the result and FragmentErrorCallback type 1 the error.
                                RequestLauncher.launchWithFragment(((VideoApi) ApiClient.create(VideoApi.class))
                                        .requestShare(detail.getId(), detail.getChannelId()), fragment,
                                        new DetailCallback(fragment, detail, 28)).onError = new FragmentErrorCallback(fragment, 1);
                            }
                            break;
                        }
                    }
                }
                return;
            }
            case 1: {
                VideoActionListener listener = (VideoActionListener) this.adapter.listener;
                if (listener != null) {
                    int bindingAdapterPosition = this.viewHolder.getBindingAdapterPosition();
                    switch (listener.type) {
                        case 0: {
                            VideoDetailActivity activity = (VideoDetailActivity) listener.host;
                            VideoDetail detail = (VideoDetail) CollectionsKt.getOrNull(activity.videoList,
                                    bindingAdapterPosition);
                            if (detail != null) {
                                // The route is the relative path video/report with the video id
                                // and channel id as query values; for id 42 and channel 7 that
                                // reads video/report?videoId=42&channelId=7. It is navigated to
                                // with an empty Bundle.
                                String route = Logger2.concat("video/report?videoId=", detail.getId(),
                                        "&channelId=", detail.getChannelId());
                                Bundle bundle = new Bundle();
                                Uri uri = Uri.parse(route);
                                // Route options come from Logger2.routeOptions applied to the
                                // parsed Uri, the same call the fragment branch uses.
                                ToastUtil.navigate(activity, uri, bundle, null, Logger2.routeOptions(uri, "parse(...)"));
                            }
                            break;
                        }
                        default: {
                            VideoSubFragment fragment = (VideoSubFragment) listener.host;
                            VideoDetail detail = (VideoDetail) CollectionsKt.getOrNull(fragment.videoList, bindingAdapterPosition);
                            if (detail != null) {
                                String route = Logger2.concat("video/report?videoId=", detail.getId(),
                                        "&channelId=", detail.getChannelId());
                                Bundle bundle = new Bundle();
                                // The fragment navigates from its host activity. requireActivity
                                // throws IllegalStateException when the fragment is detached.
                                FragmentActivity activity = fragment.requireActivity();
                                Uri uri = Uri.parse(route);
                                ToastUtil.navigate(activity, uri, bundle, null, Logger2.routeOptions(uri, "parse(...)"));
                            }
                            break;
                        }
                    }
                }
                return;
            }
            case 2: {
                VideoActionListener listener = (VideoActionListener) this.adapter.listener;
                if (listener != null) {
                    int bindingAdapterPosition = this.viewHolder.getBindingAdapterPosition();
                    switch (listener.type) {
                        case 0: {
                            VideoDetailActivity activity = (VideoDetailActivity) listener.host;
                            VideoDetail detail = (VideoDetail) CollectionsKt.getOrNull(activity.videoList,
                                    bindingAdapterPosition);
                            // Both hosts open their Lazy group dialog for this detail, but the
                            // activity passes true and the fragment passes false as the second
                            // argument.
                            if (detail != null) {
                                ((VideoGroupDialog) activity.shareDialog.getValue()).showGroup(detail, true);
                            }
                            break;
                        }
                        default: {
                            VideoSubFragment fragment = (VideoSubFragment) listener.host;
                            VideoDetail detail = (VideoDetail) CollectionsKt.getOrNull(fragment.videoList, bindingAdapterPosition);
                            if (detail != null) {
                                ((VideoGroupDialog) fragment.shareDialog.getValue()).showGroup(detail, false);
                            }
                            break;
                        }
                    }
                }
                return;
            }
            case 3: {
                VideoActionListener listener = (VideoActionListener) this.adapter.listener;
                if (listener != null) {
                    // Unlike types 0, 1, 2 and 4, this body does no getOrNull lookup; the
                    // position, NO_POSITION included, goes to handleClick as is.
                    listener.handleClick(this.viewHolder.getBindingAdapterPosition());
                }
                return;
            }
            case 4: {
                VideoActionListener listener = (VideoActionListener) this.adapter.listener;
                if (listener != null) {
                    int bindingAdapterPosition = this.viewHolder.getBindingAdapterPosition();
                    switch (listener.type) {
                        case 0: {
                            VideoDetailActivity activity = (VideoDetailActivity) listener.host;
                            VideoDetail detail = (VideoDetail) CollectionsKt.getOrNull(activity.videoList,
                                    bindingAdapterPosition);
                            if (detail != null) {
                                // The bundle for the video/full route carries the ids, site id,
                                // play URL, title, the player's current position, the free flag
                                // and the duration under fixed keys. Any screen reading this route
                                // depends on those key names.
                                Bundle bundle = new Bundle();
                                bundle.putString("videoId", detail.getId());
                                bundle.putString("channelId", detail.getChannelId());
                                bundle.putString("siteId", detail.getSiteId());
                                bundle.putString("videoUrl", detail.vPlayUrl());
                                bundle.putString("videoTitle", detail.getTitleText());
                                BaseVideoView videoView = activity.videoView;
                                // getCurrentPosition returns a long, which is narrowed to int for
                                // putInt.
                                bundle.putInt("videoPosition", (int) videoView.getCurrentPosition());
                                bundle.putInt("isFree", detail.isFree());
                                bundle.putInt("duration", detail.getDuration());
                                Uri uri = Uri.parse("video/full");
                                // The activity passes a fixed RouteOptions(19), while the fragment
                                // branch below builds its options from the Uri through
                                // Logger2.routeOptions.
                                ToastUtil.navigate(activity, uri, bundle, null, new RouteOptions(19));
                            }
                            break;
                        }
                        default: {
                            VideoSubFragment fragment = (VideoSubFragment) listener.host;
                            VideoDetail detail = (VideoDetail) CollectionsKt.getOrNull(fragment.videoList, bindingAdapterPosition);
                            if (detail != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("videoId", detail.getId());
                                bundle.putString("channelId", detail.getChannelId());
                                bundle.putString("siteId", detail.getSiteId());
                                bundle.putString("videoUrl", detail.vPlayUrl());
                                bundle.putString("videoTitle", detail.getTitleText());
                                BaseVideoView videoView = fragment.videoView;
                                bundle.putInt("videoPosition", (int) videoView.getCurrentPosition());
                                bundle.putInt("isFree", detail.isFree());
                                bundle.putInt("duration", detail.getDuration());
                                // The fragment form collects the same keys but navigates from
                                // requireActivity, which throws when the fragment is detached.
                                FragmentActivity activity = fragment.requireActivity();
                                Uri uri = Uri.parse("video/full");
                                ToastUtil.navigate(activity, uri, bundle, null, Logger2.routeOptions(uri, "parse(...)"));
                            }
                            break;
                        }
                    }
                }
                return;
            }
            case 5: {
                VideoActionListener listener = (VideoActionListener) this.adapter.listener;
                if (listener != null) {
                    // Same body as type 3: no lookup here, the raw position goes to handleClick.
                    listener.handleClick(this.viewHolder.getBindingAdapterPosition());
                }
                return;
            }
            default: {
                VideoActionListener listener = (VideoActionListener) this.adapter.listener;
                if (listener != null) {
                    // Any type not listed above falls here and behaves like types 3 and 5.
                    listener.handleClick(this.viewHolder.getBindingAdapterPosition());
                }
                return;
            }
        }
    }
}
