package com.solrenix.film.video.ui.thread;

import static com.solrenix.film.video.ui.comment.CommentScreens.open;
import static com.solrenix.film.video.ui.comment.CommentScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cinema.LoggedIn;
import com.fenridex.CommentDialog;
import com.solrenix.film.video.ui.comment.CommentScreens;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

  /** The first comment on a post that has none is posted and shows under it. */
  @Test
  public void firstCommentOnAPostShows() throws Exception {
    // The login happens before the screen opens, so the session is in place when the dialog
    // submits.
    CommentScreens.login("tan", "tan123456");
    ThreadArticleActivity a = (ThreadArticleActivity) open("thread/articleDetail?threadId=602");
    LoggedIn.await(() -> a.commentAdapter.items.size() == 1); // the comments loaded: only the page's header row
    a.binding().lytComment.performClick();
    // The comment bar's click shows the dialog, and getLatestDialog hands it back for the test to
    // fill in.
    CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
    dialog.getBinding().ratingBar.setRating(4);
    dialog.getBinding().editInput.setText("One take, really?");
    // Submits with rating 4 and the text. waitFor then polls the screen until that text shows.
    dialog.getBinding().btnSubmit.performClick();
    assertNotNull(waitFor(a, "One take, really?"));
    assertEquals(a.getString(com.solrenix.film.video.R.string.common_comment_toast_review_success), ShadowToast.getTextOfLatestToast());
    assertEquals(2, a.commentAdapter.items.size()); // the header row, then the comment
  }
}
