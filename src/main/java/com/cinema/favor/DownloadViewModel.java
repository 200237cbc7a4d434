/*
 * Holds the download screens' state: the edit-mode flag with its observable editModeState,
 * counters with signal states, and two list flows built over Preference sources for groups and
 * items. It also holds the job of the task that reads stored downloads. setEditMode notifies only
 * on a real change, and setDeleteCount stores the count before signalling deleteState. reset
 * cancels the running job and launches a new ContextDownloadTask, so at most one read started here
 * runs at a time.
 */
package com.cinema.favor;

import android.app.Application;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import com.obvara.MutableState;
import com.obvara.Preference;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import com.lannolin.FlowUtils;
import com.lannolin.SettingFlow;

import org.jetbrains.annotations.NotNull;

public final class DownloadViewModel extends AndroidViewModel {
    /**
     * A change signal: a new Object is set on each count update or deletion, so every set differs
     * from the last.
     */
    public final MutableState deleteState;
    public int deleteCount;
    public final MutableState<Boolean> editModeState;
    public boolean editMode;
    /**
     * Key of the group view, "DW_GROUP" until changed.
     */
    public String groupKey;
    public final SettingFlow<java.util.List<com.c.data.TaskGroup>> groups;
    public final Preference groupsSource;
    /**
     * Written by the group fragment after deletions with the number of groups left.
     */
    public int itemCount;
    public final MutableState itemsState;
    /**
     * The running read task, or null when none has been started or it was cancelled.
     */
    public Job job;
    public final SettingFlow<java.util.List<com.c.data.VodDownloadItem>> items;
    public final Preference itemsSource;
    public final MutableState selectionState;

    public DownloadViewModel(@NotNull Application application) {
        super(application);
        this.editModeState = new MutableState();
        this.itemsState = new MutableState();
        this.selectionState = new MutableState();
        this.deleteState = new MutableState();
        Preference preference = new Preference(1);
        this.groupsSource = preference;
        // Each list flow wraps its own Preference, so writing the source feeds the flow that
        // screens read.
        this.groups = FlowUtils.toSettingFlow(preference);
        Preference preference2 = new Preference(1);
        this.itemsSource = preference2;
        this.items = FlowUtils.toSettingFlow(preference2);
        this.groupKey = "DW_GROUP";
    }

    public final void setDeleteCount(int i) {
        // The count is stored before the signal fires, so observers read the new value.
        this.deleteCount = i;
        this.deleteState.setValue(new Object());
    }

    /** The number of unfinished tasks: the screen's second tab shows it as deleteCount. */
    public final void setTaskCount(int count) {
        setDeleteCount(count);
    }

    public final void updateTaskCount(int count) {
        setTaskCount(count);
    }

    /** Rows can be chosen while the screen is in edit mode. */
    public final boolean getSelectable() {
        return this.editMode;
    }

    public final boolean isEditMode() {
        return this.editMode;
    }

    public final void setEditMode(boolean z) {
        // Same value returns early with no notification, so observers that clear the selection
        // don't fire on redundant calls.
        if (this.editMode == z) {
            return;
        }
        this.editMode = z;
        this.editModeState.setValue(Boolean.valueOf(z));
    }

    /**
     * The empty view's retry: the poll of the stored downloads (the one DownloadActivity starts)
     * is cancelled and started again, so both lists are read afresh.
     */
    public final void reset() {
        // Cancels the current job first, so the new task does not run alongside the old one.
        onCleared();
        ContextDownloadTask task = new ContextDownloadTask(getApplication(), this);
        // Launched in viewModelScope, so it also stops when the view model is cleared.
        this.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
    }

    @Override
    public final void onCleared() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
    }
}
