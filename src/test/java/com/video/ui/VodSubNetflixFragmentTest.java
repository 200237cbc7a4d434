/*
 * Tests of VodSubNetflixFragment in a visible FragmentActivity, where page() waits until a film of
 * the first topic shows. One test swaps in a server seeded by Online.moreFilms after the page has
 * loaded, and checks that a refresh brings an added film. The other starts with the larger seed so
 * the rows are long enough to scroll 5000 px and bring up the back-to-top button.
 */
package com.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.video.Shown;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The netflix tab's page: its topic rows, pull-to-refresh and back-to-top. */
@RunWith(RobolectricTestRunner.class)
public class VodSubNetflixFragmentTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
    Online.initData();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  private VodSubNetflixFragment page() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
    VodSubNetflixFragment page = new VodSubNetflixFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    assertNotNull(Shown.waitFor(page.getView(), "Laughing Mountain"));
    return page;
  }

  /** A pull on the list reloads it from the server: films the server added since show up. */
  @Test
  public void pullToRefreshShowsTheServersNewRows() throws Exception {
    VodSubNetflixFragment page = page();
    server.stop();
    // The larger seed is served only after the page loaded, so Extra 0 can only appear through the
    // refresh.
    server = StandIn.start(Online.moreFilms());
    // autoRefresh starts the pull-to-refresh from code, as if the list were pulled.
    page.getBinding().refresh.autoRefresh();
    assertNotNull(Shown.waitFor(page.getView(), "Extra 0"));
  }

  /** Scrolled down the rows, the back-to-top button shows; its tap brings the first row back. */
  @Test
  public void backToTopScrollsToTheFirstRow() throws Exception {
    server.stop();
    server = StandIn.start(Online.moreFilms());
    VodSubNetflixFragment page = page();
    LinearLayoutManager rows = (LinearLayoutManager) page.getBinding().list.getLayoutManager();
    // Laid out at 1080 by 1920 so the rows have sizes and scrollBy can move them.
    Online.layout(page.getView().getRootView());
    page.getBinding().list.scrollBy(0, 5000);
    // The button is checked straight after the scroll, with no looper idle in between.
    assertEquals(View.VISIBLE, page.getBinding().btnTop.getVisibility());
    page.getBinding().btnTop.performClick();
    // Laid out again so the scroll back to the top has run before the first visible position is
    // read.
    Online.layout(page.getView().getRootView());
    assertEquals(0, rows.findFirstVisibleItemPosition());
    assertTrue(!page.getBinding().btnTop.isShown());
  }
}
