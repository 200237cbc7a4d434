/*
 * Tests of VodSubHomeFragment, the film tab's home page, in a bare AppCompatActivity against the
 * StandIn server. The first test reads the adapter's sections, then taps a film tile, a banner
 * page and a block's header link, and checks the started intents. The second switches to a
 * logged-in server and logs a play so the server holds history, then checks that the history
 * section heads the list. Unlike the other long-video tests, no init data is cached here before
 * the fragment opens.
 */
package com.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.adapter.ItemListAdapter;
import com.c.ui.widget.SimpleVodNoSpaceList;
import com.solrenix.film.video.data.VodSection;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.discover.VodListBlockActivity;
import com.cinema.LoggedIn;
import com.ib2.ServiceLocator;
import com.lanlavan.ApiService;
import com.standin.StandIn;
import com.video.Shown;
import com.standin.server.StandInServer;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VodSubHomeFragmentTest {
  StandInServer server;

  @Before
  public void up() throws Exception {
    server = StandIn.start();
  }

  @After
  public void down() throws Exception {
    server.stop();
  }

  AppCompatActivity activity;

  VodSubHomeFragment open() {
    activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
    VodSubHomeFragment f = new VodSubHomeFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    return f;
  }

  @Test
  public void homeRowsShowTheServersFilmsAndAFilmOrBannerTapOpensIt() throws Exception {
    VodSubHomeFragment f = open();
    // The adapter's items are the sections the fragment builds from the server's answers; they
    // stay empty until the home answer lands.
    ItemListAdapter adapter = (ItemListAdapter) f.getListAdapter().getValue();
    assertTrue(Online.until(() -> !adapter.items.isEmpty()));
    // The first section is the hot-films block: its header title and its three films.
    VodSection hot = (VodSection) adapter.items.get(0);
    assertEquals("热播电影", hot.getHeader().getTitle());
    assertEquals(3, hot.getData().size());
    // the rows draw the blocks: a section's header and its films
    f.getRecyclerView().scrollToPosition(0); // the blocks' rows of tiles are taller than the test's screen
    assertNotNull(Shown.waitFor(f.getRecyclerView(), "热播电影"));
    ((View) Shown.waitFor(f.getRecyclerView(), "Harbour Lights").getParent()).performClick();
    Intent film = shadowOf(activity).getNextStartedActivity();
    assertEquals(VodDetailActivity.class.getName(), film.getComponent().getClassName());
    assertEquals("101", film.getStringExtra("vodId"));

    // The banner's ViewPager2 has a RecyclerView as its first child. It is measured and laid out
    // by hand, and the looper idled, so a page view exists to click.
    View page = f.getBanner().getViewPager2().getChildAt(0);
    page.measure(1080, 500);
    page.layout(0, 0, 1080, 500);
    shadowOf(Looper.getMainLooper()).idle();
    View image = ((androidx.recyclerview.widget.RecyclerView) page).getChildAt(0);
    image.performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(VodDetailActivity.class.getName(), started.getComponent().getClassName());

    // a block of the edge-to-edge style (section5) lists its films in a row of its own
    f.getRecyclerView().scrollToPosition(2);
    // The block's title's parent holds the header rows and, last, the row of its films, which is
    // expected to list two.
    android.view.ViewGroup block = (android.view.ViewGroup) Shown.waitFor(f.getRecyclerView(), "港口短片").getParent();
    View shorts = block.getChildAt(block.getChildCount() - 1);
    assertEquals(2, ((SimpleVodNoSpaceList) shorts).getAdapter().getItemCount());
    // its header's link opens the block's own list
    Activity list = Online.start(Online.tap(block));
    assertTrue(list instanceof VodListBlockActivity);
    // The list screen loads its own films from the server: the same two as the row.
    assertTrue(Online.until(() -> Online.films(list.getWindow().getDecorView()).size() == 2));
  }

  @Test
  public void aLoggedInViewersWatchHistoryHeadsTheHome() throws Exception {
    server.stop();
    // The server is replaced by the one LoggedIn.start gives; tearDown stops that one.
    server = LoggedIn.start();
    // the player's online log is what the server keeps as the viewer's history
    ServiceLocator.getService(ApiService.class).logPlayOnline(Map.of("vodId", "202", "siteId", "s1")).execute();
    VodSubHomeFragment f = open();
    ItemListAdapter adapter = (ItemListAdapter) f.getListAdapter().getValue();
    // the home's blocks and the history come in two answers, in either order: wait for the history's row
    assertTrue(Online.until(() -> adapter.items.size() > 3 && adapter.items.get(0) == f.getSection()));
    assertEquals(List.of("观看历史", "热播电影", "热门剧集"), List.of(((VodSection) adapter.items.get(0)).getHeader().getTitle(),
        ((VodSection) adapter.items.get(1)).getHeader().getTitle(), ((VodSection) adapter.items.get(2)).getHeader().getTitle()));
    // The recycler view's first child is the history row, which must show the logged film.
    assertNotNull(Shown.waitFor(f.getRecyclerView().getChildAt(0), "Letters in Spring"));
  }
}
