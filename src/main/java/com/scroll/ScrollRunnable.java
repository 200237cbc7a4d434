/*
 * Casts target by kind to its panel and scrolls that panel's list. Any kind other than 5 and 7 is
 * treated as the EpisodePopup, so a mismatched pairing fails with ClassCastException.
 */
package com.scroll;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.detail.EpisodePopup;
import com.prinolix.detail.EpisodeSelectPopup;
import com.prinolix.detail.LocalEpisodeDialog;
import com.velvinia.binding.EpisodeSheetBinding;
import com.velvinia.binding.TopicHeaderBinding;

/**
 * Scrolls an episode list to an episode (1-based) once it is laid out: 5 the local episode dialog,
 * 7 the episode popup of the detail player, 8 the episode popup of the local player.
 */
public final class ScrollRunnable implements Runnable {
    public final int episode;
    public final int kind;
    public final Object target;

    public ScrollRunnable(int episode, int kind, Object target) {
        this.episode = episode;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        RecyclerView list;
        switch (kind) {
            case 5:
                list = ((EpisodeSheetBinding) ((LocalEpisodeDialog) target).binding$delegate.getValue()).list;
                break;
            case 7:
                list = ((EpisodeSelectPopup) target).getBinding().list;
                break;
            default:
                list = ((TopicHeaderBinding) ((EpisodePopup) target).bindingLazy.getValue()).list;
                break;
        }
        // Turns the 1-based episode into an adapter position: episode 3 gives 2, and 0 or a
        // negative value clamps to 0 rather than an invalid index.
        list.scrollToPosition(Math.max(0, episode - 1));
    }
}
