package com.cinema.favor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.lanvotro.StateController;
import com.tips.TipActionHandler;

/**
 * Deferred actions for the favorite-vod fragment, selected by kind.
 */
public final class ShelfTask implements Function0 {

    public final int kind;
    public final FavorVodFragment owner;

    public ShelfTask(FavorVodFragment favorVodFragment, int i) {
        this.kind = i;
        this.owner = favorVodFragment;
    }

    @Override
    public final Object invoke() {

        FavorVodFragment favorVodFragment = this.owner;

        switch (kind) {
            case 0:
                // Left out: written for another version of the vod favour screen (binding views refreshLayout/stateLayout/listView, TipActionHandler.forList), which FavorVodFragment and FragmentFavorVodBinding lack; nothing in the app builds ShelfTask.
                /*
                favorVodFragment.getBinding().refreshLayout.finishRefresh();
                return Unit.INSTANCE;
                */
                throw new UnsupportedOperationException("kind 0");
            case 1:
                // Left out: written for another version of the vod favour screen (binding views refreshLayout/stateLayout/listView, TipActionHandler.forList), which FavorVodFragment and FragmentFavorVodBinding lack; nothing in the app builds ShelfTask.
                /*
                return new StateController().createLayoutBinder(favorVodFragment.getBinding().stateLayout);
                */
                throw new UnsupportedOperationException("kind 1");
            default:
                // Left out: written for another version of the vod favour screen (binding views refreshLayout/stateLayout/listView, TipActionHandler.forList), which FavorVodFragment and FragmentFavorVodBinding lack; nothing in the app builds ShelfTask.
                /*
                // Every kind other than 0 and 1 builds the list tip handler keyed "favor_vod".
                return TipActionHandler.forList("favor_vod", favorVodFragment.getBinding().listView, favorVodFragment.selectAdapter);
                */
                throw new UnsupportedOperationException("kind default");
        }
    }
}
