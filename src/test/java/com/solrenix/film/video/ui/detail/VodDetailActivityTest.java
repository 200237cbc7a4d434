package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.c.data.Me;
import com.ib2.ServiceLocator;
import com.jalderen.PlayerSettings;
import com.lanlarix.UserSession;
import com.prinolix.detail.VodDetailFragment;
import com.prinolix.detail.VodDownloadDialog;
import com.prinolix.detail.VodSettingDialog;
import com.velvinia.binding.EpisodeSelectBinding;
import com.c.download.ExDownloadService;
import com.quanerio.VodApi;
import com.solrenix.film.user.ui.LoginActivity;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;
import com.standin.StandIn;
import com.video.Shown;
import com.standin.server.StandInServer;
import com.user.api.UserApi;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Route vod/detail against the stand-in server: a film opens, plays, moves on, is favourited and gets danmaku. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSpeedMediaPlayer.class)
public class VodDetailActivityTest {
  private StandInServer server;
  private final List<ShadowMediaPlayer> players = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
    // Robolectric decodes no media: every data source is a 5 s clip that prepares at once.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
  }

  @After
  public void tearDown() throws Exception {
    screens.forEach(c -> c.destroy()); // a left detail reloads its film state on every later login, onto later tests' servers
    server.stop();
  }

  final List<org.robolectric.android.controller.ActivityController<VodDetailActivity>> screens = new ArrayList<>();

  VodDetailActivity build(Intent intent) {
    screens.add(Robolectric.buildActivity(VodDetailActivity.class, intent));
    return screens.get(screens.size() - 1).setup().get();
  }

  static void until(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private boolean playing(String vodId, int episode) {
    return !players.isEmpty() && DataSource.toDataSource(server.url() + "/media/" + vodId + "-" + episode + ".wav?seconds=2")
        .equals(players.get(players.size() - 1).getDataSource());
  }

  /** Opens route vod/detail the way its links do: the extra vodId names the film. */
  private VodDetailActivity open(String vodId) throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodDetailActivity.class).putExtra("vodId", vodId);
    VodDetailActivity a = build(intent);
    until(() -> playing(vodId, 1));
    return a;
  }

  static boolean shows(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return false;
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  private static VodDetailFragment fragment(VodDetailActivity a) {
    return (VodDetailFragment) a.getSupportFragmentManager().getFragments().get(0);
  }

  /** Logs in with the seeded account through the app's login call; the token comes back in X-Token. */
  private static void login() throws Exception {
    Me me = ServiceLocator.getService(UserApi.class).loginAccount("wu", "wu123456").execute().body().getData();
    UserSession.setCurrentUser(me);
  }

  /** An anonymous visitor, as the app signs one up; no bound account. */
  private static void anonymous() throws Exception {
    UserSession.setCurrentUser(ServiceLocator.getService(com.app.api.UserApi.class).registerAnonymous().execute().body().getData());
  }

  @Test
  public void opensFilmShowsInfoAndPlaysFirstEpisode() throws Exception {
    VodDetailActivity a = open("201");
    until(() -> shows(fragment(a).requireView(), "The Quiet Street"));
    assertTrue(shows(fragment(a).requireView(), "The Quiet Street"));
    assertEquals(3, a.getViewModel().getEpisodeList().getValue().size());
    assertTrue(playing("201", 1));
  }

  /** The score shows as text, its HTML colour mark-up rendered rather than printed. */
  @Test
  public void scoreShowsRendered() throws Exception {
    VodDetailActivity a = open("201");
    until(() -> fragment(a).getBinding().directorText.length() > 0);
    assertEquals("豆瓣：8.8分", fragment(a).getBinding().directorText.getText().toString());
  }

  /** The sixth tap on the comment count shows the film's id beside its title (the hidden id display). */
  @Test
  public void sixTapsOnTheCommentCountShowTheFilmsId() throws Exception {
    VodDetailActivity a = open("201");
    until(() -> fragment(a).getBinding().getVodDetail() != null);
    TextView count = fragment(a).getBinding().commentCountText;
    for (int tap = 0; tap < 6; tap++) count.performClick();
    assertEquals("201|The Quiet Street", count.getText().toString());
  }

  @Test
  public void nextButtonPlaysNextEpisode() throws Exception {
    VodDetailActivity a = open("201");
    a.findViewById(R.id.iv_next).performClick();
    until(() -> playing("201", 2));
    assertTrue(playing("201", 2));
    assertEquals(2, a.getViewModel().episodeIndex);
  }

  @Test
  public void nextAtLastEpisodeOnlyTellsTheEnd() throws Exception {
    VodDetailActivity a = open("101");
    a.findViewById(R.id.iv_next).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(a.getString(R.string.video_toast_end_episode), ShadowToast.getTextOfLatestToast());
    assertEquals(1, players.size());
  }

  @Test
  public void danmakuButtonWithoutLoginOpensLoginInstead() throws Exception {
    anonymous();
    VodDetailActivity a = open("201");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    a.findViewById(R.id.xu_txt_dan).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(null, ShadowDialog.getLatestDialog());
    assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void favourReachesServerLibrary() throws Exception {
    login();
    VodDetailActivity a = open("202");
    until(() -> fragment(a).getBinding().getVodDetail() != null);
    fragment(a).getBinding().txtFavor.performClick();
    List<VodCommon>[] library = new List[1];
    until(() -> {
      try {
        library[0] = ServiceLocator.getService(VodApi.class).library().execute().body().getData();
      } catch (Exception e) {
        throw new AssertionError(e);
      }
      return !library[0].isEmpty();
    });
    assertEquals("202", library[0].get(0).getId());
  }

  @Test
  public void danmakuPostedFromInputReachesServer() throws Exception {
    login();
    VodDetailActivity a = open("201");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    a.findViewById(R.id.xu_txt_dan).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input_danmaku)).setText("hello there");
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    String[] seen = {""};
    until(() -> {
      try {
        seen[0] = ServiceLocator.getService(VodApi.class).danmakus("201", 1, 0).execute().body().getData().toString();
      } catch (Exception e) {
        throw new AssertionError(e);
      }
      return seen[0].contains("hello there");
    });
    assertTrue(seen[0], seen[0].contains("hello there"));
  }

  /** The film's lines and episodes are listed as bound rows: the detail's line dialog, and in fullscreen the side popups of the player's line and episode labels. */
  @Test
  public void sourceAndEpisodeListsShowTheirRows() throws Exception {
    VodDetailActivity a = open("201");
    until(() -> fragment(a).getBinding().getVodDetail() != null);
    fragment(a).getBinding().sourceAll.performClick();
    assertNotNull(Shown.waitFor(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "线路二"));
    a.mVideoView.startFullScreen();
    shadowOf(Looper.getMainLooper()).idle();
    // Robolectric's player reports no video size: the film is a landscape one
    View controls = a.findViewById(R.id.xu_txt_source);
    while (!(controls instanceof XuVodControlBitrateView)) controls = (View) controls.getParent();
    ((XuVodControlBitrateView) controls).isLandscapeVideo = true;
    a.findViewById(R.id.xu_txt_source).performClick();
    assertNotNull(Shown.waitFor(a.immersiveHelper.getValue().getContentView(), "线路二"));
    a.findViewById(R.id.xu_txt_episode).performClick();
    assertNotNull(Shown.waitFor(a.keyLazy4.getValue().getContentView(), "第3集"));
  }

  /** A film whose lines need an invite (needLogin 3) stops at its start under the invite dialog; its confirm opens the film's share page. */
  @Test
  public void inviteLineShowsInviteDialogWhoseConfirmOpensSharing() throws Exception {
    login();
    VodDetailActivity a = open("103");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)); // the film's start advert, once the app has its place
    until(() -> ShadowDialog.getLatestDialog() instanceof com.fenridex.ViewHolder2);
    android.app.Dialog invite = ShadowDialog.getLatestDialog();
    assertNotNull(Shown.waitFor(invite.getWindow().getDecorView(), "您好，当前线路为高速线路，分享邀请好友成功即可观看"));
    assertFalse(a.mVideoView.isPlaying());
    invite.findViewById(R.id.btn_confirm).performClick();
    assertFalse(invite.isShowing());
    VodShareActivity share = Robolectric.buildActivity(VodShareActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    assertNotNull(Shown.waitFor(share.getWindow().getDecorView(), "Iron Harbour"));
  }

  /** The detail's share button opens route vod/share, which shows the film the server describes. */
  @Test
  public void shareRouteShowsTheFilm() throws Exception {
    VodDetailActivity a = open("201");
    until(() -> fragment(a).getBinding().getVodDetail() != null);
    fragment(a).getBinding().txtShare.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    VodShareActivity share = Robolectric.buildActivity(VodShareActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    assertNotNull(Shown.waitFor(share.getWindow().getDecorView(), "The Quiet Street"));
  }

  @Test
  public void downloadDialogQueuesEveryEpisode() throws Exception {
    // the image hosts from the app's init answer, which the film's cover address needs (none kept from an earlier
    // test's server, as in a new process)
    com.net.ping.ImageUrlResolver.INSTANCE.getDomainCache().clear();
    com.net.ping.ConfigStore.INSTANCE.setStaticDomainList(new com.c.data.StaticDomainList(new java.util.ArrayList<>()));
    com.net.ping.ImageUrlResolver.updateGroups(ServiceLocator.getService(com.lanlavan.ApiService.class).init().execute().body().getGroups());
    VodDetailActivity a = open("201");
    a.findViewById(R.id.txt_down).performClick();
    // granting the notification permission it asks for goes on to the download panel
    org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
    a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
    shadowOf(Looper.getMainLooper()).idle();
    VodDownloadDialog dialog = (VodDownloadDialog) ShadowDialog.getLatestDialog();
    EpisodeSelectBinding picker = (EpisodeSelectBinding) dialog.binding.getValue();
    until(() -> dialog.getAdapter().getItemCount() == 3);
    picker.checkAll.performClick();
    assertEquals("已选 3 集", picker.countText.getText().toString());
    picker.startButton.performClick();
    Intent queued = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(ExDownloadService.class.getName(), queued.getComponent().getClassName());
    // the film's cover is saved for the download lists
    java.io.File cover = com.norvodor.Logger2.getCoverFile(a, "201");
    until(() -> cover.length() > 0);
    assertTrue(cover.length() > 0);
  }

  /** On a line whose downloads are closed, the download button only says so. */
  @Test
  public void downloadOnALineWithDownloadsClosedOnlySaysSo() throws Exception {
    login();
    VodDetailActivity a = open("201");
    until(() -> fragment(a).getBinding().getVodDetail() != null);
    fragment(a).getBinding().sourceAll.performClick();
    tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高速线路");
    until(() -> "s3".equals(a.getViewModel().getSiteId()));
    a.findViewById(R.id.txt_down).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("您好，当前高速线路紧张，已关闭下载\n请切换其它线路再下载", ShadowToast.getTextOfLatestToast());
    assertEquals(null, shadowOf(a).getLastRequestedPermission());
  }

  /** Refusing the notification permission that the download asks for shows why it is needed; the confirm opens the app's settings. */
  @Test
  public void refusedNotificationsLeadToTheAppsSettings() throws Exception {
    VodDetailActivity a = open("201");
    a.findViewById(R.id.txt_down).performClick();
    org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
    a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
    shadowOf(Looper.getMainLooper()).idle();
    View why = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertNotNull(Shown.waitFor(why, "请开启通知权限"));
    shadowOf(a).clearNextStartedActivities(); // the system's permission request
    Shown.waitFor(why, a.getString(R.string.common_btn_confirm)).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
  }

  /** The info line opens the film's description panel; it, the line panel and the quality panel close with their close buttons. */
  @Test
  public void descriptionAndLinePanelsCloseWithTheirButtons() throws Exception {
    VodDetailActivity a = open("201");
    until(() -> fragment(a).getBinding().getVodDetail() != null);
    fragment(a).getBinding().txtGeneral.performClick();
    android.app.Dialog panel = ShadowDialog.getLatestDialog();
    assertNotNull(Shown.waitFor(panel.getWindow().getDecorView(), "The Quiet Street"));
    panel.findViewById(R.id.btn_close).performClick();
    assertTrue(!panel.isShowing());
    fragment(a).getBinding().sourceAll.performClick();
    android.app.Dialog lines = ShadowDialog.getLatestDialog();
    lines.findViewById(R.id.btn_close).performClick();
    assertTrue(!lines.isShowing());
    a.findViewById(R.id.xu_txt_bitrate).performClick(); // the player's quality label opens the quality panel
    android.app.Dialog quality = ShadowDialog.getLatestDialog();
    assertTrue(quality.isShowing());
    quality.findViewById(R.id.btn_close).performClick();
    assertTrue(!quality.isShowing());
  }

  /** The long-press speed picked in the player's settings is the one they show when opened again. */
  @Test
  public void pickedLongPressSpeedStaysPicked() throws Exception {
    VodDetailActivity a = open("201");
    a.findViewById(R.id.iv_setting).performClick();
    VodSettingDialog settings = a.sensorHelper.getValue();
    assertEquals("1.25X", settings.getBinding().pressLabel.getText().toString());
    settings.getBinding().addButton.performClick();
    settings.getBinding().closeButton.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    a.findViewById(R.id.iv_setting).performClick();
    assertEquals("1.5X", settings.getBinding().pressLabel.getText().toString());
  }

  /** A film whose line answers with no episodes says so (the screen's error) instead of waiting for a film to play. */
  @Test
  public void filmWithoutEpisodesSaysSo() throws Exception {
    com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(java.nio.file.Path.of(StandInServer.SEED))).getAsJsonObject();
    for (com.google.gson.JsonElement v : seed.getAsJsonArray("vods")) {
      if (v.getAsJsonObject().get("id").getAsString().equals("201")) v.getAsJsonObject().add("episodes", new com.google.gson.JsonArray());
    }
    java.io.File file = java.io.File.createTempFile("seed", ".json");
    java.nio.file.Files.writeString(file.toPath(), seed.toString());
    server.stop();
    server = StandIn.start(file);
    VodDetailActivity a = build(new Intent(RuntimeEnvironment.getApplication(), VodDetailActivity.class).putExtra("vodId", "201"));
    until(() -> a.getViewModel().errorSignal.getValue() != null);
    assertEquals("episode", a.getViewModel().errorSignal.getValue());
  }

  /** A volume and skip times let go of in the player's settings are the ones they show when opened again; the decoder stays. */
  @Test
  public void releasedVolumeAndSkipTimesStaySet() throws Exception {
    VodDetailActivity a = open("201");
    a.findViewById(R.id.iv_setting).performClick();
    com.velvinia.binding.PlayerSettingsBinding b = a.sensorHelper.getValue().getBinding();
    try {
      release(b.volumeSlider, 7);
      release(b.startSlider, 30);
      release(b.endSlider, 60);
      b.closeButton.performClick();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      a.findViewById(R.id.iv_setting).performClick();
      assertEquals(7, b.volumeSlider.getProgress());
      assertEquals(30, b.startSlider.getProgress());
      assertEquals(60, b.endSlider.getProgress());
      assertEquals(0, com.jalderen.BaseDialog.getDecoderType());
    } finally {
      forgetVolumeAndSkipTimes();
    }
  }

  /** The same in the landscape film's side settings popup. */
  @Test
  public void releasedVolumeAndSkipTimesStaySetInThePopup() throws Exception {
    VodDetailActivity a = open("201");
    a.isPortrait = true; // as in landscapeSettingsPopupKeepsThePickedScreenMode
    a.findViewById(R.id.iv_setting).performClick();
    com.prinolix.detail.VodSettingPopup popup = a.settingsPopup.getValue();
    try {
      release(popup.getBinding().volumeSlider, 7);
      release(popup.getBinding().startSlider, 30);
      release(popup.getBinding().endSlider, 60);
      popup.dismiss();
      a.findViewById(R.id.iv_setting).performClick();
      assertEquals(7, popup.getBinding().volumeSlider.getProgress());
      assertEquals(30, popup.getBinding().startSlider.getProgress());
      assertEquals(60, popup.getBinding().endSlider.getProgress());
      assertEquals(0, com.jalderen.BaseDialog.getDecoderType());
      popup.dismiss(); // before its 15 s timer closes it during a later test
    } finally {
      forgetVolumeAndSkipTimes();
    }
  }

  /** Moves the slider and lets go of it. */
  private static void release(android.widget.SeekBar slider, int progress) {
    slider.setProgress(progress);
    shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
  }

  /** The settings are kept for the app's run: back to their defaults. */
  private static void forgetVolumeAndSkipTimes() {
    for (String key : new String[] {"volume", "playStart", "playEnd"}) com.jalderen.VodSettings.STORE.removeValueForKey(key);
    com.jalderen.PlayerSettings.setDecoderType(0);
  }

  /** For a landscape film the title's settings button opens the side settings popup: a screen mode picked there stays picked, and its long-press speed steps up. */
  @Test
  public void landscapeSettingsPopupKeepsThePickedScreenMode() throws Exception {
    VodDetailActivity a = open("201");
    a.isPortrait = true; // set from the video's size (wider than tall), which Robolectric's player does not report
    int press = com.jalderen.BaseDialog.getBufferSize();
    try {
      a.findViewById(R.id.iv_setting).performClick();
      com.prinolix.detail.VodSettingPopup popup = a.settingsPopup.getValue();
      assertTrue(popup.isShowing());
      popup.getBinding().screenLayout.findViewById(R.id.btn_screen2).performClick();
      popup.getBinding().addButton.performClick();
      assertEquals(press + 1, com.jalderen.BaseDialog.getBufferSize());
      popup.dismiss();
      a.findViewById(R.id.iv_setting).performClick();
      assertTrue(popup.getBinding().screenLayout.findViewById(R.id.btn_screen2).isSelected());
      assertFalse(popup.getBinding().screenLayout.findViewById(R.id.btn_screen1).isSelected());
      popup.dismiss(); // before its 15 s timer closes it during a later test
    } finally {
      PlayerSettings.INSTANCE.setPlayerType(0);
      PlayerSettings.INSTANCE.setBufferSize(press);
    }
  }

  private float speed() {
    return ((ShadowSpeedMediaPlayer) players.get(players.size() - 1)).getPlaybackParams().getSpeed();
  }

  /** A speed picked in the player's settings is the speed the film plays at from its next start. */
  @Test
  public void pickedSpeedPlaysFromTheNextEpisode() throws Exception {
    VodDetailActivity a = open("201");
    a.findViewById(R.id.iv_setting).performClick();
    try {
      a.sensorHelper.getValue().getBinding().speedLayout.findViewById(R.id.btn_x3).performClick();
      a.findViewById(R.id.iv_next).performClick();
      until(() -> playing("201", 2) && speed() == 1.5f);
      assertEquals(1.5f, speed(), 0f);
    } finally {
      PlayerSettings.INSTANCE.setVolume(1f); // the speed is kept for the app's run
    }
  }

  /** Taps the list row that shows text under root, as the user does (the row, not its label, takes the click). */
  public static void tapRow(View root, String text) throws InterruptedException {
    View row = Shown.waitFor(root, text);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    row.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Turns the player to fullscreen; Robolectric's player reports no video size, so the film is marked a landscape one. */
  static void fullscreen(VodDetailActivity a) {
    a.mVideoView.startFullScreen();
    shadowOf(Looper.getMainLooper()).idle();
    View controls = a.findViewById(R.id.xu_txt_source);
    while (!(controls instanceof XuVodControlBitrateView)) controls = (View) controls.getParent();
    ((XuVodControlBitrateView) controls).isLandscapeVideo = true;
  }

  /** A line picked in the detail's line dialog, or in fullscreen in the player's line popup, becomes the line played. */
  @Test
  public void lineChosenInDialogOrPopupIsPlayed() throws Exception {
    VodDetailActivity a = open("201");
    until(() -> fragment(a).getBinding().getVodDetail() != null);
    fragment(a).getBinding().sourceAll.performClick();
    tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "线路二");
    assertEquals(a.getString(R.string.video_toast_change_source), ShadowToast.getTextOfLatestToast());
    until(() -> "s2".equals(a.getViewModel().getSiteId()));
    assertEquals("s2", a.getViewModel().getSiteId());
    fullscreen(a);
    a.findViewById(R.id.xu_txt_source).performClick();
    tapRow(a.immersiveHelper.getValue().getContentView(), "线路一");
    until(() -> "s1".equals(a.getViewModel().getSiteId()));
    assertEquals("s1", a.getViewModel().getSiteId());
  }

  /** While the screen is in front, the film playing is logged to the server once a minute. */
  @Test
  public void playingIsLoggedEachMinute() throws Exception {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120_000, 0)); // a two-minute film
    VodDetailActivity a = open("202");
    // the log waits for a minute of the looper's clock, and for 1.8 s of the wall clock since the film loaded
    Thread.sleep(1800);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    BooleanSupplier logged = () -> {
      synchronized (server.store) {
        return server.store.logs.stream().anyMatch(l -> l.get("path").getAsString().equals("app/playOnlineLog") && l.get("vodId").getAsString().equals("202"));
      }
    };
    until(logged);
    assertTrue(logged.getAsBoolean());
  }

  /** A line that needs a login asks first: its confirm opens the login, and the film stays on its line. */
  @Test
  public void lineNeedingLoginAsksToLogInFirst() throws Exception {
    anonymous();
    VodDetailActivity a = open("201");
    until(() -> fragment(a).getBinding().getVodDetail() != null);
    fragment(a).getBinding().sourceAll.performClick();
    tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高速线路");
    android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
    assertNotNull(Shown.waitFor(ask.getWindow().getDecorView(), "需要先登陆"));
    ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    assertEquals("s1", a.getViewModel().getSiteId());
  }

  /** A quality picked in the player's quality panel, or in fullscreen in its quality popup, is the one played. */
  @Test
  public void qualityChosenInPanelOrPopupIsPlayed() throws Exception {
    VodDetailActivity a = open("202");
    String hd = server.url() + "/media/202-1.wav?seconds=2&rate=16000";
    a.findViewById(R.id.xu_txt_bitrate).performClick();
    tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高清");
    until(() -> DataSource.toDataSource(hd).equals(players.get(players.size() - 1).getDataSource()));
    assertEquals(DataSource.toDataSource(hd), players.get(players.size() - 1).getDataSource());
    fullscreen(a);
    a.findViewById(R.id.xu_txt_bitrate).performClick();
    tapRow(a.keyLazy6.getValue().getContentView(), "标清");
    until(() -> playing("202", 1));
    assertTrue(playing("202", 1));
    a.keyLazy6.getValue().dismiss(); // before its 15 s timer closes it during a later test
  }

  /** A film with a start advert shows it first; when its countdown ends, the advert goes and the film plays. */
  @Test
  public void startAdvertShowsBeforeTheFilm() throws Exception {
    // the image hosts from the app's init answer, and the start advert's place from the ad units answer (the ad SDK is a stand-in)
    com.net.ping.ImageUrlResolver.updateGroups(ServiceLocator.getService(com.lanlavan.ApiService.class).init().execute().body().getGroups());
    String units = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "/v2/config/units.capi").build()).execute().body().string();
    for (com.c.marketing.base.AdPlaceInfo place : new com.google.gson.Gson().fromJson(units, com.c.marketing.base.AppMarketingInfo.class).getData()) {
      if (place.getId().equals("vodStart")) com.marketing.MarketingManager.adPlaces.put("vodStart", place);
    }
    try {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodDetailActivity.class).putExtra("vodId", "103");
      VodDetailActivity a = build(intent);
      View ad = a.findViewById(R.id.start_countdown);
      until(() -> ad.isShown());
      assertTrue(ad.isShown());
      assertFalse(playing("103", 1));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
      until(() -> playing("103", 1));
      assertTrue(playing("103", 1));
      assertFalse(ad.isShown());
    } finally {
      com.marketing.MarketingManager.adPlaces.remove("vodStart"); // the app's run keeps it
    }
  }

  /** An advert whose place has no items gives no item to show. */
  @Test
  public void advertWithoutItemsGivesNoItem() {
    assertNull(new com.solrenix.film.video.data.VodAd("vodPause", 6, false, java.util.Collections.emptyList()).adItem());
  }

  /** An episode picked in the detail's episode list, or in fullscreen in the player's episode popup, plays. */
  @Test
  public void episodeChosenInDialogOrPopupPlays() throws Exception {
    VodDetailActivity a = open("201");
    until(() -> fragment(a).getBinding().getVodDetail() != null);
    fragment(a).getBinding().episodesAll.performClick();
    tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "第3集");
    until(() -> playing("201", 3));
    assertTrue(playing("201", 3));
    fullscreen(a);
    a.findViewById(R.id.xu_txt_episode).performClick();
    tapRow(a.keyLazy4.getValue().getContentView(), "第2集");
    until(() -> playing("201", 2));
    assertTrue(playing("201", 2));
  }

  /** A film whose lines allow downloads to logged-in users only (canDownload 2): its download button tells so, and the tip's OK opens the login page. */
  @Test
  public void downloadForLoggedInOnlyAsksToLogIn() throws Exception {
    UserSession.setCurrentUser(ServiceLocator.getService(com.app.api.UserApi.class).registerAnonymous().execute().body().getData());
    VodDetailActivity a = open("102");
    a.findViewById(R.id.txt_down).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    android.app.Dialog tip = ShadowDialog.getLatestDialog();
    assertNotNull(Shown.waitFor(tip.getWindow().getDecorView(), "您好，当前线路为高速线路，仅支持登录用户下载"));
    ((androidx.appcompat.app.AlertDialog) tip).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }

  /** In the download dialog, a tapped episode is counted as chosen. */
  @Test
  public void downloadDialogCountsATappedEpisode() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    VodDetailActivity a = open("201");
    a.findViewById(R.id.txt_down).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    VodDownloadDialog dialog = (VodDownloadDialog) ShadowDialog.getLatestDialog();
    tapRow(dialog.getWindow().getDecorView(), "第2集");
    assertEquals("已选 1 集", ((EpisodeSelectBinding) dialog.binding.getValue()).countText.getText().toString());
  }

  /** In fullscreen, a speed picked in the player's speed popup is the one it marks when opened again. */
  @Test
  public void speedChosenInPopupIsMarkedNextTime() throws Exception {
    VodDetailActivity a = open("201");
    fullscreen(a);
    a.findViewById(R.id.xu_txt_speed).performClick();
    tapRow(a.keyLazy3.getValue().getContentView(), "2.0X");
    assertFalse(a.keyLazy3.getValue().isShowing());
    a.findViewById(R.id.xu_txt_speed).performClick();
    assertTrue(((View) Shown.waitFor(a.keyLazy3.getValue().getContentView(), "2.0X").getParent()).isSelected());
    assertFalse(((View) Shown.waitFor(a.keyLazy3.getValue().getContentView(), "1.0X").getParent()).isSelected());
    PlayerSettings.INSTANCE.setVolume(1f);
  }

  /** A film that has not started within the load timeout says the line is busy and offers the film's other lines. */
  @Test
  public void slowFilmSaysBusyAndOffersTheLines() throws Exception {
    VodDetailActivity a = loading("202");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
    assertEquals("哎哟，太繁忙了\n切换一下线路吧！", ShadowToast.getTextOfLatestToast());
    assertNotNull(Shown.waitFor(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "标清"));
  }

  /** Opens the film on a line that loads slowly (Robolectric's player never prepares it): the screen while the film loads. */
  private VodDetailActivity loading(String vodId) throws InterruptedException {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, -1));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodDetailActivity.class).putExtra("vodId", vodId);
    VodDetailActivity a = build(intent);
    until(() -> !players.isEmpty());
    return a;
  }

  /** At an app start, a viewer without an account is told over the loading film that signing up is free. */
  @Test
  public void viewerWithoutAccountIsToldSigningUpIsFree() throws Exception {
    anonymous();
    com.lanlarix.AppState.isInitialized = true; // a fresh app start
    assertNotNull(Shown.waitFor(loading("201").getTipView(), "限时免费注册会员,尊享观影特权如保存观影记录等"));
  }

  /** On mobile data (Robolectric's network) the loading film says it plays over the mobile network. */
  @Test
  public void playingOnMobileDataSaysSo() throws Exception {
    login();
    assertNotNull(Shown.waitFor(loading("201").getTipView(), "当前正在使用移动网络播放"));
  }

  /** In fullscreen the episode popup's source row closes it and opens the line popup. */
  @Test
  public void episodePopupsSourceRowOpensTheLines() throws Exception {
    VodDetailActivity a = open("201");
    until(() -> fragment(a).getBinding().getVodDetail() != null);
    fullscreen(a);
    a.findViewById(R.id.xu_txt_episode).performClick();
    tapRow(a.keyLazy4.getValue().getContentView(), a.getViewModel().sourceName);
    assertNotNull(Shown.waitFor(a.immersiveHelper.getValue().getContentView(), "线路二"));
    assertFalse(a.keyLazy4.getValue().isShowing());
  }

  /** In fullscreen, a swipe up on the player's right half turns the volume up and shows how far. */
  @Test
  public void swipeOnThePlayerShowsTheVolume() throws Exception {
    VodDetailActivity a = open("201");
    fullscreen(a);
    TextView percent = a.getWindow().getDecorView().findViewById(R.id.tv_percent);
    swipeUp(percent);
    assertTrue(percent.isShown());
    assertTrue(percent.getText().toString().endsWith("%"));
  }

  /** Swipes up on the right half of the player whose control shows v (the controller takes the touches). */
  public static void swipeUp(View v) {
    while (!(v instanceof xyz.doikki.videoplayer.controller.BaseVideoController)) v = (View) v.getParent();
    android.util.DisplayMetrics dm = v.getResources().getDisplayMetrics();
    float x = dm.widthPixels * 0.75f;
    long t = android.os.SystemClock.uptimeMillis();
    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, dm.heightPixels * 0.6f, 0));
    for (int i = 1; i <= 5; i++) {
      v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, dm.heightPixels * (0.6f - i * 0.05f), 0));
    }
  }
}
