package com.cinema.favor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.app.router.Router;
import com.c.ui.state.SimpleStateView;
import com.c.ui.state.StateLayout;
import com.cinema.LoggedIn;
import com.ib2.ServiceLocator;
import com.interceptor.CdnRetryInterceptor;
import com.net.ping.CacheSettings;
import com.quanerio.SubscribeApi;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.video.ui.Online;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The reservations screen's two tabs (online, coming): a failed load shows each tab's error, whose retry loads again. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeRetryTest {
  StandInServer server;
  ActivityController<SubscribeActivity> screen;

  @Before
  public void up() throws Exception {
    server = LoggedIn.start();
  }

  @After
  public void down() throws Exception {
    // Each test must assign screen before it ends, since teardown stops the activity through it
    // before the server goes down.
    screen.pause().stop().destroy();
    server.stop();
  }

  /** The text of the state view over the tab's list, or null while the list shows. */
  static SimpleStateView state(View page) {
    StateLayout layout = page.findViewById(R.id.lyt_state);
    // The last child of the StateLayout is drawn on top; a SimpleStateView there means an error or
    // loading state covers the list, and anything else means the list shows.
    View top = layout.getChildAt(layout.getChildCount() - 1);
    return top instanceof SimpleStateView ? (SimpleStateView) top : null;
  }

  static String text(View page) {
    SimpleStateView s = state(page);
    // A null result stands for the list being visible, which the tests compare against.
    return s == null ? null : s.getVText().getText().toString();
  }

  @Test
  public void eachTabsRetryAfterAFailedLoadLoadsTheReservationsAgain() throws Exception {
    SubscribeApi api = ServiceLocator.getService(SubscribeApi.class);
    // Made while the server is reachable, so that once a load succeeds each tab has one
    // reservation to list.
    api.subscribe("101", "1").execute();
    api.subscribe("103", "1").execute();
    // Points the screen's requests at a closed address so that the first loads of both tabs fail.
    CacheSettings.INSTANCE.setLastLogic(StandIn.closedUrl());
    Application app = RuntimeEnvironment.getApplication();
    Router.INSTANCE.open(app, Uri.parse("user/subscribe"), null);
    screen = Robolectric.buildActivity(SubscribeActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible();
    SubscribeActivity a = screen.get();
    ((ViewPager2) a.findViewById(R.id.pager)).setCurrentItem(1, false);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    SubscribeIngFragment online = null;
    SubscribeIngAltFragment coming = null;
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof SubscribeIngFragment) online = (SubscribeIngFragment) f;
      if (f instanceof SubscribeIngAltFragment) coming = (SubscribeIngAltFragment) f;
    }
    View on = online.requireView(), co = coming.requireView();
    String error = a.getString(R.string.state_default_error);
    // Waits until both tabs show the error; the assertion that follows gives a readable failure.
    Online.until(() -> error.equals(text(on)) && error.equals(text(co)));
    assertEquals(error, text(on));

    // the online tab's retry, with the line still down: loading, then a new load fails again
    state(on).getVButton().performClick();
    // The click swaps the state view to loading at once, before the new request finishes.
    assertEquals(a.getString(R.string.state_default_loading), text(on));
    Online.until(() -> error.equals(text(on)));
    assertEquals(error, text(on));

    // the coming tab's retry, with the line back: both tabs list their reservation
    CacheSettings.INSTANCE.setLastLogic(server.url());
    CdnRetryInterceptor.logicFailuresDefault = 0;
    state(co).getVButton().performClick();
    // online and coming are reassigned in the loop, so the lambda captures these unchanging copies
    // instead.
    SubscribeIngFragment o = online;
    SubscribeIngAltFragment c = coming;
    // A single retry on the coming tab is expected to refill both adapters and clear the online
    // tab's state view.
    Online.until(() -> o.adapter.getItemCount() == 1 && c.adapter.getItemCount() == 1 && text(on) == null);
    assertEquals(1, o.adapter.getItemCount());
    assertEquals(1, c.adapter.getItemCount());
    assertEquals(null, text(on));
    assertEquals(null, text(co));
  }

  /** The online tab, its view made again, lists each new load once. */
  @Test
  public void onlineTabMadeAgainListsEachLoadOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Router.INSTANCE.open(app, Uri.parse("user/subscribe"), null);
    screen = Robolectric.buildActivity(SubscribeActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible();
    androidx.fragment.app.FragmentManager fm = screen.get().getSupportFragmentManager();
    // "f0" is the tag ViewPager2 gives the fragment at position 0; detaching and attaching it
    // destroys and rebuilds its view.
    SubscribeIngFragment online = (SubscribeIngFragment) fm.findFragmentByTag("f0");
    fm.beginTransaction().detach(online).commitNow();
    fm.beginTransaction().attach(online).commitNow();
    // A one-element array serves as a counter that the anonymous observer can increment.
    int[] lists = {0};
    online.adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
      @Override public void onChanged() { lists[0]++; }
    });
    // One emitted list must cause exactly one onChanged; an observer left over from the old view
    // would raise the count to 2.
    online.getViewModel().waitingListFlow.setValue(java.util.List.of());
    assertEquals(1, lists[0]);
  }
}
