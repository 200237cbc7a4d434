package com.solrenix.film.video.ui.article;

import static com.solrenix.film.video.ui.comment.CommentScreens.open;
import static com.solrenix.film.video.ui.comment.CommentScreens.waitFor;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import com.solrenix.film.video.ui.comment.CommentScreens;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {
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
  public void reviewOpensWithItsComments() throws Exception {
    Activity a = open("article/detail?articleId=701");
    assertNotNull(waitFor(a, "Harbour Lights review"));
    assertNotNull(waitFor(a, "Fair review."));
  }
}
