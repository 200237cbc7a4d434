/*
 * Runnable that scrolls the player's episode list to the view model's current episode at the
 * moment it runs.
 */
package com.tasks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.ui.detail.VodPlayerActivity;

/**
 * Posted to the local player's episode list after it is refilled, so it runs once the new rows
 * are laid out. kind 18: the playing episode (1-based episodeIndex) is scrolled into view.
 */
public final class ActivityTask implements Runnable {
    public final VodPlayerActivity activity;
    public final int kind;

    public ActivityTask(VodPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView list = activity.getBinding().listEpisode;
        // episodeIndex is 1-based, so episode 3 is row 2; an index of 0 or below gives a negative
        // row and nothing scrolls.
        int position = activity.getViewModel().getEpisodeIndex() - 1;
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        // With a LinearLayoutManager the row is pinned to the list's start edge (offset 0); other
        // layout managers only scroll until the row is visible.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            list.scrollToPosition(position);
        }
    }
}
