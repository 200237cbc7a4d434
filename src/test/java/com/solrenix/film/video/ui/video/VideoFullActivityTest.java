/*
 * Robolectric test of the full-screen player's error path. The video url points at a loopback port
 * with nothing listening, so loading fails. The test idles until the player reports STATE_ERROR,
 * then uses find to locate the XuVideoErrorView anywhere in the window. Tapping its status_btn
 * must hide the error page and move the player out of the error state at once.
 */
package com.solrenix.film.video.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.component.XuVideoErrorView;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import xyz.doikki.videoplayer.player.VideoView;

/** Route video/full, the full-screen player of a short video. */
@RunWith(RobolectricTestRunner.class)
public class VideoFullActivityTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /** A video that cannot be fetched shows the error page; its retry button hides it and loads the video again. */
  @Test
  public void aFailedVideoRetriesOnTheErrorButton() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoFullActivity.class)
        .putExtra("videoId", "502").putExtra("channelId", "v1").putExtra("siteId", "s1")
        .putExtra("videoUrl", StandIn.closedUrl() + "/media/video502.wav?seconds=2").putExtra("videoTitle", "Night market");
    VideoFullActivity full = Robolectric.buildActivity(VideoFullActivity.class, intent).setup().get();
    // The wait is bounded at 100 rounds of 50 ms and ends as soon as the player reaches
    // STATE_ERROR.
    for (int i = 0; i < 100 && full.videoView.getCurrentPlayState() != VideoView.STATE_ERROR; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
    View errorPage = find(full.getWindow().getDecorView());
    View retry = errorPage.findViewById(R.id.status_btn);
    assertEquals(View.VISIBLE, errorPage.getVisibility());
    retry.performClick();
    // Both checks run straight after the click with no idling, so hiding the page and leaving
    // STATE_ERROR must happen within the click itself.
    assertEquals(View.GONE, errorPage.getVisibility());
    assertNotEquals(VideoView.STATE_ERROR, full.videoView.getCurrentPlayState());
  }

  /**
   * Depth-first search of the view tree. It returns the first XuVideoErrorView in child order, or
   * null when the tree holds none.
   */
  private static View find(View view) {
    if (view instanceof XuVideoErrorView) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
