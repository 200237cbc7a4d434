package com.cinema.favor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.lanvotro.StateController;
import com.tips.TipActionHandler;

/**
 * Lazy factories for the cinema favor fragment; action numbers differ from VideoFavorHandler's:
 * here 0 resets scroll, 1 builds the state binder.
 */
public final class CinemaFavorHandler implements Function0 {
    public final int action;
    public final FavorCinemaFragment viewModel;

    public CinemaFavorHandler(FavorCinemaFragment favorCinemaFragment, int i) {
        this.action = i;
        this.viewModel = favorCinemaFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Left out: written for another version of the cinema favour screen (binding views scroll/lytState/btnTop, TipActionHandler.attachTip), which FavorCinemaFragment and FavoriteManageBinding lack; nothing in the app builds CinemaFavorHandler.
                /*
                this.viewModel.getBinding().scroll.reset();
                return Unit.INSTANCE;
                */
                throw new UnsupportedOperationException("kind 0");
            case 1:
                // Left out: written for another version of the cinema favour screen (binding views scroll/lytState/btnTop, TipActionHandler.attachTip), which FavorCinemaFragment and FavoriteManageBinding lack; nothing in the app builds CinemaFavorHandler.
                /*
                return new StateController().createLayoutBinder(this.viewModel.getBinding().lytState);
                */
                throw new UnsupportedOperationException("kind 1");
            default:
                // Left out: written for another version of the cinema favour screen (binding views scroll/lytState/btnTop, TipActionHandler.attachTip), which FavorCinemaFragment and FavoriteManageBinding lack; nothing in the app builds CinemaFavorHandler.
                /*
                FavorCinemaFragment favorCinemaFragment = this.viewModel;
                // The tip key "favor_cinema" sets this tip apart from the video one.
                return TipActionHandler.attachTip("favor_cinema", favorCinemaFragment.getBinding().btnTop, favorCinemaFragment.selectableAdapter);
                */
                throw new UnsupportedOperationException("kind default");
        }
    }
}
