package com.solrenix.film.video.ui.discover;

import static com.video.ui.Online.films;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.adapter.ItemListAdapter;
import com.solrenix.film.video.data.VodTimeline;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.video.ui.Online;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The channel, topic, netflix topic, block and timeline pages load their films from the server. */
@RunWith(RobolectricTestRunner.class)
public class VodListsTest {
  StandInServer server;

  @Before
  public void up() throws Exception {
    server = StandIn.start();
    Online.wifi();
  }

  @After
  public void down() throws Exception {
    server.stop();
  }

  <T extends Activity> T open(Class<T> c, String key, String value) throws Exception {
    T a = Robolectric.buildActivity(c, new Intent().putExtra(key, value)).setup().visible().get();
    Online.until(() -> !films(a.getWindow().getDecorView()).isEmpty());
    return a;
  }

  @Test
  public void channelListShowsTheChannelsFilmsAndATappedCategoryFiltersThem() throws Exception {
    Online.initData();
    VodChannelActivity a = open(VodChannelActivity.class, "channelId", "1");
    View root = a.getWindow().getDecorView();
    assertEquals(List.of("Harbour Lights", "Laughing Mountain", "Iron Harbour"), films(root));
    RecyclerView categories = a.getBinding().categoryList;
    ItemListAdapter tabs = (ItemListAdapter) categories.getAdapter();
    int comedy = -1;
    for (int i = 0; i < tabs.items.size(); i++) if (tabs.items.get(i).toString().contains("喜剧")) comedy = i;
    categories.scrollToPosition(comedy);
    Online.until(() -> false);
    categories.findViewHolderForAdapterPosition(comedy).itemView.performClick();
    assertTrue(Online.until(() -> films(root).equals(List.of("Laughing Mountain"))));
  }

  @Test
  public void topicPagesShowTheirFilms() throws Exception {
    assertEquals(List.of("Harbour Lights", "Iron Harbour"),
        films(open(VodTopicActivity.class, "specialTopicId", "sp1").getWindow().getDecorView()));
    assertEquals(List.of("Laughing Mountain", "Letters in Spring"),
        films(open(VodNetflixActivity.class, "netflixTopicId", "nf1").getWindow().getDecorView()));
  }

  @Test
  public void blockListShowsTheBlocksFilms() throws Exception {
    assertEquals(List.of("Harbour Lights", "Laughing Mountain", "Iron Harbour"),
        films(open(VodListBlockActivity.class, "blockId", "b1").getWindow().getDecorView()));
  }

  @Test
  public void timelineShowsItsDays() throws Exception {
    VodTimelineActivity a = Robolectric.buildActivity(VodTimelineActivity.class,
        new Intent().putExtra("timelineId", "tl1")).setup().visible().get();
    Online.until(() -> a.adapter.items.size() == 2);
    assertEquals("周一", ((VodTimeline) a.adapter.items.get(0)).getHeader().getTitle());
    assertEquals(2, a.adapter.items.size());
  }
}
