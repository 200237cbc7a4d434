package com.solrenix.film.video.ui.thread;

import static com.solrenix.film.video.ui.comment.CommentScreens.open;
import static com.solrenix.film.video.ui.comment.CommentScreens.waitFor;
import static org.junit.Assert.assertNotNull;

import com.solrenix.film.video.ui.comment.CommentScreens;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadArticleCommentsTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = CommentScreens.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /** The post's page applies its loaded comment page (CommentPageCallback kind 0) to its list. */
  @Test
  public void postShowsItsComments() throws Exception {
    assertNotNull(waitFor(open("thread/articleDetail?threadId=601"), "Agreed about the doors."));
  }
}
