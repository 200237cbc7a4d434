/*
 * Hosts two pages in a ViewPager2 with matching tabs, and sends tab selection, edit button taps,
 * edit-mode changes and count changes to one handler class that picks its action by a mode number.
 * All of them share the DownloadViewModel, whose counts updateTabCount writes into the tabs and
 * the edit button. check must run before updateTabCount, because check sets the tabs field. check
 * also starts, once per view model, the coroutine that fills the model.
 */
package com.solrenix.film.video.ui.shelf;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.b.widget.CenteredTitleBar;
import com.c.ui.arch.XuArchActivity;
import com.cinema.favor.ContextDownloadTask;
import com.cinema.favor.DownloadActionFunction;
import com.cinema.favor.DownloadGroupFragment;
import com.cinema.favor.DownloadTaskFragment;
import com.cinema.favor.DownloadViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solrenix.film.video.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The downloads screen (route user/download): finished downloads grouped by title on the first
 * tab, running tasks on the second, both with a count in their tab and one shared edit mode.
 */
public final class DownloadActivity extends XuArchActivity {
    /** The tab opened when the intent names none. */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Intent extra holding the tab index to open; it is read once, in check.
     */
    public static final String EXTRA_POSITION = "position";

    /**
     * Found on first use, after the layout is set; updateTabCount shows or hides it.
     */
    public final Lazy editButton = LazyKt.lazy(() -> (TextView) findViewById(R.id.btn_edit));
    private DownloadViewModel viewModel;
    private TabLayout tabs;

    public DownloadActivity() {
        super(R.layout.activity_download);
    }

    public final DownloadViewModel getViewModel() {
        // ViewModelProvider returns the same instance across recreation, so the job and edit mode
        // survive a rotation.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DownloadViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void check() {
        applyStatusBarColor();
        CenteredTitleBar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        tabs = findViewById(R.id.tabs);
        ViewPager2 pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the grouped list; every other position, here only 1, is the task
                // list.
                return position == 0 ? new DownloadGroupFragment() : new DownloadTaskFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Each tab's tag is its position; the tab texts come only from updateTabCount.
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setTag(position)).attach();
        // The same handler type, with modes 0 to 3, serves the four hooks below, each with this
        // activity as its target.
        DownloadActionFunction onTabSelected = new DownloadActionFunction(this, 0);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabSelected.invoke(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        DownloadActionFunction onEditClick = new DownloadActionFunction(this, 1);
        ((TextView) editButton.getValue()).setOnClickListener(onEditClick::invoke);
        DownloadActionFunction onEditMode = new DownloadActionFunction(this, 2);
        getViewModel().editModeState.observe(this, onEditMode::invoke);
        DownloadActionFunction onCountChanged = new DownloadActionFunction(this, 3);
        getViewModel().deleteState.observe(this, onCountChanged::invoke);
        // No animation on the first jump; an intent without the extra opens DEFAULT_POSITION.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, DEFAULT_POSITION), false);
        // Fills the tab texts at once, before any observer reports.
        updateTabCount();
        // The stored downloads are polled into both lists while the view model lives; onCleared
        // cancels the job.
        DownloadViewModel model = getViewModel();
        // The job is kept on the view model, so a recreated activity skips the launch and only one
        // coroutine keeps running.
        if (model.job == null) {
            ContextDownloadTask task = new ContextDownloadTask(getApplicationContext(), model);
            model.job = BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
        }
    }

    /**
     * Writes the group count and the task count into the two tabs; the edit button shows while the
     * current tab has something to edit.
     */
    public final void updateTabCount() {
        DownloadViewModel model = getViewModel();
        TabLayout.Tab groupTab = tabs.getTabAt(0);
        TabLayout.Tab taskTab = tabs.getTabAt(1);
        if (groupTab != null) {
            groupTab.setText(getString(R.string.video_tab_downloaded, model.itemCount));
        }
        if (taskTab != null) {
            taskTab.setText(getString(R.string.video_tab_downloading, model.deleteCount));
        }
        // Example: tab 1 selected, deleteCount 0 and editMode false give count 0, so the button
        // hides; while editMode is true it stays visible even at count 0.
        int count = tabs.getSelectedTabPosition() == 1 ? model.deleteCount : model.itemCount;
        ((TextView) editButton.getValue()).setVisibility(count > 0 || model.editMode ? View.VISIBLE : View.GONE);
    }
}
