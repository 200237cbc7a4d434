package com.video.ui;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import com.c.data.Tab;
import com.google.android.material.tabs.TabLayout;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VodTabFragmentTest {
  StandInServer server;

  @Before
  public void up() throws Exception {
    server = StandIn.start();
    Online.wifi();
    Online.initData();
  }

  @After
  public void down() throws Exception {
    server.stop();
  }

  @Test
  public void homeTabsComeFromTheInitDataAndAChannelTabShowsTheChannelButton() throws Exception {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup().visible();
    AppCompatActivity activity = controller.get();
    VodTabFragment f = new VodTabFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    TabLayout tabs = f.getTabs();
    assertEquals(3, tabs.getTabCount());
    assertEquals("电影", tabs.getTabAt(1).getText().toString());
    tabs.getTabAt(1).select();
    Online.until(() -> false);
    assertEquals("category", ((Tab) tabs.getTabAt(1).getTag()).getType());
    assertEquals(android.view.View.VISIBLE, ((android.view.View) f.channelButton.getValue()).getVisibility());
    controller.pause().stop().destroy(); // its observers of the app-wide session streams end with it
  }
}
