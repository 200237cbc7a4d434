package com.solrenix.film.video.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import com.app.router.Router;
import com.cinema.LoggedIn;
import com.ib2.ServiceLocator;
import com.lanlavan.ApiService;
import com.quanerio.VodApi;
import com.solrenix.film.video.R;
import com.standin.server.StandInServer;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
  /**
   * Set in setUp and held so that tearDown can stop this test's server.
   */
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
  public void watchedFilmShowsAndIsRemovedOnServer() throws Exception {
    // the player's online log is what the server records as history
    ServiceLocator.getService(ApiService.class).logPlayOnline(Map.of("vodId", "101", "episodeId", "1")).execute();
    Application app = RuntimeEnvironment.getApplication();
    Router.INSTANCE.open(app, Uri.parse("user/history"), null);
    // Under Robolectric the router's start is only recorded. getNextStartedActivity takes that
    // intent, so the activity is built with the extras the route put in.
    HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    RecyclerView list = activity.findViewById(R.id.history_list);
    // The list loads asynchronously, so await polls until the one logged play appears. The
    // assertEquals after it still checks the count in case the wait ended without it.
    LoggedIn.await(() -> list.getAdapter().getItemCount() == 1);
    assertEquals(1, list.getAdapter().getItemCount());

    // Select-all comes before delete, because delete acts on whatever is selected at that moment.
    activity.findViewById(R.id.edit_selection_all).performClick();
    activity.findViewById(R.id.edit_delete).performClick();
    LoggedIn.await(() -> list.getAdapter().getItemCount() == 0);
    assertEquals(0, list.getAdapter().getItemCount());
    // Page 0 of the server's history must be empty, which shows the delete was sent and not only
    // applied to the adapter.
    assertTrue(ServiceLocator.getService(VodApi.class).histories(0).execute().body().getData().isEmpty());
  }

  @Test
  public void oneWatchedFilmIsPickedAndDeletedAndTheRecommendListShows() throws Exception {
    ServiceLocator.getService(ApiService.class).logPlayOnline(Map.of("vodId", "101", "episodeId", "1")).execute();
    ServiceLocator.getService(ApiService.class).logPlayOnline(Map.of("vodId", "102", "episodeId", "1")).execute();
    Application app = RuntimeEnvironment.getApplication();
    Router.INSTANCE.open(app, Uri.parse("user/history"), null);
    HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
    RecyclerView list = activity.findViewById(R.id.history_list);
    RecyclerView recommend = activity.findViewById(R.id.recommend_list);
    // Two logged plays, vodId 101 and 102, give two rows. The wait also holds until the recommend
    // list is on screen.
    LoggedIn.await(() -> list.getAdapter().getItemCount() == 2 && recommend.isShown());
    assertTrue(recommend.isShown());
    assertTrue(recommend.getAdapter().getItemCount() > 0);

    activity.findViewById(R.id.btn_edit).performClick();
    // Edit mode rebinds the rows. Waiting for two laid-out children makes getChildAt(0) a real row
    // to tap.
    LoggedIn.await(() -> list.getChildCount() == 2);
    list.getChildAt(0).performClick();
    activity.findViewById(R.id.edit_delete).performClick();
    LoggedIn.await(() -> list.getAdapter().getItemCount() == 1);
    assertEquals(1, list.getAdapter().getItemCount());
    // One of the two entries must remain on the server after deleting the picked one.
    assertEquals(1, ServiceLocator.getService(VodApi.class).histories(0).execute().body().getData().size());
  }
}
