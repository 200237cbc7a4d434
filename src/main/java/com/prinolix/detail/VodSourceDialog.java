/*
 * Builds the play-source selection dialog. Its binding and source adapter come lazily from
 * PlaySourceDialogProvider with indices 0 and 1. The constructor sets the layout, wires a
 * debounced close button, and gives the list 15 dp grid spacing, no item animator and the adapter.
 */
package com.prinolix.detail;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.SingleItemAdapter;
import com.selrevel.RecyclerBindingAdapter;
import com.velvinia.binding.SourceListBinding;
import com.prinolix.select.GridSpacingDecoration;
import com.click.ClickLambda;
import com.solrenix.film.video.R;
import com.ui.UiUtils;

public final class VodSourceDialog extends BaseDialog {
    /**
     * Stores the caller's play-source callback; no code in this class calls it.
     */
    public final kotlin.jvm.functions.Function1 listener;

    public final kotlin.Lazy binding;
    public final kotlin.Lazy adapter;


    public VodSourceDialog(FragmentActivity fragmentActivity, kotlin.jvm.functions.Function1 playSourceListener) {
        super(fragmentActivity);
        this.listener = playSourceListener;
        this.binding = kotlin.LazyKt.lazy(new PlaySourceDialogProvider(this, 0));
        this.adapter = kotlin.LazyKt.lazy(new PlaySourceDialogProvider(this, 1));
        setContentView(R.layout.dialog_vod_source);

        SourceListBinding it = (SourceListBinding) binding.getValue();
        // Clicks within 1000 ms of each other are debounced; the close action is ClickLambda with
        // index 9.
        RecyclerBindingAdapter.debounceClick(it.closeButton, 1000L, new ClickLambda(this, 9));

        RecyclerView recyclerView = it.list;
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        Context context = getContext();
        Resources resources = context.getResources();
        // 15 dp converted to pixels and truncated to an int.
        recyclerView.addItemDecoration(new GridSpacingDecoration((int) UiUtils.dpToPx(resources, 15)));
        recyclerView.setAdapter(getAdapter());
    }

    /**
     * The first call creates the adapter through the lazy provider; later calls return the same
     * instance.
     */
    public final SingleItemAdapter getAdapter() {
        return (SingleItemAdapter) this.adapter.getValue();
    }
}
