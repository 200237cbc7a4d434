/*
 * Checks that VideoTabsFragment, added to a bare FragmentActivity after the server starts and the
 * init data is cached, lists the server's short videos. The test passes once a visible TextView
 * with the first video's title shows under the decor view within the wait.
 */
package com.video;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTabsFragmentTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
    Shown.initData();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  @Test
  public void theTabListsTheServersShortVideos() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new VideoTabsFragment()).commitNow();
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Ferry at dusk"));
  }
}
