package com.solrenix.film.video.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import com.ib2.ServiceLocator;
import com.quanerio.ThreadApi;
import com.cinema.LoggedIn;
import com.net.ping.CacheSettings;
import com.solrenix.film.R;
import com.solrenix.film.video.ui.article.ArticleCommentsActivity;
import com.solrenix.film.video.ui.review.VideoCommentsActivity;
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity;
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.video.ui.Online;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
  /** A tap on a comment's avatar opens the reply dialog for it; the sent reply is confirmed. */
  @Test
  public void aTapOnACommentsAvatarSendsAReplyToIt() throws Exception {
    CommentScreens.login("tan", "tan123456");
    String[][] lists = {
      {"video/comments?videoId=501", "I filmed this."},
      {"thread/comments?threadId=601", "Agreed about the doors."},
      {"article/comments?articleId=701", "Fair review."},
    };
    for (String[] list : lists) {
      Activity screen = CommentScreens.open(list[0]);
      CommentScreens.avatar(CommentScreens.waitFor(screen, list[1])).performClick();
      ViewHolder3 dialog = (ViewHolder3) ShadowDialog.getLatestDialog();
      dialog.getBinding().contentInput.setText("Thanks!");
      dialog.getBinding().btnSubmit.performClick();
      String sent = screen.getString(com.solrenix.film.video.R.string.common_comment_toast_reply_success);
      LoggedIn.await(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
      assertEquals(list[0], sent, ShadowToast.getTextOfLatestToast());
      ShadowToast.reset();
    }
  }

  /** A tap on a post's or a review's comment row opens that comment's detail. */
  @Test
  public void aTapOnACommentRowOpensItsDetail() throws Exception {
    String[][] lists = {
      {"thread/comments?threadId=601", "Agreed about the doors.", "ThreadCommentDetailActivity"},
      {"article/comments?articleId=701", "Fair review.", "ArticleCommentDetailActivity"},
    };
    for (String[] list : lists) {
      Activity screen = CommentScreens.open(list[0]);
      CommentScreens.row(CommentScreens.waitFor(screen, list[1])).performClick();
      Activity detail = CommentScreens.started(screen);
      assertEquals(list[0], list[2], detail.getClass().getSimpleName());
      assertNotNull(list[0], detail.getIntent().getStringExtra("commentId"));
    }
  }

  /** A post's comment detail shows the comment, its reply count and replies; a new reply shows at the top; 查看原帖 opens the post. */
  @Test
  public void aPostsCommentDetailShowsTheCommentAndItsReplies() throws Exception {
    CommentScreens.login("tan", "tan123456");
    Activity screen = CommentScreens.open("thread/comments?threadId=601");
    View row = CommentScreens.row(CommentScreens.waitFor(screen, "Agreed about the doors."));
    row.performClick();
    ThreadCommentDetailActivity a = (ThreadCommentDetailActivity) CommentScreens.started(screen);
    assertNotNull(CommentScreens.waitFor(a, "The doors took the longest to write."));
    assertTrue(a.getBinding().list.getHeight() > 0);
    assertNotNull(CommentScreens.find(a.getBinding().comment, "Crew Tan"));
    assertTrue(CommentScreens.find(a.getBinding().comment, "Agreed about the doors.").getWidth() > 0);
    assertEquals(String.format(a.getString(com.solrenix.film.video.R.string.common_comment_reply_count), 1), a.getBinding().toolbar.getTitle().toString());
    a.getBinding().reply.getRoot().performClick();
    ViewHolder3 dialog = (ViewHolder3) ShadowDialog.getLatestDialog();
    dialog.getBinding().contentInput.setText("Thanks!");
    dialog.getBinding().btnSubmit.performClick();
    assertNotNull(CommentScreens.waitFor(a, "Thanks!"));
    assertNotNull(CommentScreens.find(a.getBinding().list.getChildAt(0), "Thanks!"));
    a.getBinding().btnDetail.performClick();
    assertEquals("601", CommentScreens.started(a).getIntent().getStringExtra("threadId"));
  }

  /** A like on the comment of a post's comment detail likes that comment. */
  @Test
  public void aLikeInAPostsCommentDetailLikesThatComment() throws Exception {
    CommentScreens.login("wu", "wu123456");
    ThreadApi api = ServiceLocator.getService(ThreadApi.class);
    String id = api.getComments("601", "").execute().body().getData().getItems().get(0).getId();
    ThreadCommentDetailActivity a = (ThreadCommentDetailActivity) CommentScreens.open("thread/comment/detail?commentId=" + id);
    assertNotNull(CommentScreens.waitFor(a, "Agreed about the doors."));
    a.getBinding().comment.binding.nameView.performClick();
    assertTrue(Online.until(() -> {
      try {
        return api.getCommentDetail(id, "").execute().body().getData().getComment().getHasLike();
      } catch (java.io.IOException e) {
        throw new AssertionError(e);
      }
    }));
  }

  /** Scrolled to its end, a post's comment detail with more replies than a page appends the next page, and then offers no more. */
  @Test
  public void aPostsCommentDetailLoadsItsNextRepliesAtTheEnd() throws Exception {
    CommentScreens.login("tan", "tan123456");
    Activity screen = CommentScreens.open("thread/comments?threadId=601");
    CommentScreens.row(CommentScreens.waitFor(screen, "Agreed about the doors.")).performClick();
    String id = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("commentId");
    for (int i = 1; i <= 10; i++) ServiceLocator.getService(ThreadApi.class).postReply(id, "", "Reply " + i).execute();
    ThreadCommentDetailActivity a = (ThreadCommentDetailActivity) CommentScreens.started(screen);
    assertNotNull(CommentScreens.waitFor(a, "Reply 10"));
    a.getBinding().list.smoothScrollToPosition(a.adapter.getItemCount() - 1);
    assertNotNull(CommentScreens.waitFor(a, "The doors took the longest to write."));
    assertEquals(11, a.adapter.items.size());
    assertFalse(a.adapter.trigger.loadEnabled);
  }

  /** The first comment on a short video that has none is posted and shows in its list. */
  @Test
  public void firstCommentOnAVideoShows() throws Exception {
    CommentScreens.login("tan", "tan123456");
    VideoCommentsActivity a = (VideoCommentsActivity) CommentScreens.open("video/comments?videoId=502");
    postFirst(a, com.solrenix.film.video.ui.review.ListNamesKt.getEntryView(a.getBinding().comment), a.commentAdapter.items, "Noodles at midnight.");
  }

  /** The first comment on a post that has none is posted and shows in its list. */
  @Test
  public void firstCommentOnAThreadShows() throws Exception {
    CommentScreens.login("tan", "tan123456");
    ThreadCommentsActivity a = (ThreadCommentsActivity) CommentScreens.open("thread/comments?threadId=602");
    postFirst(a, a.getBinding().commentLayout.getRoot(), a.adapter.items, "One take, really?");
  }

  /** The first comment in a review's full comment list that has none is posted and shows in it. */
  @Test
  public void firstCommentInAReviewsListShows() throws Exception {
    CommentScreens.login("tan", "tan123456");
    ArticleCommentsActivity a = (ArticleCommentsActivity) CommentScreens.open("article/comments?articleId=702");
    postFirst(a, com.solrenix.film.video.ui.article.ListNamesKt.getSendButton(a.getBinding().comment), a.adapter.items, "Quiet and lovely.");
  }

  /** Once the first page is in (only the page's header row), a rated comment sent from entry shows right below that row. */
  private static void postFirst(Activity a, View entry, List<?> items, String text) throws Exception {
    LoggedIn.await(() -> items.size() == 1);
    entry.performClick();
    CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
    dialog.getBinding().ratingBar.setRating(4);
    dialog.getBinding().editInput.setText(text);
    dialog.getBinding().btnSubmit.performClick();
    assertNotNull(CommentScreens.waitFor(a, text));
    assertEquals(a.getString(com.solrenix.film.video.R.string.common_comment_toast_review_success), ShadowToast.getTextOfLatestToast());
    assertEquals(2, items.size()); // the header row, then the comment
  }
}
