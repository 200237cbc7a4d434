package com.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.net.Uri;
import android.content.DialogInterface;
import android.widget.TextView;
import android.view.ViewGroup;
import com.google.android.material.tabs.TabLayout;
import com.cinema.favor.DownloadTaskFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.media3.exoplayer.offline.DownloadService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ServiceController;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadRequest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.downloads.NotificationListener;
import java.nio.charset.StandardCharsets;
import com.app.router.Router;
import com.c.data.VodDownloadItem;
import com.c.download.ExDownloadService;
import com.cinema.LoggedIn;
import com.cinema.favor.DownloadGroupFragment;
import com.nornedex.DownloadTracker;
import com.nornedex.FileUtil;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivityTest;
import com.jalderen.PlayerSettings;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.standin.server.StandInServer;
import java.io.File;
import java.util.List;
import kotlinx.serialization.json.Json;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadHelperTest {
  private StandInServer server;
  private ServiceController<ExDownloadService> service;

  @Before
  public void setUp() throws Exception {
    server = LoggedIn.start();
  }

  @After
  public void tearDown() throws Exception {
    if (service != null) service.destroy();
    server.stop();
  }

  @Test
  public void episodeDownloadsIntoTheCacheThePlayerReads() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String url = server.url() + "/media/101-1.wav?seconds=3";
    VodDownloadItem item = Json.Default.decodeFromString(VodDownloadItem.Companion.serializer(),
        "{\"id\":\"101\",\"title\":\"Harbour Lights\",\"url\":\"" + url + "\",\"episodeId\":\"101-1\",\"episodeVodId\":\"101\","
            + "\"episodeTitle\":\"正片\",\"index\":1,\"siteId\":\"s1\",\"siteName\":\"s1\",\"channelId\":\"1\"}");
    DownloadHelper.startDownload(app, List.of(item));
    Intent start = shadowOf(app).getNextStartedService();
    service = Robolectric.buildService(ExDownloadService.class, start).create().startCommand(0, 1);

    DownloadTracker tracker = DownloadUtil.getDownloadManager(app);
    LoggedIn.await(() -> tracker.getDownload(Uri.parse(url)) != null && tracker.getDownload(Uri.parse(url)).state == Download.STATE_COMPLETED);
    Download done = tracker.getDownload(Uri.parse(url));
    assertEquals(Download.STATE_COMPLETED, done.state);
    // a mono 8 kHz 8-bit WAV of 3 s: 44 header bytes and 24000 samples, now in the download cache
    assertEquals(44 + 24000, done.getBytesDownloaded());
    // (the cache keeps the folder of the first test of the run that downloaded)
    assertTrue(DownloadUtil.getDownloadCache(app).getCacheSpace() >= 44 + 24000);

    // the downloads screen lists the finished film
    Router.INSTANCE.open(app, Uri.parse("user/download"), null);
    DownloadActivity shelf = Robolectric.buildActivity(DownloadActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    RecyclerView groups = shelf.findViewById(R.id.list);
    LoggedIn.await(() -> groups.getAdapter().getItemCount() == 1);
    assertEquals(1, groups.getAdapter().getItemCount());

    // offline, the download list's route plays the stored episode through the download cache
    server.stop();
    Router.INSTANCE.open(app, Uri.parse("vod/player?vodId=101&episodeId=101-1"), null);
    VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    LoggedIn.await(() -> player.videoView.getMediaSource() != null);
    assertEquals(Uri.parse(url), player.videoView.getMediaSource().getMediaItem().localConfiguration.uri);
    // the player's settings panel opens, and its close button slides it down (Robolectric draws no frame to end the slide)
    player.findViewById(R.id.btn_setting).performClick();
    com.prinolix.detail.VodSettingDialog settings = player.errorToast.getValue();
    assertTrue(settings.isShowing());
    settings.getBinding().closeButton.performClick();
    assertEquals(settings.hideAnimation, settings.container.getAnimation());
  }

  @Test
  public void unfinishedDownloadsAreSelectedAllAndDeleted() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    DownloadTracker tracker = DownloadUtil.getDownloadManager(app);
    DownloadUtil.downloadManager.removeAllDownloads(); // an earlier test's films
    LoggedIn.await(() -> tracker.downloads.isEmpty());
    Router.INSTANCE.open(app, Uri.parse("user/download"), null);
    DownloadActivity shelf = Robolectric.buildActivity(DownloadActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    DownloadGroupFragment films = (DownloadGroupFragment) shelf.getSupportFragmentManager().findFragmentByTag("f0");
    // with the server down the episode's download keeps retrying: it stays unfinished
    server.stop();
    DownloadHelper.startDownload(app, List.of(Json.Default.decodeFromString(VodDownloadItem.Companion.serializer(),
        "{\"id\":\"103\",\"title\":\"Low Sun\",\"url\":\"" + server.url() + "/media/103-1.wav\",\"episodeId\":\"103-1\",\"episodeVodId\":\"103\","
            + "\"episodeTitle\":\"正片\",\"index\":1,\"siteId\":\"s1\",\"siteName\":\"s1\",\"channelId\":\"1\"}")));
    service = Robolectric.buildService(ExDownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    for (Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
      service.withIntent(next).startCommand(0, 2);
    }
    LoggedIn.await(() -> !tracker.downloads.isEmpty());
    // the empty films page, tapped, reads the downloads afresh (the poll's next pass is 1 s away): the task tab lists the new task
    ViewGroup page = films.getStateManager().getLayout();
    page.getChildAt(page.getChildCount() - 1).performClick();
    TabLayout tabs = shelf.findViewById(R.id.tabs);
    tabs.getTabAt(1).select();
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    DownloadTaskFragment tasks = (DownloadTaskFragment) shelf.getSupportFragmentManager().findFragmentByTag("f1");
    assertEquals(app.getString(R.string.video_tab_downloading, 1), tabs.getTabAt(1).getText().toString());
    shelf.findViewById(R.id.btn_edit).performClick();
    tasks.getBinding().btnAll.performClick();
    assertEquals("删除(1)", tasks.getBinding().btnDelete.getText().toString());
    tasks.getBinding().btnDelete.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent remove = shadowOf(app).getNextStartedService();
    assertEquals(DownloadService.ACTION_REMOVE_DOWNLOAD, remove.getAction());
    service.withIntent(remove).startCommand(0, 2);
    LoggedIn.await(() -> tracker.downloads.isEmpty());
  }

  @Test
  public void selectAllDeletesTheDownloadedFilm() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // two episodes of one film: its row on the downloads screen opens the episode list
    downloaded(episodes("102", "Quiet Tide"));

    Router.INSTANCE.open(app, Uri.parse("user/download"), null);
    DownloadActivity shelf = Robolectric.buildActivity(DownloadActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    RecyclerView groups = shelf.findViewById(R.id.list);
    DownloadGroupFragment films = (DownloadGroupFragment) shelf.getSupportFragmentManager().findFragmentByTag("f0");
    LoggedIn.await(() -> films.groups.stream().anyMatch(g -> g.getGroup().equals("102")));
    // the film's row opens its episodes, where select-all picks each stored episode
    int row = films.groups.indexOf(films.groups.stream().filter(g -> g.getGroup().equals("102")).findFirst().get());
    groups.getChildAt(row).performClick();
    DownloadListActivity episodes = Robolectric.buildActivity(DownloadListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    LoggedIn.await(() -> episodes.itemAdapter.getItemCount() == 2);
    // each episode shows as a row; offline, a row's tap plays that episode from the download cache
    RecyclerView rows = episodes.getBinding().list;
    assertEquals(2, rows.getChildCount());
    server.stop();
    rows.getChildAt(1).performClick();
    VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    LoggedIn.await(() -> player.videoView.getMediaSource() != null);
    assertEquals(((VodDownloadItem) episodes.itemAdapter.items.get(1)).getUrl(), playing(player));
    episodes.getBinding().btnEdit.performClick();
    episodes.getBinding().btnAll.performClick();
    assertEquals(app.getString(R.string.video_delete_select_count, 2), episodes.getBinding().btnDelete.getText().toString());

    shelf.findViewById(R.id.btn_edit).performClick();
    shelf.findViewById(R.id.btn_all).performClick();
    TextView delete = shelf.findViewById(R.id.btn_delete);
    // every listed film (an earlier test's download may be listed too) is selected
    assertEquals("删除(" + groups.getAdapter().getItemCount() + ")", delete.getText().toString());
    delete.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, groups.getAdapter().getItemCount());
    assertEquals(DownloadService.ACTION_REMOVE_DOWNLOAD, shadowOf(app).getNextStartedService().getAction());
  }

  /** The films page, its view made again, hears each new list of films once. */
  @Test
  public void filmsPageMadeAgainHearsEachListOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Router.INSTANCE.open(app, Uri.parse("user/download"), null);
    DownloadActivity shelf = Robolectric.buildActivity(DownloadActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    androidx.fragment.app.FragmentManager fm = shelf.getSupportFragmentManager();
    DownloadGroupFragment films = (DownloadGroupFragment) fm.findFragmentByTag("f0");
    fm.beginTransaction().detach(films).commitNow();
    fm.beginTransaction().attach(films).commitNow();
    int[] heard = {0};
    films.getViewModel().deleteState.observeForever(o -> heard[0]++);
    heard[0] = 0;
    films.getViewModel().groupsSource.setValue(List.of());
    assertEquals(1, heard[0]);
  }

  /** A finished download's notification shows the film's title that its request carries, not the request's JSON. */
  @Test
  public void finishedDownloadsNotificationShowsTheTitle() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    VodDownloadItem item = episodes("101", "Harbour Lights").get(0);
    DownloadRequest request = new DownloadRequest.Builder("101_101-1", Uri.parse(item.getUrl()))
        .setData(Json.Default.encodeToString(VodDownloadItem.Companion.serializer(), item).getBytes(StandardCharsets.UTF_8)).build();
    Download done = new Download(request, Download.STATE_COMPLETED, 0, 0, 100, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE);
    new NotificationListener(app, DownloadUtil.getNotificationHelper(Robolectric.buildService(ExDownloadService.class).get()))
        .onDownloadChanged(null, done, null);
    Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
    assertEquals("Harbour Lights", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)));
  }

  /** Two episodes of a film, as the detail's download dialog queues them. */
  private List<VodDownloadItem> episodes(String vodId, String title) {
    return episodes(vodId, title, 1);
  }

  private List<VodDownloadItem> episodes(String vodId, String title, int seconds) {
    List<VodDownloadItem> items = new java.util.ArrayList<>();
    for (int e = 1; e <= 2; e++) {
      items.add(Json.Default.decodeFromString(VodDownloadItem.Companion.serializer(),
          "{\"id\":\"" + vodId + "\",\"title\":\"" + title + "\",\"url\":\"" + server.url() + "/media/" + vodId + "-" + e + ".wav?seconds=" + seconds + "\",\"episodeId\":\"" + vodId + "-" + e
              + "\",\"episodeVodId\":\"" + vodId + "\",\"episodeTitle\":\"第" + e + "集\",\"index\":" + e + ",\"siteId\":\"s1\",\"siteName\":\"s1\",\"channelId\":\"1\"}"));
    }
    return items;
  }

  /** Downloads the episodes through the app's download service until each has finished. */
  private void downloaded(List<VodDownloadItem> items) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    DownloadHelper.startDownload(app, items);
    service = Robolectric.buildService(ExDownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    for (Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
      service.withIntent(next).startCommand(0, 2);
    }
    DownloadTracker tracker = DownloadUtil.getDownloadManager(app);
    for (VodDownloadItem it : items) {
      Uri uri = Uri.parse(it.getUrl());
      LoggedIn.await(() -> tracker.getDownload(uri) != null && tracker.getDownload(uri).state == Download.STATE_COMPLETED);
    }
  }

  /**
   * Marks the film a landscape one once it plays: the player sets this from the video size at STATE_PLAYING, which
   * Robolectric's does not report. Robolectric's player leaves STATE_PLAYING for BUFFERED or COMPLETED before a wait can
   * see it, and runs on the looper's clock, which this wait moves.
   */
  private static void landscape(VodPlayerActivity player) throws Exception {
    com.video.ui.Online.until(() -> List.of(xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING, xyz.doikki.videoplayer.player.VideoView.STATE_BUFFERED,
        xyz.doikki.videoplayer.player.VideoView.STATE_PLAYBACK_COMPLETED).contains(player.mVideoView.getCurrentPlayState()));
    player.pipKeepsPlayback = true;
  }

  private static String playing(VodPlayerActivity player) {
    return player.videoView.getMediaSource().getMediaItem().localConfiguration.uri.toString();
  }

  /**
   * In fullscreen the local player's episode label lists the stored episodes, in a dialog or, for a landscape film, in a
   * side popup, and the episode picked plays; its speed label's popup sets the speed.
   */
  @Test
  public void localPlayerPlaysTheEpisodePickedOnItsControls() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    List<VodDownloadItem> items = episodes("202", "Night Bus");
    downloaded(items);
    try {
      // Robolectric's audio output takes a film whole, so each ends as it starts: with auto-play on, the app would go on to the next episode
      PlayerSettings.INSTANCE.setAutoResume(false);
      Router.INSTANCE.open(app, Uri.parse("vod/player?vodId=202&episodeId=202-1"), null);
      VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
      LoggedIn.await(() -> player.videoView.getMediaSource() != null);
      player.mVideoView.startFullScreen();
      shadowOf(Looper.getMainLooper()).idle();
      landscape(player);
      player.findViewById(R.id.xu_txt_episode).performClick();
      // the popup's sort toggle turns the list round (ClickLambda 7)
      Object first = player.touchHandler.getValue().getAdapter().items.get(0);
      player.touchHandler.getValue().getContentView().findViewById(R.id.txt_title).performClick();
      assertSame(first, player.touchHandler.getValue().getAdapter().items.get(1));
      VodDetailActivityTest.tapRow(player.touchHandler.getValue().getContentView(), "第2集");
      LoggedIn.await(() -> playing(player).equals(items.get(1).getUrl()));
      assertEquals(items.get(1).getUrl(), playing(player));
      player.pipKeepsPlayback = false; // a portrait film
      player.findViewById(R.id.xu_txt_episode).performClick();
      VodDetailActivityTest.tapRow(player.episodeDialog.getValue().getWindow().getDecorView(), "第1集");
      LoggedIn.await(() -> playing(player).equals(items.get(0).getUrl()));
      assertEquals(items.get(0).getUrl(), playing(player));
      landscape(player);
      player.findViewById(R.id.xu_txt_speed).performClick();
      VodDetailActivityTest.tapRow(player.lockView.getValue().getContentView(), "2.0X");
      assertEquals(2f, PlayerSettings.volume, 0f);
    } finally {
      PlayerSettings.INSTANCE.setVolume(1f); // the speed is kept for the app's run
      PlayerSettings.INSTANCE.setAutoResume(true);
      DownloadUtil.downloadManager.removeAllDownloads(); // the other tests count the films stored
      LoggedIn.await(() -> DownloadUtil.getDownloadManager(app).downloads.isEmpty());
    }
  }

  /** The local player's toolbar comes and goes with the player's controls: when the playing film's controls show, so does the toolbar, and both hide together. */
  @Test
  public void localPlayersToolbarFollowsItsControls() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    downloaded(episodes("201", "The Quiet Street", 60));
    try {
      Router.INSTANCE.open(app, Uri.parse("vod/player?vodId=201&episodeId=201-1"), null);
      VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
      landscape(player);
      android.view.View toolbar = player.findViewById(R.id.toolbar);
      android.view.View controls = player.findViewById(R.id.xu_txt_speed);
      while (!(controls instanceof xyz.doikki.videoplayer.controller.BaseVideoController)) controls = (android.view.View) controls.getParent();
      ((xyz.doikki.videoplayer.controller.BaseVideoController) controls).show();
      assertEquals(android.view.View.VISIBLE, toolbar.getVisibility());
      ((xyz.doikki.videoplayer.controller.BaseVideoController) controls).hide();
      assertEquals(android.view.View.GONE, toolbar.getVisibility());
    } finally {
      DownloadUtil.downloadManager.removeAllDownloads(); // the other tests count the films stored
      LoggedIn.await(() -> DownloadUtil.getDownloadManager(app).downloads.isEmpty());
    }
  }

  /**
   * A film not stored yet shows the local player's error page; once downloaded, its retry plays the film. In fullscreen the
   * title bar's settings opens the settings panel, its PiP button shrinks the player and its back closes it.
   */
  @Test
  public void localPlayersRetryAndTitleBarAct() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    try {
      Router.INSTANCE.open(app, Uri.parse("vod/player?vodId=201&episodeId=201-1"), null);
      VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
      android.view.View root = player.getWindow().getDecorView();
      assertTrue(com.video.Shown.waitFor(root, "重试") != null);
      downloaded(episodes("201", "The Quiet Street", 60));
      VodDetailActivityTest.tapRow(root, "重试");
      LoggedIn.await(() -> player.videoView.getMediaSource() != null);
      assertTrue(playing(player).contains("/media/201-"));
      player.mVideoView.startFullScreen();
      shadowOf(Looper.getMainLooper()).idle();
      root.findViewById(R.id.iv_setting).performClick();
      assertTrue(player.errorToast.getValue().isShowing());
      root.findViewById(R.id.iv_pip).performClick();
      assertTrue(player.isInPictureInPictureMode());
      root.findViewById(R.id.top_back).performClick();
      assertTrue(player.isFinishing());
    } finally {
      DownloadUtil.downloadManager.removeAllDownloads(); // the other tests count the films stored
      LoggedIn.await(() -> DownloadUtil.getDownloadManager(app).downloads.isEmpty());
    }
  }
}
