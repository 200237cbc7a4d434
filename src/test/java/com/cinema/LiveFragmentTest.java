/*
 * A Robolectric test that hosts LiveFragment in a bare activity, logged in as the seeded user. It
 * checks that the first child page of that fragment lists exactly the seed's single cinema room.
 */
package com.cinema;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaCommon;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = LoggedIn.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  @Test
  public void liveTabListsTheServersRooms() throws Exception {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LiveFragment()).commitNow();
    // This waits until the list view exists and its adapter reports any item. That count can
    // include the footer, so the exact room count is read from adapter.items below.
    LoggedIn.await(() -> host.findViewById(R.id.list) != null
        && ((RecyclerView) host.findViewById(R.id.list)).getAdapter().getItemCount() > 0);
    // The rooms page is taken as the first child fragment of the first fragment; the cast fails if
    // that order differs.
    LiveCinemaFragment page = (LiveCinemaFragment) host.getSupportFragmentManager().getFragments().get(0)
        .getChildFragmentManager().getFragments().get(0);
    // the seed's one room, under the load-more footer
    assertEquals(1, page.adapter.items.size());
    // Room ids are compared as strings.
    assertEquals("801", ((CinemaCommon) page.adapter.items.get(0)).getStringId());
  }
}
