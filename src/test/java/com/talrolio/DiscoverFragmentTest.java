/*
 * Drives the main screen's discover tab under Robolectric against a local test server seeded with
 * Online.moreFilms(). Setup starts the server, loads the shared data, waits for the tab registry,
 * then builds MainActivity and selects the tab tagged discover, which leaves that tab's fragment
 * in discover. Each test walks the nested tab rows with tab(), reaches a page's RecyclerView
 * through its binding, pages it, and taps rows, checking the Intent that each tap starts.
 * topicPage is shared by both topic tests, and DiscoverJobsTest reuses tab(). The tests that open
 * a topic screen directly use a route string through Online.open instead of a tap.
 */
package com.talrolio;

import static com.video.ui.Online.films;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.adapter.ItemListAdapter;
import com.google.android.material.tabs.TabLayout;
import com.net.ping.CacheSettings;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodRelease;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.discover.VodNetflixActivity;
import com.solrenix.film.video.ui.discover.VodTopicActivity;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.tabs.TabRegistry;
import com.video.Shown;
import com.video.ui.Online;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen's discover tab: its release, netflix-new, topic and rank pages load, page and open what is tapped. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {
  /**
   * Started fresh for every test and stopped in down(); its url is what the retry test puts back
   * into CacheSettings after pointing requests at a closed address.
   */
  StandInServer server;
  Fragment discover;
  /**
   * Kept so down() can take the activity through pause, stop and destroy.
   */
  org.robolectric.android.controller.ActivityController<MainActivity> screen;

  @Before
  public void up() throws Exception {
    // The server goes up first, so every load in setup and in the tests has something to answer
    // it.
    server = StandIn.start(Online.moreFilms());
    Shown.initData();
    // Blocks until TabRegistry.tabs is filled, so the activity built next is only created after
    // the tabs are registered.
    Online.until(() -> !TabRegistry.tabs.isEmpty());
    MainActivity main = (screen = Robolectric.buildActivity(MainActivity.class).setup().visible()).get();
    TabLayout bar = main.findViewById(R.id.tab_bar);
    // Selects each tab whose tag is "discover"; if no tab carries that tag, nothing is selected
    // and discover ends up as whatever fragment the container already shows.
    for (int i = 0; i < bar.getTabCount(); i++) if ("discover".equals(bar.getTabAt(i).getTag())) bar.getTabAt(i).select();
    // Running the main looper lets the selection's fragment change complete before currentFragment
    // is read.
    shadowOf(Looper.getMainLooper()).idle();
    discover = main.fragmentContainer.currentFragment;
  }

  @After
  public void down() throws Exception {
    screen.pause().stop().destroy(); // its observers of the app-wide session streams end with it
    server.stop();
  }

  /** Taps the tab at i of host's tab row and returns the page that its pager shows for it. */
  static Fragment tab(Fragment host, int i) throws InterruptedException {
    ((TabLayout) host.requireView().findViewById(R.id.tabs)).getTabAt(i).select();
    // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is the
    // position by default, so this polls until page i exists; the lookup is repeated because the
    // lambda only yields a boolean.
    Online.until(() -> host.getChildFragmentManager().findFragmentByTag("f" + i) != null);
    return host.getChildFragmentManager().findFragmentByTag("f" + i);
  }

  @Test
  public void releaseShowsTheYearsFilmsByDayATapOpensOneAndAnotherYearReloadsAndPages() throws Exception {
    // Tab 0 of discover is itself a host with its own tab row, and tab 0 inside it is the list
    // checked here.
    Fragment release = tab(discover, 0);
    RecyclerView y2024 = ((ReleaseListFragment) tab(release, 0)).getBinding().list;
    // Two items means two day groups: each VodRelease holds a header naming the day and a data
    // list of that day's films.
    assertTrue(Online.until(() -> ((ItemListAdapter) y2024.getAdapter()).items.size() == 2));
    VodRelease day = (VodRelease) ((ItemListAdapter) y2024.getAdapter()).items.get(0);
    assertEquals("2024-07-03", day.getHeader().getTitle());
    assertEquals("Iron Harbour", ((com.solrenix.film.video.data.Vod1) day.getData().get(0)).getTitle());
    ((View) Shown.waitFor(y2024, "Iron Harbour").getParent()).performClick();
    // Robolectric records started activities instead of launching them; the next one is the detail
    // screen that the row opened, with the film's id in the vodId extra.
    Intent film = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(VodDetailActivity.class.getName(), film.getComponent().getClassName());
    assertEquals("103", film.getStringExtra("vodId"));
    // Selecting the second tab creates its own page fragment, which loads its own list before
    // Online.pages pages through it.
    Online.pages(((ReleaseListFragment) tab(release, 1)).getBinding().list, 14);
  }

  @Test
  public void netflixNewPagesItsTopicsAndATopicOpensItsPagedFilmsThatOpenTheirDetail() throws Exception {
    RecyclerView topics = ((DiscoverNetflixNewFragment) tab(discover, 1)).getBinding().list;
    // The topic list is paged first, so the tap that follows happens after more pages have loaded.
    Online.pages(topics, 11);
    // Online.tap returns the Intent that the tapped row started; topicPage launches it and checks
    // the screen class.
    topicPage(Online.tap(topics), VodNetflixActivity.class);
  }

  @Test
  public void topicPagesItsTopicsAndATopicOpensItsPagedFilmsThatOpenTheirDetail() throws Exception {
    RecyclerView topics = ((DiscoverTopicFragment) tab(discover, 2)).getBinding().recyclerView;
    Online.pages(topics, 20);
    // a row's link says where to tap; the tap opens the topic
    Online.layout(topics);
    assertNotNull(Shown.waitFor(topics.getChildAt(0), topics.getContext().getString(R.string.p09_more)));
    topicPage(Online.tap(topics), VodTopicActivity.class);
  }

  /** A netflix topic page whose first load failed shows the error; its retry, with the line back, lists the films. */
  @Test
  public void aNetflixTopicPageThatFailedLoadsOnRetry() throws Exception {
    // Requests first go to a closed address, so the page's first load fails and the error with its
    // retry button shows.
    CacheSettings.INSTANCE.setLastCache(StandIn.closedUrl());
    Activity page = Online.open(RuntimeEnvironment.getApplication(), "netflixTopic/vods?netflixTopicId=nf1");
    TextView retry = Shown.waitFor(page.getWindow().getDecorView(), page.getString(R.string.state_default_btn_retry));
    // The server's address goes back before the click, so the retry's request reaches the server
    // and the list fills with ten films.
    CacheSettings.INSTANCE.setLastCache(server.url());
    retry.performClick();
    RecyclerView list = page.findViewById(R.id.list);
    assertTrue(Online.until(() -> films(list).size() == 10 && list.isShown()));
  }

  /** A netflix topic page shows its header: the topic's title and summary above its films. */
  @Test
  public void aNetflixTopicPageShowsItsHeader() throws Exception {
    Activity page = Online.open(RuntimeEnvironment.getApplication(), "netflixTopic/vods?netflixTopicId=nf1");
    assertNotNull(Shown.waitFor(page.getWindow().getDecorView(), "本周新上"));
    assertNotNull(Shown.waitFor(page.getWindow().getDecorView(), "New this week"));
  }

  /** The topic's title goes to the header's title view and its summary to the summary view below it. */
  @Test
  public void aNetflixTopicPagePutsTitleAndSummaryInTheirViews() throws Exception {
    VodNetflixActivity page = (VodNetflixActivity) Online.open(RuntimeEnvironment.getApplication(), "netflixTopic/vods?netflixTopicId=nf1");
    // Waiting for the summary text first makes sure the header is bound before its two views are
    // read.
    assertNotNull(Shown.waitFor(page.getWindow().getDecorView(), "New this week"));
    assertEquals("本周新上", page.getBinding().txtTitle.getText().toString());
    assertEquals("New this week", page.getBinding().txtDesc.getText().toString());
  }

  /** The topic page that a tapped topic opened shows its films, pages, and a tapped film opens its detail. */
  static void topicPage(Intent opened, Class<?> screen) throws Exception {
    // Online.start launches the given Intent and returns the activity it created, so the class
    // check catches a tap that opened the wrong screen.
    Activity page = Online.start(opened);
    assertEquals(screen, page.getClass());
    RecyclerView list = (RecyclerView) page.findViewById(R.id.list);
    Online.pages(list, 14);
    assertEquals(VodDetailActivity.class.getName(), Online.tap(list).getComponent().getClassName());
  }

  @Test
  public void rankPagesTheRankedFilmsAndATapOpensTheFilm() throws Exception {
    // Tab 3 hosts its own tab row, and its tab 0 holds the full ranked list.
    RecyclerView all = ((RankListFragment) tab(tab(discover, 3), 0)).getBinding().recyclerView;
    Online.pages(all, 17);
    // films(all) gives the titles in the order shown, so the first one must be the top-ranked
    // film.
    assertEquals("The Quiet Street", films(all).get(0));
    assertEquals(VodDetailActivity.class.getName(), Online.tap(all).getComponent().getClassName());
  }
}
