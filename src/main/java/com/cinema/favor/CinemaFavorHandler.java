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
                this.viewModel.getBinding().scroll.reset();
                return Unit.INSTANCE;
            case 1:
                return new StateController().createLayoutBinder(this.viewModel.getBinding().lytState);
            default:
                FavorCinemaFragment favorCinemaFragment = this.viewModel;
                // The tip key "favor_cinema" sets this tip apart from the video one.
                return TipActionHandler.attachTip("favor_cinema", favorCinemaFragment.getBinding().btnTop, favorCinemaFragment.selectableAdapter);
        }
    }
}
