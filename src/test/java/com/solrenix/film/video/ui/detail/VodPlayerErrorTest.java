package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.solrenix.film.video.R;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The film player's error panel: when the stream fails, its reload button plays the episode again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSpeedMediaPlayer.class)
public class VodPlayerErrorTest {
  private StandInServer server;
  private final List<ShadowMediaPlayer> players = new ArrayList<>();
  private ActivityController<VodDetailActivity> screen;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
  }

  @After
  public void tearDown() throws Exception {
    screen.pause().stop().destroy(); // its observers of the app-wide session streams end with it
    server.stop();
  }

  private ShadowMediaPlayer.State state() {
    return players.isEmpty() ? null : players.get(players.size() - 1).getState();
  }

  @Test
  public void aStreamErrorShowsThePanelWhoseReloadPlaysAgain() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodDetailActivity.class).putExtra("vodId", "201");
    VodDetailActivity a = (screen = Robolectric.buildActivity(VodDetailActivity.class, intent)).setup().get();
    VodDetailActivityTest.until(() -> state() == ShadowMediaPlayer.State.STARTED);
    View reload = a.findViewById(R.id.status_btn);
    View panel = (View) reload.getParent().getParent();

    players.get(players.size() - 1).invokeErrorListener(1, -1004);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, panel.getVisibility());

    reload.performClick();
    VodDetailActivityTest.until(() -> state() == ShadowMediaPlayer.State.STARTED);
    assertEquals(ShadowMediaPlayer.State.STARTED, state());
    assertEquals(View.GONE, panel.getVisibility());
  }
}
