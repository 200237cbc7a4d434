/*
 * Drives the channel, block, category, tag, timeline and topic-category screens against a server
 * started for each test. Each test checks the film titles a list shows, the screen a tapped row
 * starts, or the list after a tapped tab. The field server is shared: up starts it, down stops it,
 * and openMore swaps it for one started with Online.moreFilms(). Screens are reached either by
 * building the activity with one intent extra (open) or by giving a route string to Online.open.
 */
package com.solrenix.film.video.ui.discover;

import static com.video.ui.Online.films;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.adapter.ItemListAdapter;
import com.c.data.TagTab;
import com.net.ping.CacheSettings;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTimeline;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.standin.StandIn;
import com.velvinia.binding.ItemVodTopicBinding;
import com.standin.server.StandInServer;
import com.video.Shown;
import com.video.ui.Online;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel, block, category and timeline lists load their films from the server, page, filter and open them. */
@RunWith(RobolectricTestRunner.class)
public class VodListsTest {
  /**
   * Reassigned by openMore, so it names the server that down must stop.
   */
  StandInServer server;

  @Before
  public void up() throws Exception {
    server = StandIn.start();
  }

  @After
  public void down() throws Exception {
    server.stop();
  }

  <T extends Activity> T open(Class<T> c, String key, String value) throws Exception {
    // The activity gets one String extra, key mapped to value, and is set up and made visible. The
    // method then waits until at least one film title shows under its decor view. The result of
    // that wait is not checked, so the activity is returned even if nothing loaded.
    T a = Robolectric.buildActivity(c, new Intent().putExtra(key, value)).setup().visible().get();
    Online.until(() -> !films(a.getWindow().getDecorView()).isEmpty());
    return a;
  }

  @Test
  public void channelListShowsTheChannelsFilmsAndATappedCategoryFiltersThem() throws Exception {
    Online.initData();
    VodChannelActivity a = open(VodChannelActivity.class, "channelId", "1");
    View root = a.getWindow().getDecorView();
    // Channel 1 lists these three titles in exactly this order; the later tab tap narrows them to
    // one.
    assertEquals(List.of("Harbour Lights", "Laughing Mountain", "Iron Harbour"), films(root));
    RecyclerView categories = a.getBinding().categoryList;
    ItemListAdapter tabs = (ItemListAdapter) categories.getAdapter();
    // comedy stays -1 when no tab's text contains 喜剧, and ends on the last match when several do.
    // With -1 the scroll and the view holder lookup find no row, and the test fails at the click.
    int comedy = -1;
    for (int i = 0; i < tabs.items.size(); i++) if (tabs.items.get(i).toString().contains("喜剧")) comedy = i;
    categories.scrollToPosition(comedy);
    // The condition never holds, so the call only lets Online.until run its whole wait before the
    // scrolled row's view holder is fetched.
    Online.until(() -> false);
    categories.findViewHolderForAdapterPosition(comedy).itemView.performClick();
    assertTrue(Online.until(() -> films(root).equals(List.of("Laughing Mountain"))));
  }

  /** Grows the stand-in store so that lists page (Online.moreFilms) and opens url as a tapped link does. */
  Activity openMore(String url) throws Exception {
    // The old server is stopped before the new one starts. The field is then reassigned, so down
    // stops the new one.
    server.stop();
    server = StandIn.start(Online.moreFilms());
    return Online.open(RuntimeEnvironment.getApplication(), url);
  }

  /** Taps the row of a tab row whose tab is named name. */
  static void tapTab(RecyclerView tabs, String name) {
    // Lays out the screen first so the rows have view holders. Every tab whose name equals name is
    // clicked, not just the first, and an item that is not a TagTab makes the cast throw.
    Online.layout(tabs.getRootView());
    ItemListAdapter adapter = (ItemListAdapter) tabs.getAdapter();
    for (int i = 0; i < adapter.items.size(); i++) {
      if (((TagTab) adapter.items.get(i)).getName().equals(name)) tabs.findViewHolderForAdapterPosition(i).itemView.performClick();
    }
  }

  @Test
  public void blockListPagesItsFilmsATapOpensOneAndATappedCategoryFiltersThem() throws Exception {
    VodListBlockActivity a = (VodListBlockActivity) openMore("vod/list?page=block&blockId=b1");
    RecyclerView list = a.getBinding().list;
    Online.pages(list, 15);
    // Online.tap returns the intent the tap started; only its target class is checked.
    assertEquals(VodDetailActivity.class.getName(), Online.tap(list).getComponent().getClassName());
    tapTab(a.getBinding().tabList, "喜剧");
    assertTrue(Online.until(() -> films(list).equals(List.of("Laughing Mountain"))));
  }

  @Test
  public void categoryListPagesItsFilmsAndItsSortAndCategoryTabsReloadIt() throws Exception {
    VodListCategoryActivity a = (VodListCategoryActivity) openMore("vod/list?page=category&categoryId=11&title=Action");
    RecyclerView list = a.getBinding().list;
    Online.pages(list, 14);
    assertEquals("Harbour Lights", films(list).get(0));
    // With the grown store the category opens with Harbour Lights first; the tab named 最新 reorders
    // it so Iron Harbour leads.
    tapTab(a.getBinding().sortList, "最新");
    assertTrue(Online.until(() -> films(list).get(0).equals("Iron Harbour")));
    tapTab(a.getBinding().tabList, "喜剧");
    assertTrue(Online.until(() -> films(list).equals(List.of("Laughing Mountain"))));
    // The tip joins the route's title and the chosen tab with a dot: Action and 喜剧 give Action.喜剧.
    assertEquals("Action.喜剧", a.getBinding().tipText.getText().toString());
    assertEquals(VodDetailActivity.class.getName(), Online.tap(list).getComponent().getClassName());
  }

  /** A tag's link opens the category screen in tag mode, with the tag's films. */
  @Test
  public void tagListShowsTheTagsFilms() throws Exception {
    Activity a = Online.open(RuntimeEnvironment.getApplication(), "vod/list?page=tag&tagId=2&title=新片");
    assertTrue(Online.until(() -> films(a.getWindow().getDecorView()).equals(List.of("Letters in Spring", "Laughing Mountain", "Iron Harbour"))));
  }

  /** A category link that names a sort lists the films in that order: sort=new puts the newest first. */
  @Test
  public void aCategoryLinkWithASortListsInThatOrder() throws Exception {
    Activity a = Online.open(RuntimeEnvironment.getApplication(), "vod/list?page=category&categoryId=11&title=Action&sort=new");
    assertTrue(Online.until(() -> films(a.getWindow().getDecorView()).equals(List.of("Iron Harbour", "Harbour Lights"))));
  }

  @Test
  public void timelinePagesItsDaysAndATappedFilmOpensIt() throws Exception {
    VodTimelineActivity a = (VodTimelineActivity) openMore("vod/timeline?timelineId=tl1");
    Online.pages(a.getBinding().list, 12);
    // The first adapter item must be a VodTimeline whose header is titled 周一, or the cast throws.
    assertEquals("周一", ((VodTimeline) a.adapter.items.get(0)).getHeader().getTitle());
    ((View) Shown.waitFor(a.getBinding().list, "The Quiet Street").getParent()).performClick();
    // The click on the row holding The Quiet Street must start VodDetailActivity with the film's
    // id 201 as its vodId extra.
    Intent film = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(VodDetailActivity.class.getName(), film.getComponent().getClassName());
    assertEquals("201", film.getStringExtra("vodId"));
  }

  @Test
  public void aTopicCategoryPagesItsTopicsAndATapOpensATopic() throws Exception {
    RecyclerView topics = openMore("specialTopic/categoryTopics?topicCategoryId=c1").findViewById(R.id.list);
    Online.pages(topics, 20);
    assertEquals(VodTopicActivity.class.getName(), Online.tap(topics).getComponent().getClassName());
  }

  /** A topic's row shows its title, and under it its count and summary. */
  @Test
  public void aTopicRowShowsItsTitleOverItsCount() throws Exception {
    Activity a = Online.open(RuntimeEnvironment.getApplication(), "specialTopic/categoryTopics?topicCategoryId=c1");
    // findBinding is given the TextView that shows the topic title and yields the row's
    // ItemVodTopicBinding, whose two text fields are read.
    ItemVodTopicBinding row = DataBindingUtil.findBinding(Shown.waitFor(a.getWindow().getDecorView(), "港片回忆"));
    assertEquals("港片回忆", row.titleText.getText().toString());
    // The count line puts the film count before a bar and the summary after it: 2 films and
    // Harbour stories give 共2部 | Harbour stories.
    assertEquals("共2部 | Harbour stories", row.countText.getText().toString());
  }

  @Test
  public void aTimelineThatCouldNotLoadLoadsOnRetry() throws Exception {
    // The cache address points at StandIn.closedUrl() before the screen opens, so the first
    // timeline load fails and the retry button appears.
    CacheSettings.INSTANCE.setLastCache(StandIn.closedUrl());
    VodTimelineActivity a = (VodTimelineActivity) Online.open(RuntimeEnvironment.getApplication(), "vod/timeline?timelineId=tl1");
    TextView retry = Shown.waitFor(a.getWindow().getDecorView(), a.getString(R.string.state_default_btn_retry));
    // The address is restored before the click; clicking first would send the retry to the closed
    // address again.
    CacheSettings.INSTANCE.setLastCache(server.url());
    retry.performClick();
    // Timeline tl1 from the default store must give exactly two adapter items once the retry
    // loads.
    assertTrue(Online.until(() -> a.adapter.items.size() == 2));
  }
}
