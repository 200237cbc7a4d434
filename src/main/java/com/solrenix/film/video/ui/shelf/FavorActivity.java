/*
 * Puts three favourite lists in a ViewPager2 whose tabs take their labels from TITLES, and sends
 * tab selection, edit button taps, edit-mode changes and selection changes to FavorActionHandler
 * in modes 0 to 3, each with this activity as its target. updateEditButton reads totalCount and
 * editMode from the activity-scoped SelectViewModel.
 */
package com.solrenix.film.video.ui.shelf;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.b.widget.CenteredTitleBar;
import com.c.ui.arch.XuArchActivity;
import com.cinema.favor.FavorActionHandler;
import com.cinema.favor.FavorCinemaFragment;
import com.cinema.favor.FavorVideoFragment;
import com.cinema.favor.FavorVodFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prinolix.select.SelectViewModel;
import com.solrenix.film.video.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

/**
 * The favourites screen (route user/favor): films, short videos and cinema rooms on three tabs that
 * share one SelectViewModel for edit mode and deletion.
 */
public final class FavorActivity extends XuArchActivity {
    public static final KProperty[] $$delegatedProperties = new KProperty[0];
    /** Tab tags, which FavorActionHandler maps to the delete action of each list. */
    private static final int[] TITLES = {R.string.video_tab_film, R.string.video_tab_short, R.string.common_tab_cinema};

    /**
     * Looked up on first use, once the layout passed to the constructor is in place.
     */
    public final Lazy editButton = LazyKt.lazy(() -> (TextView) findViewById(R.id.btn_edit));
    private SelectViewModel viewModel;

    public FavorActivity() {
        super(R.layout.activity_favor);
    }

    public final SelectViewModel getViewModel() {
        // Scoped to this activity, so the instance and its edit mode outlive a rotation.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SelectViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void check() {
        applyStatusBarColor();
        CenteredTitleBar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        TabLayout tabs = findViewById(R.id.tabs);
        ViewPager2 pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 1 is short videos and 2 is cinema rooms; 0, and any other position,
                // gets the film list.
                if (position == 1) {
                    return new FavorVideoFragment();
                }
                return position == 2 ? new FavorCinemaFragment() : new FavorVodFragment();
            }

            @Override
            public int getItemCount() {
                // The page count follows TITLES, so a fourth title would open one more
                // FavorVodFragment unless createFragment gains a branch.
                return TITLES.length;
            }
        });
        new TabLayoutMediator(tabs, pager, (tab, position) -> {
            // The tag is the position, the same index used into TITLES.
            tab.setTag(position);
            tab.setText(TITLES[position]);
        }).attach();
        FavorActionHandler onTabSelected = new FavorActionHandler(this, 0);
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
        FavorActionHandler onEditClick = new FavorActionHandler(this, 1);
        ((TextView) editButton.getValue()).setOnClickListener(onEditClick::invoke);
        FavorActionHandler onEditMode = new FavorActionHandler(this, 2);
        // Both observers follow the activity's lifecycle, so they stop once it is destroyed.
        getViewModel().editModeLiveData.observe(this, onEditMode::invoke);
        FavorActionHandler onSelection = new FavorActionHandler(this, 3);
        getViewModel().selectionLiveData.observe(this, onSelection::invoke);
        // Sets the button once at start, from whatever counts the view model holds now.
        updateEditButton();
    }

    /** The edit button shows only while the list on screen has items, or while editing. */
    public final void updateEditButton() {
        SelectViewModel model = getViewModel();
        ((TextView) editButton.getValue()).setVisibility(model.totalCount > 0 || model.editMode ? View.VISIBLE : View.GONE);
    }
}
