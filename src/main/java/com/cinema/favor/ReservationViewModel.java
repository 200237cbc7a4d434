/*
 * Holds the reservation pages' state: observable states for the reservation list and its status,
 * and Preference sources for the waiting list and its state. It also keeps a page number, a
 * waiting count and a data flag. submit and loadReservations launch a SiteCallback coroutine in
 * the view model's scope, so reloading goes through one path. getRefresh exposes reservationList
 * as the pull-to-refresh signal.
 */
package com.cinema.favor;

import android.app.Application;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.obvara.MutableState;
import com.obvara.Preference;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;

public final class ReservationViewModel extends AndroidViewModel {
    public int pageNo;
    public final MutableState reservationList;
    public final MutableState reservationState;
    public final Preference waitingListFlow;
    public final Preference waitingStateFlow;
    /**
     * The count of waiting reservations, read by the page to build its count label.
     */
    public int waitingCount = 0;
    public final Preference waitingList = new Preference(1);
    public final Preference waitingState = new Preference(1);
    /** True each time the reservation lists have loaded, so the pages redraw. */
    public final MutableState<Boolean> data = new MutableState();

    public ReservationViewModel(@NotNull Application application) {
        super(application);
        this.reservationList = new MutableState();
        this.reservationState = new MutableState();
        // The flow fields are the same Preference objects as waitingList and waitingState, not
        // copies.
        this.waitingListFlow = this.waitingList;
        this.waitingStateFlow = this.waitingState;
    }

    /** Pull-to-refresh signal of the pages (reservationList); the screen reloads on it. */
    public final MutableState getRefresh() {
        return reservationList;
    }

    /** Loads both reservation lists again. */
    public final void submit() {
        loadReservations();
    }

    public final void loadReservations() {
        // Each call starts a new coroutine without cancelling a running one, so quick repeated
        // refreshes can overlap.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SiteCallback(this, null));
    }
}
