package com.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.adapter.ItemListAdapter;
import com.solrenix.film.video.data.VodSection;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.standin.StandIn;
import com.video.Shown;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VodSubHomeFragmentTest {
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

  @Test
  public void homeRowsShowTheServersFilmsAndAFilmOrBannerTapOpensIt() throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
    VodSubHomeFragment f = new VodSubHomeFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    ItemListAdapter adapter = (ItemListAdapter) f.getListAdapter().getValue();
    assertTrue(Online.until(() -> !adapter.items.isEmpty()));
    VodSection hot = (VodSection) adapter.items.get(0);
    assertEquals("热播电影", hot.getHeader().getTitle());
    assertEquals(3, hot.getData().size());
    // the rows draw the blocks: a section's header and its films
    assertNotNull(Shown.waitFor(f.getRecyclerView(), "热播电影"));
    ((View) Shown.waitFor(f.getRecyclerView(), "Harbour Lights").getParent()).performClick();
    Intent film = shadowOf(activity).getNextStartedActivity();
    assertEquals(VodDetailActivity.class.getName(), film.getComponent().getClassName());
    assertEquals("101", film.getStringExtra("vodId"));

    View page = f.getBanner().getViewPager2().getChildAt(0);
    page.measure(1080, 500);
    page.layout(0, 0, 1080, 500);
    shadowOf(Looper.getMainLooper()).idle();
    View image = ((androidx.recyclerview.widget.RecyclerView) page).getChildAt(0);
    image.performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(VodDetailActivity.class.getName(), started.getComponent().getClassName());
  }
}
