package com.video;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.alsaren.StartupTask;
import com.ib2.ServiceLocator;
import com.quanerio.VideoApi;
import com.solrenix.film.video.R;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoSubFragmentTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
    Shown.initData();
    new StartupTask(13).invoke(); // the app's guest registration: the session gets its token
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  @Test
  public void aLikeOnTheShownVideoReachesTheServer() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    VideoSubFragment fragment = new VideoSubFragment();
    Bundle args = new Bundle();
    args.putString("sub", "v1");
    fragment.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Ferry at dusk"));
    VideoViewHolder holder = (VideoViewHolder) fragment.mViewPagerImpl.getChildAt(0).getTag();
    holder.likeText.performClick();
    boolean liked = false;
    for (int i = 0; i < 100 && !liked; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      liked = ServiceLocator.getService(VideoApi.class).detail("501").execute().body().getData().isLike();
    }
    assertTrue(liked);
    assertTrue(holder.likeText.isSelected());
  }
}
