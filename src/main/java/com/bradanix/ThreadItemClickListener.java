/*
 * Click listener for rows of a MixedItemAdapter, where the kind code set at construction picks the
 * action. Every kind except 1 passes the holder's current adapter position to the adapter's
 * VideoItemListener. Kind 1 goes through that listener to its ThreadVideoActivity host and puts
 * the player into landscape full screen. Nothing happens when the adapter has no listener.
 */
package com.bradanix;

import android.view.View;

import com.user.account.ui.MixedItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.listeners.VideoItemListener;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class ThreadItemClickListener implements View.OnClickListener {
    public final int kind;
    public final MixedItemAdapter adapter;
    public final ThreadViewHolder holder;

    public ThreadItemClickListener(MixedItemAdapter adapter, ThreadViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    VideoItemListener videoItemListener = (VideoItemListener) adapter.itemClickListener;
                    if (videoItemListener != null) {
                        // The position is read at click time rather than bind time;
                        // getBindingAdapterPosition gives RecyclerView.NO_POSITION if the holder
                        // is no longer bound.
                        videoItemListener.onItemClick(holder.getBindingAdapterPosition());
                    }
                    return;
                }
            case 1:
                {
                    VideoItemListener videoItemListener = (VideoItemListener) adapter.itemClickListener;
                    if (videoItemListener != null) {
                        holder.getBindingAdapterPosition();
                        // The listener's host is cast to ThreadVideoActivity, so kind 1 throws a
                        // ClassCastException for any other host.
                        ThreadVideoActivity activity = (ThreadVideoActivity) videoItemListener.host;
                        BaseVideoView videoView = activity.videoView;
                        // An unset video view throws an uninitialized-property exception instead
                        // of a plain NullPointerException; a player already in full screen is left
                        // unchanged, so a repeat click does nothing.
                        if (videoView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                            throw null;
                        }
                        // Switch to landscape before entering full screen
                        if (!videoView.isFullScreen()) {
                            activity.setRequestedOrientation(0);
                            BaseVideoView fullScreenView = activity.videoView;
                            if (fullScreenView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                throw null;
                            }
                            fullScreenView.startFullScreen();
                        }
                    }
                    return;
                }
            case 2:
                {
                    VideoItemListener videoItemListener = (VideoItemListener) adapter.itemClickListener;
                    if (videoItemListener != null) {
                        videoItemListener.onItemClick(holder.getBindingAdapterPosition());
                    }
                    return;
                }
            default:
                {
                    VideoItemListener videoItemListener = (VideoItemListener) adapter.itemClickListener;
                    if (videoItemListener != null) {
                        videoItemListener.onItemClick(holder.getBindingAdapterPosition());
                    }
                    return;
                }
        }
    }
}
