package com.solrenix.film.video.ui.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evdelix.client.CastUpnpService;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.ShadowSpeedMediaPlayer;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import java.util.function.BooleanSupplier;
import org.fourthline.cling.DefaultUpnpServiceConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import standin.tv.StandInRenderer;

/** Route vod/cast from the film's cast button: the stand-in TV is found, picked, plays the film and takes the controls. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSpeedMediaPlayer.class)
public class VodCastActivityTest {
  private StandInServer server;
  private StandInRenderer tv;
  private ServiceController<CastUpnpService> service;
  private ActivityController<VodCastActivity> screen;
  private ActivityController<VodDetailActivity> detailScreen;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    tv = new StandInRenderer("Living room TV");
    System.setProperty(DefaultUpnpServiceConfiguration.SEARCH_TARGETS_PROPERTY, tv.getSsdpAddress());
    // Robolectric starts no bound service itself: the binder of a created CastUpnpService answers the screen's bind.
    Application app = RuntimeEnvironment.getApplication();
    service = Robolectric.buildService(CastUpnpService.class).create();
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, CastUpnpService.class),
        new ComponentName(app, CastUpnpService.class), service.get().onBind(null));
  }

  @After
  public void tearDown() throws Exception {
    if (screen != null) screen.destroy();
    if (detailScreen != null) detailScreen.pause().stop().destroy(); // its observers of the app-wide session streams end with it
    service.destroy();
    tv.close();
    server.stop();
    System.clearProperty(DefaultUpnpServiceConfiguration.SEARCH_TARGETS_PROPERTY);
  }

  private static void until(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("timed out", done.getAsBoolean());
  }

  /** Opens the cast screen, waits for the stand-in TV in its list and picks it; the TV then holds the film. */
  private VodCastActivity pickTv(Intent intent) throws InterruptedException {
    screen = Robolectric.buildActivity(VodCastActivity.class, intent).setup();
    RecyclerView list = screen.get().findViewById(R.id.rv_devices);
    until(() -> list.getChildCount() == 1);
    assertEquals("Living room TV", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
    list.getChildAt(0).performClick();
    until(() -> "STOPPED".equals(tv.getTransportState()));
    return screen.get();
  }

  @Test
  public void filmFromDetailPlaysOnPickedTvAndTakesTheControls() throws Exception {
    Intent open = new Intent(RuntimeEnvironment.getApplication(), VodDetailActivity.class).putExtra("vodId", "201");
    VodDetailActivity detail = (detailScreen = Robolectric.buildActivity(VodDetailActivity.class, open)).setup().get();
    until(() -> detail.mVideoView.isPlaying());
    String film = detail.getViewModel().urlData.getValue();
    detail.findViewById(R.id.iv_cast).performClick();
    assertFalse(detail.mVideoView.isPlaying()); // the film stops here before it goes to the TV

    VodCastActivity cast = pickTv(shadowOf(detail).getNextStartedActivity());
    assertEquals(film, tv.getUri());
    assertTrue(tv.getMetadata().contains("The Quiet Street"));
    assertEquals(View.VISIBLE, cast.findViewById(R.id.layout_control).getVisibility());

    cast.findViewById(R.id.btn_play).performClick();
    until(() -> "PLAYING".equals(tv.getTransportState()));
    cast.findViewById(R.id.btn_pause).performClick();
    until(() -> "PAUSED_PLAYBACK".equals(tv.getTransportState()));
    SeekBar progress = cast.findViewById(R.id.seek_progress);
    progress.setProgress(3725);
    shadowOf(progress).getOnSeekBarChangeListener().onStopTrackingTouch(progress);
    until(() -> "01:02:05".equals(tv.getPosition()));
    SeekBar volume = cast.findViewById(R.id.seek_volume);
    volume.setProgress(35);
    shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
    until(() -> tv.getVolume() == 35);
    cast.findViewById(R.id.btn_stop).performClick();
    until(() -> "STOPPED".equals(tv.getTransportState()) && tv.getCommands().size() == 6);
    assertEquals("[SetAVTransportURI, Play, Pause, Seek, SetVolume, Stop]", tv.getCommands().toString());
    cast.findViewById(R.id.btn_back).performClick();
    assertTrue(cast.isFinishing());
  }

  @Test
  public void tvSwitchedOnLaterIsListedAfterOneSearch() throws Exception {
    screen = Robolectric.buildActivity(VodCastActivity.class).setup();
    VodCastActivity cast = screen.get();
    RecyclerView list = cast.findViewById(R.id.rv_devices);
    until(() -> list.getChildCount() == 1);
    try (StandInRenderer bedroom = new StandInRenderer("Bedroom TV")) {
      System.setProperty(DefaultUpnpServiceConfiguration.SEARCH_TARGETS_PROPERTY, tv.getSsdpAddress() + "," + bedroom.getSsdpAddress());
      cast.findViewById(R.id.btn_search).performClick();
      until(() -> list.getChildCount() == 2);
      assertEquals("Bedroom TV", ((TextView) list.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
    }
  }

  @Test
  public void pickingThePickedTvAgainStopsItThere() throws Exception {
    VodCastActivity cast = pickTv(new Intent().putExtra("url", server.url() + "/media/201-1.wav").putExtra("title", "The Quiet Street"));
    RecyclerView list = cast.findViewById(R.id.rv_devices);
    list.getChildAt(0).performClick();
    until(() -> tv.getCommands().size() == 2);
    assertEquals("[SetAVTransportURI, Stop]", tv.getCommands().toString());
    assertEquals(View.GONE, cast.findViewById(R.id.layout_control).getVisibility());
  }
}
