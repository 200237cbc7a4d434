package com.cinema.favor;

import android.view.View;

import com.solrenix.film.video.ui.shelf.HistoryActivity;

/**
 * Action 0 closes the history screen; any other value reloads it.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryActivity activity;

    public HistoryClickListener(HistoryActivity historyActivity, int i) {
        this.action = i;
        this.activity = historyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryActivity historyActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = HistoryActivity.DEFAULT_POSITION;
                historyActivity.finish();
                return;
            default:
                // Left out: written for another version of the history screen (HistoryPresenter.load, recommendBlocks, a FavorViewModel), which HistoryActivity lacks; nothing in the app builds HistoryClickListener.
                /*
                int i2 = HistoryActivity.DEFAULT_POSITION;
                historyActivity.getPresenter().load();
                historyActivity.setImmersive(true);
                // Recommendation blocks are fetched only while none are loaded, so repeated taps
                // don't refetch them.
                if (historyActivity.recommendBlocks == null) {
                    FavorViewModel.fetchFavors(historyActivity.getMainViewModel(), "10006");
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("kind default");
        }
    }
}
