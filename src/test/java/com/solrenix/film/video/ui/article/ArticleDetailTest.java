package com.solrenix.film.video.ui.article;

import static com.solrenix.film.video.ui.comment.CommentScreens.open;
import static com.solrenix.film.video.ui.comment.CommentScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import com.cinema.LoggedIn;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import com.ib2.ServiceLocator;
import com.quanerio.ArticleApi;
import com.velvinia.binding.ArticleDetailBinding;
import com.solrenix.film.video.ui.comment.CommentScreens;
import com.standin.server.StandInServer;
import com.video.ui.Online;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

  /** The loaded review's title shows in the toolbar too. */
  @Test
  public void reviewTitleShowsInTheToolbar() throws Exception {
    ArticleDetailActivity a = (ArticleDetailActivity) open("article/detail?articleId=701");
    assertNotNull(waitFor(a, "Fair review."));
    assertEquals("Harbour Lights review", a.getContentBinding().toolbar.getTitle().toString());
  }

  /** A like on the comment of a review's comment detail likes that comment and shows it liked. */
  @Test
  public void likeOnACommentsDetailLikesThatComment() throws Exception {
    CommentScreens.login("tan", "tan123456");
    ArticleApi api = ServiceLocator.getService(ArticleApi.class);
    String commentId = api.getComments("701", "").execute().body().getData().getItems().get(0).getId();
    ArticleCommentDetailActivity a = (ArticleCommentDetailActivity) open("article/comment/detail?commentId=" + commentId);
    assertNotNull(waitFor(a, "Fair review."));
    View like = a.getBinding().commentView.binding.btnLike;
    like.performClick();
    assertTrue(Online.until(like::isSelected));
    assertTrue(api.getCommentDetail(commentId, "").execute().body().getData().getComment().getHasLike());
  }

  /** The reviews list shows the reviews. */
  @Test
  public void reviewsListShowsTheReviews() throws Exception {
    Activity a = open("article/list");
    assertNotNull(waitFor(a, "Harbour Lights review"));
    assertNotNull(waitFor(a, "Letters in Spring review"));
  }

  /** With 12 reviews on the server, the list scrolled to its end loads the second page and shows its end footer. */
  @Test
  public void reviewsListLoadsItsNextPage() throws Exception {
    ArticleListActivity a = (ArticleListActivity) open("article/list");
    assertNotNull(waitFor(a, "Harbour Lights review"));
    NestedScrollView scroll = a.findViewById(com.solrenix.film.video.R.id.scroll);
    scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight()); // to the end
    assertNotNull(waitFor(a, "Spring films of the year"));
    assertEquals(12, a.adapter.items.size());
    assertEquals(2, a.adapter.loadState.state); // the end footer
  }

  /** Scrolled down the page shows the back-to-top button; its tap scrolls back up and hides it. */
  @Test
  @Config(qualifiers = "land") // a phone on its side: the page is more than the button's threshold taller than the screen
  public void backToTopScrollsUp() throws Exception {
    ArticleDetailActivity a = (ArticleDetailActivity) open("article/detail?articleId=701");
    assertNotNull(waitFor(a, "Fair review."));
    ArticleDetailBinding page = a.getContentBinding();
    shadowOf(Looper.getMainLooper()).idle(); // laid out on the screen, where any later answer lays it out again
    page.scrollView.scrollTo(0, 600);
    assertEquals(View.VISIBLE, page.topButton.getVisibility());
    page.topButton.performClick();
    assertEquals(0, page.scrollView.getScrollY());
    assertEquals(View.GONE, page.topButton.getVisibility());
  }
  /** A tap on a comment's avatar under the review opens the reply dialog; the sent reply is confirmed. */
  @Test
  public void replyToACommentUnderTheReview() throws Exception {
    CommentScreens.login("tan", "tan123456");
    Activity a = open("article/detail?articleId=701");
    CommentScreens.avatar(waitFor(a, "Fair review.")).performClick();
    ViewHolder3 dialog = (ViewHolder3) ShadowDialog.getLatestDialog();
    dialog.getBinding().contentInput.setText("Thanks!");
    dialog.getBinding().btnSubmit.performClick();
    String sent = a.getString(com.solrenix.film.video.R.string.common_comment_toast_reply_success);
    LoggedIn.await(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(sent, ShadowToast.getTextOfLatestToast());
  }

  /** The first comment under a review that has none is posted and shows under it. */
  @Test
  public void firstCommentUnderAReviewShows() throws Exception {
    CommentScreens.login("tan", "tan123456");
    ArticleDetailActivity a = (ArticleDetailActivity) open("article/detail?articleId=702");
    LoggedIn.await(() -> a.commentAdapter.items.size() == 1); // the comments loaded: only the page's header row
    a.getContentBinding().commentLayout.performClick();
    CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
    dialog.getBinding().ratingBar.setRating(4);
    dialog.getBinding().editInput.setText("Quiet and lovely.");
    dialog.getBinding().btnSubmit.performClick();
    assertNotNull(waitFor(a, "Quiet and lovely."));
    assertEquals(a.getString(com.solrenix.film.video.R.string.common_comment_toast_review_success), ShadowToast.getTextOfLatestToast());
    assertEquals(2, a.commentAdapter.items.size()); // the header row, then the comment
  }
}
