/*
 * One listener class serves two click targets of the play log screen, told apart by the kind fixed
 * at construction. Kind 0 acts on the activity without leaving it; every other kind, including
 * unknown ones, finishes the activity.
 */
package com.ixleza;

import android.view.View;

import com.solrenix.film.sb.ui.PlayLogActivity;

/**
 * Click listener for PlayLogActivity: kind 0 (the state layout's content click) loads the first
 * page again with the loader, any other kind closes the screen.
 */
public final class PlayLogClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayLogActivity activity;

    public PlayLogClickListener(PlayLogActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.setImmersive(true);
        } else {
            this.activity.finish();
        }
    }
}
