package com.solrenix.film.video.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.widget.ImageButton;
import android.os.Looper;
import java.time.Duration;
import com.app.router.Router;
import com.cinema.LoggedIn;
import com.lanlarix.UserSession;
import com.solrenix.film.video.ui.detail.VodDetailActivityTest;
import com.standin.server.StandInServer;
import com.video.Shown;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CinemaActivityTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = LoggedIn.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  private CinemaActivity open() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Router.INSTANCE.open(app, Uri.parse("cinema/detail?cinemaId=801"), null);
    CinemaActivity activity = Robolectric.buildActivity(CinemaActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    LoggedIn.await(() -> activity.videoView != null && !activity.videoView.getPrepareUrl().isEmpty());
    return activity;
  }

  @Test
  public void roomOpensAndItsPlayerGetsTheRoomsUrl() throws Exception {
    CinemaActivity activity = open();
    String url = activity.videoView.getPrepareUrl();
    assertTrue(url, url.startsWith(server.url() + "/media/"));
  }

  /** Opening a room tags its detail event with the room and the user. */
  @Test
  public void openingTagsTheDetailEventWithRoomAndUser() throws Exception {
    open();
    String tags = "vk_cinemaId=801, vk_userId=" + UserSession.currentUser.getId();
    assertTrue(ShadowLog.getLogsForTag("Params").stream().anyMatch(log -> log.msg.equals(tags)));
  }

  /** The room lists the comments of the film it plays, asked for once the detail has named the film. */
  @Test
  public void roomListsItsFilmsComments() throws Exception {
    CinemaActivity activity = open();
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Episode 2 ending!"));
  }

  /** The back icon goes through the activity's back, which offers it to the player first; a player that is not full screen lets the room close. */
  @Test
  public void backIconClosesTheRoomWhenThePlayerDeclines() throws Exception {
    CinemaActivity activity = open();
    androidx.appcompat.widget.Toolbar bar = activity.getBinding().getToolbar();
    for (int i = 0; i < bar.getChildCount(); i++) {
      if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
    }
    assertTrue(activity.isFinishing());
  }

  /** A source picked from the room's source list, or in fullscreen from the player's source popup, becomes the room's source. */
  @Test
  public void sourceChosenInListOrPopupBecomesTheSource() throws Exception {
    CinemaActivity activity = open();
    activity.getBinding().getBtnMoreSources().performClick();
    VodDetailActivityTest.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "第2集");
    assertEquals("201-2", activity.getCinemaViewModel().getSiteId());
    activity.mVideoView.startFullScreen();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    activity.getBinding().getBtnMoreSources().performClick();
    VodDetailActivityTest.tapRow(activity.getSourcePopup().getContentView(), "第3集");
    assertEquals("201-3", activity.getCinemaViewModel().getSiteId());
  }
}
