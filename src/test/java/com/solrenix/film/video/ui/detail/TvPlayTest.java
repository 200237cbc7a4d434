package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.cinema.LoggedIn;
import com.google.gson.JsonObject;
import com.prinolix.detail.VodDetailFragment;
import com.solrenix.film.video.R;
import com.standin.server.StandInServer;
import com.video.Shown;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The detail's TV entry: the film is sent to the TV whose code the user types or scans. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSpeedMediaPlayer.class)
public class TvPlayTest {
  private StandInServer server;
  private ActivityController<VodDetailActivity> screen;

  @Before
  public void setUp() throws Exception {
    server = LoggedIn.start();
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
  }

  @After
  public void tearDown() throws Exception {
    screen.pause().stop().destroy(); // its observers of the app-wide session streams end with it
    server.stop();
  }

  /** Opens film 201, taps the TV entry and goes past the tip to the choice of how to reach the TV. */
  private VodDetailActivity tvChoice() throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodDetailActivity.class).putExtra("vodId", "201");
    VodDetailActivity a = (screen = Robolectric.buildActivity(VodDetailActivity.class, intent)).setup().get();
    VodDetailFragment f = (VodDetailFragment) a.getSupportFragmentManager().getFragments().get(0);
    LoggedIn.await(() -> f.getBinding().getVodDetail() != null && a.getViewModel().episodeIndex == 1);
    f.getBinding().txtTv.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    tap("去连接");
    return a;
  }

  /** Taps the latest dialog's button that shows this word. */
  private static void tap(String word) throws InterruptedException {
    Shown.waitFor(ShadowDialog.getLatestDialog().getWindow().getDecorView(), word).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aTypedTvCodeGetsTheFilmAndEpisode() throws Exception {
    VodDetailActivity a = tvChoice();
    tap("输入电视码");
    ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tv_code_input)).setText("TV-7788");
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_code_confirm).performClick();
    JsonObject tv = server.store.tvs.get("TV-7788");
    LoggedIn.await(() -> tv.has("vodId") && !ShadowDialog.getLatestDialog().isShowing());
    assertEquals("201", tv.get("vodId").getAsString());
    assertEquals("1", tv.get("episodeIndex").getAsString());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertFalse(a.mVideoView.isPlaying());
  }

  @Test
  public void aScannedUnknownCodeShowsTheServersMessage() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    VodDetailActivity a = tvChoice();
    tap("扫码连接电视");
    Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(ScanPlayActivity.class.getName(), scan.getComponent().getClassName());
    shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scanResult", "TV-0000"));
    LoggedIn.await(() -> "电视码无效".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("电视码无效", ShadowToast.getTextOfLatestToast());
    assertEquals(1, server.store.tvs.size());
    assertFalse(server.store.tvs.get("TV-7788").has("vodId"));
  }
}
