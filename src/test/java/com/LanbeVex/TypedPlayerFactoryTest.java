package com.LanbeVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.google.gson.JsonObject;
import com.app.router.Router;
import com.cinema.LoggedIn;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.video.VideoFullActivity;
import com.solrenix.film.video.widget.component.XuVideoCompleteView;
import com.standin.server.StandInServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import xyz.doikki.videoplayer.player.VideoView;

/** The players that the app's factory builds play the server's media and obey the screens' controls. */
@RunWith(RobolectricTestRunner.class)
public class TypedPlayerFactoryTest {
  private StandInServer server;
  /**
   * Players are added in creation order by the create listener. The room test reads the last
   * entry, so it relies on the room's player being the newest one.
   */
  private final List<ShadowMediaPlayer> platformPlayers = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    server = LoggedIn.start();
    // Robolectric decodes no media for the platform player: every source is a 60 s clip that prepares at once.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> platformPlayers.add(shadow));
  }

  @After
  public void tearDown() throws Exception {
    // The server is stopped after every test so that each test starts from its own seeded server.
    server.stop();
  }

  /** Runs the main looper and its clock (the players' clock) until done holds, up to ~5 s. */
  private static void until(BooleanSupplier done) throws InterruptedException {
    // This runs at most 100 rounds of 50 ms, 100 × 50 = 5000 ms. It returns early once done holds,
    // and it also returns silently on timeout, leaving the caller's assert to report the failure.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      // The sleep lets background threads deliver their answers. idleFor then moves the looper
      // clock by the same 50 ms and runs whatever came due.
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
  }

  /** video/full builds type 0 (media3 ExoPlayer): the served clip plays through and the completion page shows. */
  @Test
  public void fullScreenPlaysTheClipThroughOnTheExoPlayer() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoFullActivity.class)
        .putExtra("videoId", "502").putExtra("channelId", "v1").putExtra("siteId", "s1")
        .putExtra("videoUrl", server.url() + "/media/video502.wav?seconds=2").putExtra("videoTitle", "Night market")
        .putExtra("videoPosition", 0).putExtra("isFree", 1).putExtra("duration", 2);
    VideoFullActivity full = Robolectric.buildActivity(VideoFullActivity.class, intent).setup().get();
    // until itself never fails; the assert on the next line is what reports a clip that never
    // completed.
    until(() -> full.videoView.getCurrentPlayState() == VideoView.STATE_PLAYBACK_COMPLETED);
    assertEquals(VideoView.STATE_PLAYBACK_COMPLETED, full.videoView.getCurrentPlayState());
    assertTrue(find(full.getWindow().getDecorView(), XuVideoCompleteView.class).isShown());
  }

  /**
   * A pre-order, depth-first search that returns the first view, the root included, that is an
   * instance of type. It returns null when no view matches, and earlier children win.
   */
  private static View find(View view, Class<?> type) {
    if (type.isInstance(view)) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** A cinema room builds type 2 (the IJK engine): it plays the room's stream; the live bar's button pauses it. */
  @Test
  public void cinemaRoomPlaysOnTheIjkEngine() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Under Robolectric, opening through the router only records the started intent; the next line
    // builds the activity from that intent.
    Router.INSTANCE.open(app, Uri.parse("cinema/detail?cinemaId=801"), null);
    CinemaActivity room = Robolectric.buildActivity(CinemaActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    // videoView stays null until the room creates it, hence the null check before reading its
    // state.
    until(() -> room.videoView != null && room.videoView.getCurrentPlayState() == VideoView.STATE_PLAYING);
    assertEquals(VideoView.STATE_PLAYING, room.videoView.getCurrentPlayState());
    // The newest platform player is taken as the room's player; its data source must equal the url
    // the video view prepared.
    ShadowMediaPlayer platform = platformPlayers.get(platformPlayers.size() - 1);
    assertEquals(DataSource.toDataSource(room.videoView.getPrepareUrl()), platform.getDataSource());
    assertEquals(ShadowMediaPlayer.State.STARTED, platform.getState());

    View play = room.videoView.findViewById(xyz.doikki.videocontroller.R.id.iv_play);
    // iv_play toggles playback. The first click pauses both the view and the platform player, and
    // the second starts them again. These asserts follow the clicks directly, with no wait between
    // them.
    play.performClick();
    assertEquals(VideoView.STATE_PAUSED, room.videoView.getCurrentPlayState());
    assertEquals(ShadowMediaPlayer.State.PAUSED, platform.getState());
    play.performClick();
    assertEquals(ShadowMediaPlayer.State.STARTED, platform.getState());

    // the room's successful start is reported to the server
    until(() -> server.store.logs.stream().anyMatch(l -> l.get("path").getAsString().equals("cinema/loadLog")));
    JsonObject log = server.store.logs.stream().filter(l -> l.get("path").getAsString().equals("cinema/loadLog")).findFirst().get();
    assertEquals("801", log.get("cinemaId").getAsString());
    assertEquals("1", log.get("isSuccess").getAsString());
  }
}
