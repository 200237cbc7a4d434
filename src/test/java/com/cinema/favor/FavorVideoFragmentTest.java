/*
 * Robolectric tests of the favourite videos tab. open() routes to user/favor, builds FavorActivity
 * from the started intent, and switches the pager to page 1. A fragment lifecycle callback records
 * in first the state text shown when the tab's view is made, before any answer arrives. The tests
 * seed favourites through VideoApi and take the logic line down or up through CacheSettings and
 * CdnRetryInterceptor. down tears down the screen that open set, so every test must call open.
 */
package com.cinema.favor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;
import com.app.router.Router;
import com.c.ui.state.SimpleStateView;
import com.c.ui.state.StateLayout;
import com.cinema.LoggedIn;
import com.ib2.ServiceLocator;
import com.interceptor.CdnRetryInterceptor;
import com.net.ping.CacheSettings;
import com.quanerio.VideoApi;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.shelf.FavorActivity;
import com.standin.StandIn;
import com.video.ui.Online;
import com.standin.server.StandInServer;
import com.user.account.ui.MsgListsTest;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The favourite short videos tab: its states show in the page's own StateLayout (lyt_state). */
@RunWith(RobolectricTestRunner.class)
public class FavorVideoFragmentTest {
  StandInServer server;

  @Before
  public void up() throws Exception {
    server = LoggedIn.start();
  }

  @After
  public void down() throws Exception {
    // The activity is finished before the server stops; screen is null unless open ran.
    screen.pause().stop().destroy();
    server.stop();
  }

  ActivityController<FavorActivity> screen;

  /** What the tab showed as its view was made, before any answer came. */
  String first;

  /** The favourites screen opened the app's way, on its videos tab. */
  FavorVideoFragment open() {
    Application app = RuntimeEnvironment.getApplication();
    Router.INSTANCE.open(app, Uri.parse("user/favor"), null);
    screen = Robolectric.buildActivity(FavorActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible();
    FavorActivity a = screen.get();
    // The callback is registered before the pager switch and non-recursively (false), so it
    // catches the videos tab's view creation in this manager.
    a.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
      @Override
      public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle b) {
        // state is read synchronously at view creation, recording the overlay before any load
        // answers.
        if (f instanceof FavorVideoFragment) first = state((FavorVideoFragment) f);
      }
    }, false);
    ((ViewPager2) a.findViewById(R.id.pager)).setCurrentItem(1, false);
    // Advancing the looper 500 ms lets the pager create and attach the tab.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    // The first FavorVideoFragment found is returned; when none is found, the tab never attached.
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof FavorVideoFragment) return (FavorVideoFragment) f;
    }
    throw new AssertionError("no videos tab");
  }

  /** The text of the state view over the page's list, or null while the list shows. */
  static String state(FavorVideoFragment f) {
    StateLayout layout = f.getBinding().lytState;
    // The last child is drawn on top. A SimpleStateView there is a state overlay, and any other
    // child means the list shows.
    View top = layout.getChildAt(layout.getChildCount() - 1);
    return top instanceof SimpleStateView ? ((SimpleStateView) top).getVText().getText().toString() : null;
  }

  @Test
  public void loadingThenEmptyThenAPullShowsANewFavourite() throws Exception {
    FavorVideoFragment f = open();
    assertEquals(f.getString(R.string.state_default_loading), first);
    // An empty answer removes the overlay and shows lytEmpty instead, with txtStats hidden.
    Online.until(() -> state(f) == null && f.getBinding().txtStats.getVisibility() == View.GONE);
    assertNull(state(f));
    assertEquals(View.GONE, f.getBinding().txtStats.getVisibility());
    assertEquals(View.VISIBLE, f.getBinding().lytEmpty.getVisibility());
    assertEquals(0, f.shelfAdapter.getItemCount());

    // The favourite is added on the server directly, so only a new load can show it.
    ServiceLocator.getService(VideoApi.class).favor("502", "v1").execute();
    // the first load's refresh animation settles before the finger pulls; a pull it ignored is made again
    for (int i = 0; i < 3 && f.shelfAdapter.getItemCount() == 0; i++) {
      // At most three rounds are made, each advancing the looper 1 s before dragging the refresh
      // layout; the loop stops once the adapter holds the item.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      MsgListsTest.drag(f.getBinding().refresh, 50, 600);
      Online.until(() -> f.shelfAdapter.getItemCount() == 1);
    }
    assertEquals(1, f.shelfAdapter.getItemCount());
    assertEquals(View.GONE, f.getBinding().lytEmpty.getVisibility());
  }

  @Test
  public void aFailedLoadShowsTheErrorAndItsRetryLoadsAgain() throws Exception {
    ServiceLocator.getService(VideoApi.class).favor("502", "v1").execute();
    // The favourite exists before open, but the logic line points at closedUrl, so the first load
    // fails.
    CacheSettings.INSTANCE.setLastLogic(StandIn.closedUrl());
    FavorVideoFragment f = open();
    Online.until(() -> f.getString(R.string.state_default_error).equals(state(f)));
    assertEquals(f.getString(R.string.state_default_error), state(f));

    CacheSettings.INSTANCE.setLastLogic(server.url());
    // its failed loads are counted: three make the next request fail (a new line is due)
    CdnRetryInterceptor.logicFailuresDefault = 0;
    StateLayout layout = f.getBinding().lytState;
    ((SimpleStateView) layout.getChildAt(layout.getChildCount() - 1)).getVButton().performClick();
    Online.until(() -> f.shelfAdapter.getItemCount() == 1);
    assertEquals(1, f.shelfAdapter.getItemCount());
    assertNull(state(f));
  }

  /** In edit mode a tap picks one video, and 删除 takes it off the server. */
  @Test
  public void inEditModeATapPicksOneVideoThatDeleteRemoves() throws Exception {
    VideoApi api = ServiceLocator.getService(VideoApi.class);
    api.favor("501", "v1").execute();
    api.favor("502", "v1").execute();
    FavorVideoFragment f = open();
    // This waits for both seeded favourites to arrive.
    Online.until(() -> f.favorItems.size() == 2);
    screen.get().findViewById(R.id.btn_edit).performClick();
    RecyclerView list = f.getBinding().list;
    // The activity's edit button turns edit mode on. Both rows must be laid out before the first
    // one is tapped.
    Online.until(() -> list.getChildCount() == 2);
    list.getChildAt(0).performClick();
    // The delete button's label carries the pick count in parentheses.
    assertEquals("删除(1)", f.getBinding().btnDelete.getText().toString());
    f.getBinding().btnDelete.performClick();
    // Idling lets the confirm dialog show before its positive button is pressed.
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Online.until(() -> f.favorItems.size() == 1);
    assertEquals(1, f.favorItems.size());
    // The server's library, read straight through the api, must also be down to one.
    assertEquals(1, api.library().execute().body().getData().size());
  }
}
