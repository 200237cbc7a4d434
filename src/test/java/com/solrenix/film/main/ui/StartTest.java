/*
 * Runs the app's start and main screen under Robolectric against a local server that setUp starts
 * and tearDown stops for each test. The splash tests accept the agreement by clicking btn_confirm
 * on the latest dialog, then use mainAfterSplash to step real and looper time until the next
 * activity is started, and build MainActivity from that Intent. Other tests cover the splash ad,
 * the image loader's mappers, picking a line when the cached one does not answer, router links to
 * tabs, server notices and the floating ad. Several stores are reached through class names and so
 * outlive a test: PreferenceDelegate.valueCache, MarketingManager.adPlaces, NoticeStore and
 * CacheSettings.INSTANCE. Tests that depend on them reset them, or restart the server and call
 * initData again.
 */
package com.solrenix.film.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.router.Router;
import com.c.data.AnnouncementList;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixleza.GameHomeFragment;
import com.talrolio.DiscoverFragment;
import com.video.Shown;
import com.video.VideoTabsFragment;
import com.video.ui.Online;
import java.nio.file.Files;
import java.nio.file.Path;
import com.fenridex.ImageDialog;
import com.fenridex.LineDialog;
import com.google.android.material.tabs.TabLayout;
import com.lanlarix.PreferenceDelegate;
import com.marketing.MarketingManager;
import com.net.ping.CacheSettings;
import com.net.ping.NoticeStore;
import com.solrenix.film.main.R;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.video.ui.VodTabFragment;
import com.user.account.ui.MineFragment;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start: App, Splash with the agreement accepted, the init config from the server, then the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  /**
   * Not final: aTabsLinkShowsThatTabOnTheChannelItNames replaces it with a server on another seed,
   * and tearDown stops whichever one is current.
   */
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  @Test
  public void splashLoadsTheInitConfigAndOpensTheMainTabs() throws Exception {
    Robolectric.buildActivity(SplashActivity.class).setup();
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    Intent main = mainAfterSplash();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    // The server name in the value cache shows that the init config was fetched before main was
    // started.
    assertEquals("stand-in", PreferenceDelegate.valueCache.get("serverName"));

    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
    MainActivity activity = screen.get();
    TabLayout tabs = activity.findViewById(R.id.tab_bar);
    // Of the seven tabs, index 4 carries the tag "mine" and shows MineFragment once selected; the
    // screen opens on VodTabFragment.
    assertEquals(7, tabs.getTabCount());
    assertTrue(activity.fragmentContainer.currentFragment instanceof VodTabFragment);
    tabs.getTabAt(4).select();
    // Running the main looper lets the fragment switch that follows the tab selection happen
    // before the checks.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("mine", tabs.getTabAt(4).getTag());
    assertTrue(activity.fragmentContainer.currentFragment instanceof MineFragment);
    screen.pause().stop().destroy(); // its observers of the app-wide route streams end with it
  }

  /** The next started screen, the clock running on while the splash waits (its checks, its ad's countdown). */
  private static Intent mainAfterSplash() throws Exception {
    // Each round sleeps 50 ms and advances the looper 50 ms. That gives up to 200 rounds, about 10
    // s of each, and null if nothing was started. getNextStartedActivity consumes the Intent it
    // returns.
    Intent main = null;
    for (int i = 0; i < 200 && main == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    return main;
  }

  /** On the next start (the main screen kept the ad units), the splash shows the "splash" ad with its countdown, then main. */
  @Test
  public void theSplashAdShowsWithItsCountdownThenMain() throws Exception {
    // A first main screen fills MarketingManager.adPlaces; the "splash" entry is what the
    // following splash shows.
    ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
    assertTrue(Online.until(() -> MarketingManager.adPlaces.get("splash") != null));
    first.pause().stop().destroy();
    // Clearing the started activities from the first screen leaves only what the splash starts for
    // the checks below.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    // The countdown text at its first value, 3, shows the ad is on screen.
    assertTrue(Online.until(() -> "3秒 点击跳过".equals(splash.getStatusText().getText().toString())));
    assertTrue(((ImageView) splash.findViewById(R.id.bg)).getDrawable() instanceof BitmapDrawable); // the ad's image
    // peek does not consume, so the main Intent is still there for mainAfterSplash; it is null
    // here because main is not started while the countdown runs.
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    assertEquals(MainActivity.class.getName(), mainAfterSplash().getComponent().getClassName());
  }

  /** The splash's image loader is built from coil's components: a mapper among them, paired with its data class, maps that data. */
  @Test
  public void theSplashsImageLoaderUsesTheMappersItIsBuiltWith() throws Exception {
    // The request's data is a java.net.URI; this mapper turns it into its string form, so a
    // successful load shows the loader used the mapper it was given.
    coil.map.Mapper<java.net.URI, String> link = (uri, options) -> uri.toString();
    com.image.ImageLoaderBuilder builder = new com.image.ImageLoaderBuilder(RuntimeEnvironment.getApplication());
    // The mapper goes in the second of the config's five lists, paired with URI.class as the data
    // type it maps.
    builder.setComponents(new com.image.ImageLoaderConfig(
        java.util.List.of(), java.util.List.of(new kotlin.Pair<>(link, java.net.URI.class)), java.util.List.of(), java.util.List.of(), java.util.List.of()));
    coil.request.Disposable load = builder.build().load(new coil.request.ImageRequest.Builder(RuntimeEnvironment.getApplication())
        .data(java.net.URI.create(server.url() + "/static/splash.png")).build());
    assertTrue(Online.until(() -> load.getJob().isCompleted()));
    // The completed result is the failure message, so a failed load shows its error result.
    assertTrue(String.valueOf(load.getJob().getCompleted()), load.getJob().getCompleted() instanceof coil.request.SuccessResult);
  }

  /** The splash with the chosen line down: the agreement accepted, it shows the line dialog. */
  private static SplashActivity lineDialogAtStart() throws Exception {
    // The cached line is set to StandIn.closedUrl(), so the splash's check of it fails and the
    // line dialog follows.
    CacheSettings.INSTANCE.setLastLogic(StandIn.closedUrl());
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    // Up to 200 rounds of 50 ms; a timeout does not fail here, but the callers' casts and asserts
    // do.
    for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof LineDialog); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return splash;
  }

  @Test
  public void aChosenLineThatDoesNotAnswerLetsTheUserPickAnother() throws Exception {
    SplashActivity splash = lineDialogAtStart();
    assertEquals("请选择线路", splash.getStatusText().getText().toString());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
    // The server's line is the only entry listed, and no activity starts while the dialog waits
    // for a choice.
    assertNotNull(Shown.waitFor(list, "stand-in"));
    assertEquals(1, list.getChildCount());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  /** A picked line is checked over https (the stand-in's https port), applied, and the start goes on to the main screen. */
  @Test
  public void aPickedLineIsCheckedAppliedAndTheMainScreenOpens() throws Exception {
    SplashActivity splash = lineDialogAtStart();
    LineDialog dialog = (LineDialog) ShadowDialog.getLatestDialog();
    ((View) Shown.waitFor(dialog.findViewById(R.id.list), "stand-in").getParent()).performClick();
    Intent main = mainAfterSplash();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    // The picked line replaces the closed one in the cache, as the server's https URL.
    assertEquals(server.httpsUrl(), CacheSettings.INSTANCE.getLastLogic());
    assertTrue(!dialog.isShowing() && splash.isFinishing());
  }

  /** The selected tab's text of the tab strip R.id.tabs in the fragment's view. */
  static String selected(androidx.fragment.app.Fragment f, int tabsId) {
    TabLayout tabs = f.requireView().findViewById(tabsId);
    return tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString();
  }

  /** The links of banners and notices to a main tab (home/channel, discover/..., video/channel, sb/home) show that tab, and the home and video tabs the channel the link names. */
  @Test
  public void aTabsLinkShowsThatTabOnTheChannelItNames() throws Exception {
    // The server's seed gets one extra home channel (id 9, "Nine") and one extra video channel (id
    // v2, "Clips"). It is written to a temp file and the server restarted on it.
    JsonObject seed = JsonParser.parseString(Files.readString(Path.of(StandInServer.SEED))).getAsJsonObject();
    JsonObject nine = new JsonObject(), clips = new JsonObject();
    nine.addProperty("id", "9");
    nine.addProperty("name", "Nine");
    clips.addProperty("id", "v2");
    clips.addProperty("name", "Clips");
    seed.getAsJsonArray("channels").add(nine);
    seed.getAsJsonArray("videoChannels").add(clips);
    java.io.File file = java.io.File.createTempFile("seed", ".json");
    file.deleteOnExit();
    Files.writeString(file.toPath(), seed.toString());
    server.stop();
    server = StandIn.start(file);
    // Called again once the server is restarted and before the main screen is built, as the end of
    // this test does for the later tests.
    Online.initData();
    Shown.initData();
    shadowOf(Looper.getMainLooper()).idle();
    // visible() attaches the screen's window in addition to setup's lifecycle steps.
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup().visible();
    MainActivity main = screen.get();
    TabLayout bar = main.findViewById(R.id.tab_bar);

    // The link names video channel v2: the video tab must become current with "Clips" selected,
    // and the bar's selected tab must carry the tag "video".
    Router.INSTANCE.open(main, Uri.parse("video/channel?id=v2"), null);
    int videoTabs = com.solrenix.film.video.R.id.tabs;
    assertTrue(Online.until(() -> main.fragmentContainer.currentFragment instanceof VideoTabsFragment
        && "Clips".equals(selected(main.fragmentContainer.currentFragment, videoTabs))));
    assertEquals("video", bar.getTabAt(bar.getSelectedTabPosition()).getTag());

    // Links without a channel only switch tabs: sb/home to the game tab, discover/rank to the
    // discover tab.
    Router.INSTANCE.open(main, Uri.parse("sb/home"), null);
    assertTrue(Online.until(() -> main.fragmentContainer.currentFragment instanceof GameHomeFragment));
    Router.INSTANCE.open(main, Uri.parse("discover/rank"), null);
    assertTrue(Online.until(() -> main.fragmentContainer.currentFragment instanceof DiscoverFragment));

    // Home channel 9 must show VodTabFragment with "Nine" selected in its own tab strip and the
    // bar on "home".
    Router.INSTANCE.open(main, Uri.parse("home/channel?id=9"), null);
    assertTrue(Online.until(() -> main.fragmentContainer.currentFragment instanceof VodTabFragment
        && "Nine".equals(((VodTabFragment) main.fragmentContainer.currentFragment).getTabs()
            .getTabAt(((VodTabFragment) main.fragmentContainer.currentFragment).getTabs().getSelectedTabPosition()).getText().toString())));
    assertEquals("home", bar.getTabAt(bar.getSelectedTabPosition()).getTag());
    screen.pause().stop().destroy();
    server.stop(); // later tests find the seed's own tabs
    // Restarting on the default seed and calling initData again leaves the default channels for
    // later tests.
    server = StandIn.start();
    Online.initData();
    Shown.initData();
  }

  /** The game tab's tip leads to "main?tab=<key>" (the router hands the key on): the main screen opens on that tab. */
  @Test
  public void aMainLinkWithATabOpensOnThatTab() throws Exception {
    Online.initData();
    Shown.initData();
    // Opened from the application context, the router starts the main screen; its Intent is taken
    // and built into the screen to check the tab it opens on.
    Router.INSTANCE.open(RuntimeEnvironment.getApplication(), Uri.parse("main?tab=mine"), null);
    Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
    assertTrue(screen.get().fragmentContainer.currentFragment instanceof MineFragment);
    screen.pause().stop().destroy();
  }

  @Test
  public void theServersNoticesShowAfterEightMinutesAndOpenTheirLinks() throws Exception {
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    // The wait's result is not asserted; it only lets at least two notices arrive before the
    // resumes.
    Online.until(() -> NoticeStore.getNotices().getList().size() >= 2);
    // A resume right after entry shows no notice.
    main.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(ShadowDialog.getLatestDialog());
    // the app reads the wall clock: the screen was entered nine minutes ago
    main.get().setEntryTime(main.get().getEntryTime() - Duration.ofMinutes(9).toMillis());
    // After the entry time moved back nine minutes, the next resume shows the text notice, whose
    // confirm opens FeedbackActivity.
    main.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    ImageDialog text = (ImageDialog) ShadowDialog.getLatestDialog();
    assertEquals("Stand-in server notice.", ((TextView) text.findViewById(R.id.txt_message)).getText().toString());
    text.findViewById(R.id.btn_confirm).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(FeedbackActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    // the next resume shows the other notice, an image that opens its link
    main.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    ImageDialog image = (ImageDialog) ShadowDialog.getLatestDialog();
    image.findViewById(R.id.image).performClick();
    assertEquals(AboutActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    // Both notices are closed once their links have been followed.
    assertTrue(!text.isShowing() && !image.isShowing());
    main.pause().stop().destroy();
  }

  @Test
  public void theServersFloatingAdShowsOnTheNextStartAndOpensItsLink() throws Exception {
    ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
    // Waits up to 100 rounds of 50 ms for the "floatingWindow" ad place, without failing. The
    // second main screen built after it is the one expected to show the floating ad.
    for (int i = 0; i < 100 && MarketingManager.adPlaces.get("floatingWindow") == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = screen.get();
    shadowOf(Looper.getMainLooper()).idle();
    // The floating ad's view is looked up in the whole decor view, and clicking it opens
    // FeedbackActivity.
    main.getWindow().getDecorView().findViewById(R.id.fl_img).performClick();
    assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    // The first screen is only destroyed at the end.
    first.pause().stop().destroy();
    screen.pause().stop().destroy();
  }

  /** A notice the server allows one showing (the default limit) is not shown again on a later return. */
  @Test
  public void aNoticeIsShownNoMoreThanItsLimit() throws Exception {
    NoticeStore.setNotices(new AnnouncementList()); // no showings counted by an earlier test; cleared again at the end
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    // As in the earlier notice test, nine minutes are taken off the entry time so that a resume
    // may show a notice.
    Online.until(() -> NoticeStore.getNotices().getList().size() >= 2);
    main.get().setEntryTime(main.get().getEntryTime() - Duration.ofMinutes(9).toMillis());
    for (int i = 0; i < 2; i++) { // each return shows one of the two notices
      main.pause().resume();
      shadowOf(Looper.getMainLooper()).idle();
      ShadowDialog.getLatestDialog().dismiss();
    }
    // After both notices were shown once, the latest dialog is still the dismissed one; a newly
    // shown notice would be showing here.
    main.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    main.pause().stop().destroy();
    NoticeStore.setNotices(new AnnouncementList());
  }
}
