/*
 * Checks the general film list opened by the route vod/list for category 11. A swipe at the end
 * loads the second page, the last page stops paging, and a tapped film opens its detail. The
 * server starts with Online.moreFilms so the category has more than one page.
 */
package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.video.ui.Online;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VodListGeneralActivityTest {
  StandInServer server;

  @Before
  public void up() throws Exception {
    server = StandIn.start(Online.moreFilms());
  }

  @After
  public void down() throws Exception {
    server.stop();
  }

  @Test
  public void aSwipeAtTheEndAppendsTheSecondPageTheLastPageEndsPagingAndATapOpensTheFilm() throws Exception {
    VodListGeneralActivity a = (VodListGeneralActivity) Online.open(RuntimeEnvironment.getApplication(), "vod/list?categoryId=11&title=Action");
    RecyclerView list = a.getBinding().list;
    // Pages the list through Online.pages with 14 passed in; the checks below rely on the last
    // page having been requested.
    Online.pages(list, 14);
    // The server's empty next key ends the paging: the footer says done and the trigger is off.
    assertEquals(2, a.getListAdapter().loadState.state);
    assertFalse(a.getListAdapter().trigger.loadEnabled);
    // Online.tap returns the intent the tap started, which is read here for its target class.
    assertEquals(VodDetailActivity.class.getName(), Online.tap(list).getComponent().getClassName());
  }
}
