/*
 * View model for the favourite and recommendation screens. It holds several Preference-backed
 * values: favourite lists and state, a count, a signal, a refresh state and recommended page
 * blocks. fetchFavors starts a LoadVodPageBlocks coroutine in the view model's scope for a given
 * block id, with "0" for the two further arguments.
 */
package com.cinema.favor;

import android.app.Application;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.obvara.Preference;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;

public final class FavorViewModel extends AndroidViewModel {
    public final Preference favorCount;
    public final Preference<java.util.List<com.solrenix.film.video.data.VodCommon>> favorList;
    public final Preference favorSignal;
    public final Preference<java.util.List<com.solrenix.film.video.data.VideoCommon>> favorState;
    public final Preference<java.util.List<com.solrenix.film.video.data.CinemaCommon>> refreshState;
    /** The recommended blocks shown under the favourites. */
    public final Preference<com.solrenix.film.video.data.VodPageBlocks> blockManager = new Preference(1);

    public FavorViewModel(@NotNull Application application) {
        super(application);
        this.favorList = new Preference(1);
        this.favorState = new Preference(1);
        this.favorCount = new Preference(1);
        this.favorSignal = new Preference(1);
        this.refreshState = new Preference(1);
    }

    /**
     * Each call launches a new coroutine without cancelling earlier ones; all of them stop only
     * when the view model scope is cleared.
     */
    public static void fetchFavors(FavorViewModel favorViewModel, String str) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(favorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadVodPageBlocks(favorViewModel, str, "0", "0", null));
    }
}
