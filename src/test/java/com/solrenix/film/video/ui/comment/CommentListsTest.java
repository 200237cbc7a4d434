package com.solrenix.film.video.ui.comment;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;
import com.net.ping.CacheSettings;
import com.solrenix.film.R;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The full comment lists of a short video, a thread and an article show the server's comments. */
@RunWith(RobolectricTestRunner.class)
public class CommentListsTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = CommentScreens.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  @Test
  public void eachListShowsItsComments() throws Exception {
    String[][] lists = {
      {"video/comments?videoId=501", "I filmed this."},
      {"thread/comments?threadId=601", "Agreed about the doors."},
      {"article/comments?articleId=701", "Fair review."},
    };
    for (String[] list : lists) {
      Activity screen = CommentScreens.open(list[0]);
      assertNotNull(list[0], CommentScreens.waitFor(screen, list[1]));
    }
  }

  @Test
  public void aThreadsCommentsThatCouldNotLoadLoadOnRetry() throws Exception {
    CacheSettings.INSTANCE.setLastCache(StandIn.closedUrl());
    Activity screen = CommentScreens.open("thread/comments?threadId=601");
    TextView retry = CommentScreens.waitFor(screen, screen.getString(R.string.state_default_btn_retry));
    CacheSettings.INSTANCE.setLastCache(server.url());
    retry.performClick();
    assertNotNull(CommentScreens.waitFor(screen, "Agreed about the doors."));
  }
}
