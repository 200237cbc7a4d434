package com.solrenix.film.video.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.app.router.Router;
import com.cinema.LoggedIn;
import com.ib2.ServiceLocator;
import com.quanerio.CinemaApi;
import com.quanerio.VodApi;
import com.quanerio.VideoApi;
import com.cinema.favor.FavorCinemaFragment;
import com.cinema.favor.FavorVideoFragment;
import com.google.android.material.tabs.TabLayout;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import com.solrenix.film.video.R;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavorActivityTest {
  private StandInServer server;
  /**
   * Every test must assign this, because tearDown uses it without a null check.
   */
  private ActivityController<FavorActivity> screen;

  @Before
  public void setUp() throws Exception {
    server = LoggedIn.start();
  }

  @After
  public void tearDown() throws Exception {
    screen.pause().stop().destroy(); // its observers of the app-wide session streams end with it
    server.stop();
  }

  @Test
  public void favouriteFilmShowsAndIsRemovedOnServer() throws Exception {
    VodApi api = ServiceLocator.getService(VodApi.class);
    // Seeds one favourite film through the API before the screen opens, so the first load shows
    // it.
    api.favor("101", "1").execute();
    Application app = RuntimeEnvironment.getApplication();
    Router.INSTANCE.open(app, Uri.parse("user/favor"), null);
    Intent intent = shadowOf(app).getNextStartedActivity();
    FavorActivity activity = (screen = Robolectric.buildActivity(FavorActivity.class, intent)).setup().get();
    RecyclerView grid = activity.findViewById(R.id.rv_vod);
    // Waits for the grid to show the one film loaded from the server.
    LoggedIn.await(() -> grid.getAdapter().getItemCount() == 1);
    assertEquals(1, grid.getAdapter().getItemCount());

    // In edit mode the row click below selects the film for deletion.
    activity.findViewById(R.id.btn_edit).performClick();
    // Waits for the row to be laid out as a child so it can be clicked.
    LoggedIn.await(() -> grid.getChildCount() == 1);
    grid.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.btn_delete).performClick();
    // The wait expects the grid to empty once the delete has gone through.
    LoggedIn.await(() -> grid.getAdapter().getItemCount() == 0);
    assertEquals(0, grid.getAdapter().getItemCount());
    // Reads the library back from the server to prove the favourite was removed there, not only on
    // screen.
    assertTrue(api.library().execute().body().getData().isEmpty());
  }

  @Test
  public void favouriteCinemaDeletedInEditModeLeavesTheServer() throws Exception {
    CinemaApi api = ServiceLocator.getService(CinemaApi.class);
    api.favor("801").execute();
    Application app = RuntimeEnvironment.getApplication();
    Router.INSTANCE.open(app, Uri.parse("user/favor"), null);
    FavorActivity activity = (screen = Robolectric.buildActivity(FavorActivity.class, shadowOf(app).getNextStartedActivity())).setup().get();
    ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).select();
    // Idling after selecting tab 2 lets the cinema fragment be added before it is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    // The fragment is found by the tag f2, matching the tab index selected above.
    FavorCinemaFragment rooms = (FavorCinemaFragment) activity.getSupportFragmentManager().findFragmentByTag("f2");
    // Waits on the adapter's item list, which holds the rooms loaded from the server.
    LoggedIn.await(() -> rooms.selectableAdapter.items.size() == 1);

    activity.findViewById(R.id.btn_edit).performClick();
    RecyclerView grid = rooms.getBinding().itemList;
    LoggedIn.await(() -> grid.getChildCount() == 1);
    grid.getChildAt(0).performClick();
    // The fragment's own delete button removes the selected room.
    rooms.getBinding().deleteButton.performClick();
    activity.findViewById(R.id.btn_edit).performClick(); // done: the plain list shows what the server kept
    LoggedIn.await(() -> grid.getAdapter().getItemCount() == 0);
    assertEquals(0, grid.getAdapter().getItemCount());
    assertTrue(api.library().execute().body().getData().isEmpty());
  }

  @Test
  public void selectAllRemovesEveryFavouriteVideo() throws Exception {
    VideoApi api = ServiceLocator.getService(VideoApi.class);
    api.favor("501", "v1").execute();
    api.favor("502", "v1").execute();
    Application app = RuntimeEnvironment.getApplication();
    Router.INSTANCE.open(app, Uri.parse("user/favor"), null);
    FavorActivity activity = (screen = Robolectric.buildActivity(FavorActivity.class, shadowOf(app).getNextStartedActivity())).setup().get();
    ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
    shadowOf(Looper.getMainLooper()).idle();
    // The video fragment is found by the tag f1, matching tab 1 selected above.
    FavorVideoFragment videos = (FavorVideoFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
    // favorItems holds the fragment's loaded favourites, and two were seeded above.
    LoggedIn.await(() -> videos.favorItems.size() == 2);
    assertEquals(2, videos.getBinding().list.getAdapter().getItemCount());

    activity.findViewById(R.id.btn_edit).performClick();
    // Selects every row at once.
    videos.getBinding().btnAll.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The delete button's label counts the selection, here 2.
    assertEquals("删除(2)", videos.getBinding().btnDelete.getText().toString());
    videos.getBinding().btnDelete.performClick();
    // Deleting asks for confirmation, and idling shows the dialog before its positive button is
    // clicked.
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Waits until the fragment's list is empty after the confirmed delete.
    LoggedIn.await(() -> videos.favorItems.isEmpty());
    assertEquals(0, videos.getBinding().list.getAdapter().getItemCount());
    assertTrue(api.library().execute().body().getData().isEmpty());
  }
}
