/*
 * Checks that discover pages whose first load fails show an error state and recover on retry. Each
 * test builds the main screen through discover(), points CacheSettings at a closed address so that
 * the next page opened fails, reaches that page through DiscoverFragmentTest.tab, and hands its
 * StateLayout and list to loadsOnRetry. loadsOnRetry waits for retry() to find a visible retry
 * button, restores the server address, clicks, and waits for the list to fill, so the address is
 * always back in place before the click.
 */
package com.talrolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.c.ui.state.SimpleStateView;
import com.c.ui.state.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.net.ping.CacheSettings;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.video.R;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.tabs.TabRegistry;
import com.video.Shown;
import com.video.ui.Online;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The discover tab's pages when their load fails. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
  StandInServer server;

  @Before
  public void up() throws Exception {
    // No seed is passed here, unlike DiscoverFragmentTest, so the server answers from its default
    // data.
    server = StandIn.start();
    Shown.initData();
  }

  /**
   * Assigned only by discover(), which every test calls; down() destroys it.
   */
  org.robolectric.android.controller.ActivityController<MainActivity> screen;

  @After
  public void down() throws Exception {
    screen.pause().stop().destroy(); // its observers of the app-wide session streams end with it
    server.stop();
  }

  /** The retry button of the state view over the page, once it shows. */
  static View retry(StateLayout layout) {
    // The last child is taken as the view on top; any other top view, or a button not yet shown,
    // gives null, which lets Online.until poll on it.
    View top = layout.getChildAt(layout.getChildCount() - 1);
    return top instanceof SimpleStateView && ((SimpleStateView) top).getVButton().isShown()
        ? ((SimpleStateView) top).getVButton() : null;
  }

  /** A topic or netflix-new page that could not load shows the error; its retry button loads the page. */
  @Test
  public void aFailedPageLoadsOnRetry() throws Exception {
    Fragment discover = discover();
    // Points requests at a closed address before the topic tab is opened, so its first load fails.
    CacheSettings.INSTANCE.setLastCache(StandIn.closedUrl());
    DiscoverTopicFragment topics = (DiscoverTopicFragment) DiscoverFragmentTest.tab(discover, 2);
    loadsOnRetry(topics.getBinding().stateLayout, topics.getBinding().recyclerView);
    // loadsOnRetry has put the server's address back, so the address is closed again before the
    // second page is opened.
    CacheSettings.INSTANCE.setLastCache(StandIn.closedUrl());
    DiscoverNetflixNewFragment netflix = (DiscoverNetflixNewFragment) DiscoverFragmentTest.tab(discover, 1);
    loadsOnRetry(netflix.getBinding().stateLayout, netflix.getBinding().list);
  }

  /** The rank page whose first load failed shows the error; its retry (ClickHandler 14) lists the films. */
  @Test
  public void aRankPageThatFailedLoadsOnRetry() throws Exception {
    Fragment discover = discover();
    CacheSettings.INSTANCE.setLastCache(StandIn.closedUrl());
    // Tab 3 hosts its own tab row; its tab 0 is the rank list.
    RankListFragment rank = (RankListFragment) DiscoverFragmentTest.tab(DiscoverFragmentTest.tab(discover, 3), 0);
    loadsOnRetry(rank.getBinding().stateLayout, rank.getBinding().recyclerView);
  }

  /** The main screen with its discover tab selected: the discover page. */
  Fragment discover() throws InterruptedException {
    // The activity is only built once TabRegistry has tabs.
    Online.until(() -> !TabRegistry.tabs.isEmpty());
    MainActivity main = (screen = Robolectric.buildActivity(MainActivity.class).setup().visible()).get();
    TabLayout bar = main.findViewById(R.id.tab_bar);
    // Selects each tab tagged "discover"; with none, the container's current fragment is returned
    // unchanged.
    for (int i = 0; i < bar.getTabCount(); i++) if ("discover".equals(bar.getTabAt(i).getTag())) bar.getTabAt(i).select();
    // Runs the main looper so the tab change commits before currentFragment is read.
    shadowOf(Looper.getMainLooper()).idle();
    return main.fragmentContainer.currentFragment;
  }

  /** Waits for the error over a page; with the line open again, its retry button fills the list. */
  void loadsOnRetry(StateLayout state, RecyclerView recycler) throws InterruptedException {
    assertTrue(Online.until(() -> retry(state) != null));
    // The address must be back before the click, or the retry fails again and the button stays.
    CacheSettings.INSTANCE.setLastCache(server.url());
    retry(state).performClick();
    LoadMoreAdapter list = (LoadMoreAdapter) recycler.getAdapter();
    // Polls the adapter count rather than the views, and requires more than one item before
    // visibility is checked.
    assertTrue(Online.until(() -> list.getItemCount() > 1));
    // Once the error gives way to content, the list must be visible again.
    assertEquals(View.VISIBLE, recycler.getVisibility());
  }
}
