/*
 * Tests the main screen's first tab, VodTabFragment, inside a real MainActivity, with the StandIn
 * server's init data in AppConfig. One test selects each of the five tabs in turn and checks each
 * page's class and a film from the server. The other opens the film channel's full list from the
 * tab's button and pages it. Each test destroys the activity at its end, and the tap helper climbs
 * to the nearest view with a click listener.
 */
package com.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.discover.VodChannelActivity;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.video.Shown;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class VodTabFragmentTest {
  StandInServer server;

  @Before
  public void up() throws Exception {
    server = StandIn.start();
    Online.initData();
  }

  @After
  public void down() throws Exception {
    server.stop();
  }

  /**
   * Kept so each test can take the activity through pause, stop and destroy at its end.
   */
  ActivityController<MainActivity> controller;
  MainActivity activity;

  /** The main screen's first tab. */
  VodTabFragment home() {
    shadowOf(Looper.getMainLooper()).idle(); // the app's startup tasks on the main thread
    controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
    activity = controller.get();
    // The container's current fragment is expected to be the tab fragment; the cast fails
    // otherwise.
    return (VodTabFragment) activity.fragmentContainer.currentFragment;
  }

  @Test
  @Config(qualifiers = "h2000dp") // a screen tall enough for each page's rows of film tiles
  public void eachTabOfTheInitDataOpensItsPageWithTheServersFilms() throws Exception {
    VodTabFragment f = home();
    TabLayout tabs = f.getTabs();
    // Five tabs come from the init data; tab 1 is the film tab.
    assertEquals(5, tabs.getTabCount());
    assertEquals("电影", tabs.getTabAt(1).getText().toString());
    Class<?>[] pages = {VodSubHomeFragment.class, VodSubFragment.class, VodSubFragment.class, VodSubNetflixFragment.class, VodSubTopicFragment.class};
    String[] films = {"Harbour Lights", "Iron Harbour", "The Quiet Street", "Laughing Mountain", "Letters in Spring"};
    for (int i = 0; i < pages.length; i++) {
      // Each tab's page is looked up by the tag f followed by its index, so the fourth tab's page
      // is f3.
      String tag = "f" + i;
      tabs.getTabAt(i).select();
      // The test waits until the page with that tag exists before reading it.
      assertTrue(Online.until(() -> f.getChildFragmentManager().findFragmentByTag(tag) != null));
      Fragment page = f.getChildFragmentManager().findFragmentByTag(tag);
      assertEquals(pages[i], page.getClass());
      View film = Shown.waitFor(page.getView(), films[i]);
      assertNotNull(films[i], film);
      if (page instanceof VodSubNetflixFragment) { // a netflix row's film opens its detail
        tap(film);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped film is Laughing Mountain, expected to open with vodId 102.
        assertEquals("102", detail.getStringExtra("vodId"));
      }
    }
    controller.pause().stop().destroy(); // its observers of the app-wide session streams end with it
  }

  @Test
  public void aChannelTabsButtonOpensTheChannelsListWhichPagesOnScroll() throws Exception {
    server.stop();
    server = StandIn.start(Online.moreFilms()); // channel 1 holds 15 films: two of the server's pages
    // Fetched again so AppConfig holds the restarted server's init data.
    Online.initData();
    VodTabFragment f = home();
    f.getTabs().getTabAt(1).select();
    // The channel button is read through getValue and must be visible once the film tab is
    // selected.
    View button = (View) f.channelButton.getValue();
    assertEquals(View.VISIBLE, button.getVisibility());
    button.performClick();
    Intent list = shadowOf(activity).getNextStartedActivity();
    assertEquals(VodChannelActivity.class.getName(), list.getComponent().getClassName());
    VodChannelActivity channel = Robolectric.buildActivity(VodChannelActivity.class, list).setup().visible().get();
    View root = channel.getWindow().getDecorView();
    // A first page of 10 films, then 15 after the swipe: 10 plus the 5 on the second page.
    assertTrue(Online.until(() -> Online.films(root).size() == 10));
    Online.swipeUp(channel.getBinding().vodList);
    assertTrue(Online.until(() -> Online.films(root).size() == 15));
    channel.getBinding().vodList.scrollToPosition(0); // back to the first row of tiles
    tap(Shown.waitFor(root, "Harbour Lights"));
    // Harbour Lights opens its detail with vodId 101.
    assertEquals("101", shadowOf(channel).getNextStartedActivity().getStringExtra("vodId"));
    controller.pause().stop().destroy();
  }

  static void tap(View v) {
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
  }
}
