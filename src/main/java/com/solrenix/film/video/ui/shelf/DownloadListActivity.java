/*
 * Lists one title's stored episodes in a single-type adapter and drives an edit mode in which rows
 * are selected for deletion. The full list lives in items and the chosen episode ids in
 * selectedIds. submitItems copies both into the adapter, and updateSelectionUi mirrors the
 * selection into the select-all box and the delete button. Clicks and view-model updates go to
 * handler classes that pick their action by a mode number, with this activity as their target;
 * requestDownloads reloads the list in a coroutine.
 */
package com.solrenix.film.video.ui.shelf;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.adapter.SingleItemAdapter;
import com.app.adapter.LayoutItemType;
import com.app.startup.CheckedChangeListener;
import com.b.rv.itemtype.ItemHolder;
import com.c.data.VodDownloadItem;
import com.c.ui.arch.XuArchActivity;
import com.cinema.favor.DownloadListActions;
import com.cinema.favor.DownloadListClickListener;
import com.cinema.favor.DownloadListLoader;
import com.cinema.favor.DownloadViewModel;
import com.cinema.favor.ItemClickListener;
import com.selvirix.callbacks.ScrollToTopListener;
import com.renletro.BundleFieldReader;
import com.solrenix.film.video.R;
import com.userconfig.LoadingView;
import com.velvinia.binding.ActivityVodEditBinding;
import com.velvinia.binding.ItemDownloadListBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The downloaded episodes of one title (route user/download_list, extra groupId): played offline
 * on a click, deleted in edit mode.
 */
public final class DownloadListActivity extends XuArchActivity {
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(
            new PropertyReference1Impl(DownloadListActivity.class, "groupId", "getGroupId()Ljava/lang/String;", 0))};
    public static final KProperty[] delegatedProperties = $$delegatedProperties;
    private static final int SCROLL_TOP_THRESHOLD = 1000;

    /** The title whose episodes are listed, read from the intent extra "groupId". */
    public final BundleFieldReader<String> groupIdProperty = new BundleFieldReader<>("", 0);
    /**
     * Every episode of the title, also outside edit mode; the adapter holds a copy made in
     * submitItems.
     */
    public ArrayList<VodDownloadItem> items = new ArrayList<>();
    /**
     * Keyed by episode id, not position, so a selection holds across a reload with the same ids;
     * the set drops duplicates and keeps insertion order.
     */
    public final LinkedHashSet<String> selectedIds = new LinkedHashSet<>();
    /** Set while the select-all box is changed by code, so its listener skips that one change. */
    public boolean suppressCheckListener;
    /**
     * Rows are bound through onItemBind, which reads the current edit mode and selection on every
     * bind.
     */
    public final SingleItemAdapter itemAdapter = new SingleItemAdapter(new LayoutItemType(VodDownloadItem.class,
            R.layout.item_download_list, (holder, item) -> {
                onItemBind((ItemHolder) holder, (VodDownloadItem) item);
                return Unit.INSTANCE;
            }));
    private ActivityVodEditBinding binding;
    private DownloadViewModel viewModel;
    private LoadingView downloadLoader;

    public DownloadListActivity() {
        super(R.layout.activity_vod_edit);
    }

    public final ActivityVodEditBinding getBinding() {
        if (binding == null) {
            // Bound to the first child of the content frame, so the layout passed to the
            // constructor must already be inflated.
            binding = ActivityVodEditBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        }
        return binding;
    }

    public final DownloadViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DownloadViewModel.class);
        }
        return viewModel;
    }

    public final LoadingView getDownloadLoader() {
        if (downloadLoader == null) {
            downloadLoader = new LoadingView(this);
        }
        return downloadLoader;
    }

    @Override
    public void check() {
        applyStatusBarColor();
        ActivityVodEditBinding b = getBinding();
        b.toolbar.setNavigationOnClickListener(new DownloadListClickListener(this, 1));
        // With no item animator, the whole-list refresh in submitItems redraws rows without change
        // animations.
        b.list.setItemAnimator(null);
        b.list.setAdapter(itemAdapter);
        // A new handler is made on every click, each with its own mode number.
        b.btnEdit.setOnClickListener(v -> new DownloadListActions(this, 0).invoke(v));
        b.btnDelete.setOnClickListener(v -> new DownloadListActions(this, 1).invoke(v));
        b.btnAll.setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
        b.btnTop.setOnClickListener(v -> new DownloadListActions(this, 4).invoke(v));
        b.scroll.setOnScrollChangeListener(new ScrollToTopListener(this, SCROLL_TOP_THRESHOLD));
        DownloadListActions onEditMode = new DownloadListActions(this, 2);
        getViewModel().editModeState.observe(this, onEditMode::invoke);
        DownloadListActions onSelection = new DownloadListActions(this, 3);
        getViewModel().selectionState.observe(this, onSelection::invoke);
        // The loading view starts before the first request, which runs in a coroutine.
        getDownloadLoader().load();
        requestDownloads();
    }

    /** Reads the stored downloads of this title again; DownloadListLoader fills the list. */
    public final void requestDownloads() {
        DownloadListLoader loader = new DownloadListLoader(this);
        // Runs in the activity's lifecycle scope, so a pending read is cancelled when the screen
        // is destroyed; each call starts another read.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> loader.load(continuation));
    }

    /** Resubmits every item with the edit flag and its selection, then refreshes the delete bar. */
    public final void submitItems(boolean editing) {
        for (VodDownloadItem item : items) {
            item.setEditMod(editing);
            // Outside edit mode every row shows as unselected, but selectedIds is left as it is,
            // so the marks return when editing resumes.
            item.setSelected(editing && selectedIds.contains(item.getEpisodeId()));
        }
        itemAdapter.items.clear();
        itemAdapter.items.addAll(items);
        itemAdapter.notifyDataSetChanged();
        updateSelectionUi();
    }

    /** Keeps the select-all box and the delete button in step with the selected episodes. */
    public final void updateSelectionUi() {
        ActivityVodEditBinding b = getBinding();
        // An empty list never counts as all selected. Example: 3 items and 3 ids give true; 3
        // items and 2 ids give false.
        boolean all = !items.isEmpty() && selectedIds.size() == items.size();
        // The flag is raised only when the box will really change, since CompoundButton calls its
        // listener only on a change.
        if (b.btnAll.isChecked() != all) {
            suppressCheckListener = true;
            b.btnAll.setChecked(all);
        }
        // The plain label while nothing is chosen; otherwise the counted label, so 2 selected ids
        // fill in 2.
        b.btnDelete.setText(selectedIds.isEmpty() ? getString(R.string.video_delete_select)
                : getString(R.string.video_delete_select_count, selectedIds.size()));
    }

    private void onItemBind(ItemHolder holder, VodDownloadItem item) {
        // Activated marks a chosen row, and only in edit mode.
        holder.itemView.setActivated(getViewModel().editMode && selectedIds.contains(item.getEpisodeId()));
        holder.itemView.setOnClickListener(new ItemClickListener(item, holder, this, 1));
        // Null when the row view was not made through data binding; the item is then not set on
        // it.
        ItemDownloadListBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        if (itemBinding != null) {
            itemBinding.setDownloadItem(item);
        }
    }
}
