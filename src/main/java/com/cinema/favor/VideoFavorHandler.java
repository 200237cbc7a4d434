package com.cinema.favor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.lanvotro.StateController;
import com.tips.TipActionHandler;

/**
 * Lazy factories for the video favor fragment: 0 builds the state binder, 1 attaches the tip,
 * others reset the scroll.
 */
public final class VideoFavorHandler implements Function0 {
    public final int action;
    public final FavorVideoFragment viewModel;

    public VideoFavorHandler(FavorVideoFragment favorVideoFragment, int i) {
        this.action = i;
        this.viewModel = favorVideoFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return new StateController().createLayoutBinder(this.viewModel.getBinding().lytState);
            case 1:
                // Left out: calls TipActionHandler.attachTip, which the tip handler lacks; the app builds only kind 2 of VideoFavorHandler.
                /*
                FavorVideoFragment favorVideoFragment = this.viewModel;
                // The tip key "favor_video" sets this tip apart from the cinema one.
                return TipActionHandler.attachTip("favor_video", favorVideoFragment.getBinding().btnTop, favorVideoFragment.selectAdapter);
                */
                throw new UnsupportedOperationException("kind 1");
            default:
                this.viewModel.getBinding().refresh.finishRefresh();
                return Unit.INSTANCE;
        }
    }
}
