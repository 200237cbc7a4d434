/*
 * Builds the episode download dialog. Its view binding and episode adapter come lazily from
 * EpisodeDownloadDialogFactory with indices 0 and 1. The constructor sets the layout, then wires
 * the close, check-all and start controls, using a 1000 ms debounce on the two buttons. Chosen
 * episodes are kept in selectedEpisodes, and updateCountText shows how many there are.
 */
package com.prinolix.detail;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.SingleItemAdapter;
import com.app.startup.CheckedChangeListener;
import com.selrevel.RecyclerBindingAdapter;
import com.velvinia.binding.EpisodeSelectBinding;
import com.prinolix.select.GridSpacingDecoration;
import com.solrenix.film.video.R;
import com.app.adapter.ViewBindingAdapter;
import com.ui.UiUtils;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * 选集
 */
public final class VodDownloadDialog extends BaseDialog {
    /**
     * Callback supplied by the caller; the constructor stores it but does not call it.
     */
    public final kotlin.jvm.functions.Function1 listener;
    public final kotlin.Lazy binding;
    /**
     * LinkedHashSet keeps episodes in the order they were picked and ignores a second add of the
     * same episode.
     */
    public final LinkedHashSet selectedEpisodes;
    public final kotlin.Lazy adapter;
    public int selectedCount;
    public boolean checkedAll;

    public VodDownloadDialog(FragmentActivity fragmentActivity, Lockable downloadClickListener) {
        super(fragmentActivity);
        this.listener = downloadClickListener;
        this.binding = kotlin.LazyKt.lazy(new EpisodeDownloadDialogFactory(this, 0));
        this.selectedEpisodes = new LinkedHashSet();
        this.adapter = kotlin.LazyKt.lazy(new EpisodeDownloadDialogFactory(this, 1));
        setContentView(R.layout.dialog_vod_download);

        // The first getValue call creates the binding; later calls reuse the same instance.
        EpisodeSelectBinding it = (EpisodeSelectBinding) binding.getValue();
        RecyclerBindingAdapter.debounceClick(it.closeButton, 1000L, new DownloadDialogClickListener(this, 0));
        RecyclerView recyclerView = it.episodeList;
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        Context context = getContext();
        Resources resources = context.getResources();
        // The 15 dp gap is converted to pixels and truncated to an int.
        recyclerView.addItemDecoration(new GridSpacingDecoration((int) UiUtils.dpToPx(resources, 15)));
        recyclerView.setAdapter(getAdapter());
        // The check-all toggle is handled by CheckedChangeListener with index 1, and the start
        // button by DownloadDialogClickListener with index 1.
        it.checkAll.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        RecyclerBindingAdapter.debounceClick(it.startButton, 1000L, new DownloadDialogClickListener(this, 1));
        TextView textView = it.listButton;
        ViewBindingAdapter.setTrackPage(textView, "user/download");
    }

    public final SingleItemAdapter getAdapter() {
        return (SingleItemAdapter) this.adapter.getValue();
    }

    public final void updateCountText() {
        EpisodeSelectBinding binding = (EpisodeSelectBinding) this.binding.getValue();
        if (this.selectedEpisodes.size() > 0) {
            // For example, three selected episodes display as "已选 3 集"; an empty set clears the
            // text instead of showing zero.
            binding.countText.setText(String.format("已选 %s 集", Arrays.copyOf(new Object[]{Integer.valueOf(this.selectedEpisodes.size())}, 1)));
        } else {
            binding.countText.setText("");
        }
    }
}
