/*
 * Checks the reply list on a comment's detail screen: liking a reply and deleting one's own. Each
 * test logs in and prepares its data through VideoCommentApi, taking the first comment on film 501
 * and posting a reply to it before opening the screen. It then finds the reply's row by its text
 * and polls the main looper until the answer arrives. The server's data is read back where the
 * change must have reached it.
 */
package com.solrenix.film.video.ui.review;

import static com.solrenix.film.video.ui.comment.CommentScreens.open;
import static com.solrenix.film.video.ui.comment.CommentScreens.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.ib2.ServiceLocator;
import com.quanerio.VideoCommentApi;
import com.solrenix.film.video.ui.comment.CommentScreens;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoCommentDetailTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = CommentScreens.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /** A like on a reply marks it liked; the reply stays in the list (the like answer is not a delete answer) with its text given width. */
  @Test
  public void likedReplyStaysAndShowsLiked() throws Exception {
    CommentScreens.login("wu", "wu123456");
    VideoCommentApi api = ServiceLocator.getService(VideoCommentApi.class);
    // Takes the first comment on film 501 through the API, so the test works with whatever id the
    // server gave it.
    String commentId = api.comments("501", "").execute().body().getData().getItems().get(0).getId();
    // Posted through the API before the screen opens, so the reply is there when the list first
    // loads.
    api.postReply(commentId, "", "Which lens?").execute();
    Activity a = open("video/comment/detail?commentId=" + commentId);
    // waitFor returns the view showing the text, and the loop below climbs its parents to the
    // ReplyView row.
    View row = waitFor(a, "Which lens?");
    while (!(row instanceof ReplyView)) row = (View) row.getParent();
    View like = ((ReplyView) row).binding.btnLike;
    like.performClick();
    // Polls up to 60 times, 50 ms apart (about three seconds), idling the main looper each time so
    // the like's answer is delivered.
    for (int i = 0; i < 60 && !like.isSelected(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(like.isSelected());
    // A positive width shows the reply's text was still laid out after the like.
    assertTrue(waitFor(a, "Which lens?").getWidth() > 0);
  }

  /** Deleting one's own reply, once confirmed, takes it off the screen and off the server. */
  @Test
  public void deletedOwnReplyLeavesTheList() throws Exception {
    CommentScreens.login("wu", "wu123456");
    VideoCommentApi api = ServiceLocator.getService(VideoCommentApi.class);
    String commentId = api.comments("501", "").execute().body().getData().getItems().get(0).getId();
    // Keeps the id the server gave the reply so the server check below can look for it.
    String replyId = api.postReply(commentId, "", "Typo, ignore.").execute().body().getData().getId();
    Activity a = open("video/comment/detail?commentId=" + commentId);
    View row = waitFor(a, "Typo, ignore.");
    while (!(row instanceof ReplyView)) row = (View) row.getParent();
    ((ReplyView) row).binding.btnDelete.performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Polls up to 100 times, 50 ms apart (about five seconds), until the row is gone.
    for (int i = 0; i < 100 && CommentScreens.find(a.getWindow().getDecorView(), "Typo, ignore.") != null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNull(CommentScreens.find(a.getWindow().getDecorView(), "Typo, ignore."));
    // The reply list is read from the server to confirm the delete reached it.
    assertTrue(api.replyList(commentId, "").execute().body().getData().getItems().stream().noneMatch(r -> r.getId().equals(replyId)));
  }
}
