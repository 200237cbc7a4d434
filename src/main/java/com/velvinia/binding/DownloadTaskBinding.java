/*
 * Resolves nine child views by id in a fixed nested order, requires a FrameLayout root, and
 * returns a holder of eight of them plus the root. The da_download marketing box must exist, but
 * it is not kept in any field. A missing id stops binding with a NullPointerException naming that
 * id, while a root of the wrong type gives a ClassCastException. taskContainer refers to the same
 * LinearLayout as lytTask.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DownloadTaskBinding implements ViewBinding {
    private final View rootView;

    @NonNull
    public final AppCompatCheckBox btnAll;

    @NonNull
    public final BKTextView btnDelete;

    @NonNull
    public final BKTextView btnStart;

    @NonNull
    public final BKTextView btnStop;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout lytOp;

    @NonNull
    public final StateLayout lytState;

    @NonNull
    public final LinearLayout lytTask;

    /** lytTask, under the name the delete handler reads. */
    @NonNull
    public final LinearLayout taskContainer;

    public DownloadTaskBinding(View rootView, @NonNull AppCompatCheckBox btnAll, @NonNull BKTextView btnDelete,
            @NonNull BKTextView btnStart, @NonNull BKTextView btnStop, @NonNull RecyclerView list,
            @NonNull LinearLayout lytOp, @NonNull StateLayout lytState,
            @NonNull LinearLayout lytTask) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.btnDelete = btnDelete;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.list = list;
        this.lytOp = lytOp;
        this.lytState = lytState;
        this.lytTask = lytTask;
        // Both fields hold one LinearLayout object, so a change made through either name shows
        // through the other.
        this.taskContainer = lytTask;
    }

    @NonNull
    public static DownloadTaskBinding bind(@NonNull View root) {
        // Each lookup runs only if the previous one found its view, and id always holds the last
        // one tried, which is the id that returned null when the throw is reached.
        int id = R.id.btn_all;
        AppCompatCheckBox btnAll = (AppCompatCheckBox) ViewBindings.findChildViewById(root, id);
        if (btnAll != null) {
            id = R.id.btn_delete;
            BKTextView btnDelete = (BKTextView) ViewBindings.findChildViewById(root, id);
            if (btnDelete != null) {
                id = R.id.btn_start;
                BKTextView btnStart = (BKTextView) ViewBindings.findChildViewById(root, id);
                if (btnStart != null) {
                    id = R.id.btn_stop;
                    BKTextView btnStop = (BKTextView) ViewBindings.findChildViewById(root, id);
                    if (btnStop != null) {
                        id = R.id.da_download;
                        MarketingBoxView daDownload = (MarketingBoxView) ViewBindings.findChildViewById(root, id);
                        // Required even though it is dropped afterwards: a layout without
                        // da_download fails here and never produces a binding.
                        if (daDownload != null) {
                            id = R.id.list;
                            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
                            if (list != null) {
                                id = R.id.lyt_op;
                                LinearLayout lytOp = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                if (lytOp != null) {
                                    id = R.id.lyt_state;
                                    StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(root, id);
                                    if (lytState != null) {
                                        id = R.id.lyt_task;
                                        LinearLayout lytTask = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                        if (lytTask != null) {
                                            // the root view must be a FrameLayout
                                            FrameLayout rootLayout = (FrameLayout) root;
                                            // The FrameLayout cast just above runs first, so a
                                            // root of another type throws ClassCastException
                                            // before any binding is built.
                                            return new DownloadTaskBinding(root, btnAll, btnDelete, btnStart, btnStop, list, lytOp, lytState, lytTask);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full resource name for the message, and it
        // throws Resources.NotFoundException if the id is unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
