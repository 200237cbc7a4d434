/*
 * Exercises the film comment list and its detail under Robolectric through CommentScreens. The
 * tests open vod/comments for film 201, post a rated comment, reply from the detail, and check a
 * user's liked and own-item state. Server state is set up either through the UI or by
 * VodCommentApi calls made before the list opens, so the list's first load already reflects it.
 * setUp starts the server for each test and tearDown stops it.
 */
package com.solrenix.film.video.ui.comment;

import static com.solrenix.film.video.ui.comment.CommentScreens.open;
import static com.solrenix.film.video.ui.comment.CommentScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import com.ib2.ServiceLocator;
import com.quanerio.VodCommentApi;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VodCommentsTest {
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
  public void listShowsTheFilmsComments() throws Exception {
    assertNotNull(waitFor(open("vod/comments?vodId=201"), "Episode 2 ending!"));
  }

  @Test
  public void postedCommentShowsInTheList() throws Exception {
    // Posting goes out as the signed-in seed user.
    CommentScreens.login("tan", "tan123456");
    VodCommentsActivity a = (VodCommentsActivity) open("vod/comments?vodId=201");
    // The list must have loaded before the send entry is used.
    assertNotNull(waitFor(a, "Episode 2 ending!"));
    BindingNamesKt.getSend(a.getBinding().includedBinding).performClick();
    CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
    // A rating of 4 goes with the text, as the dialog takes both.
    dialog.getBinding().ratingBar.setRating(4);
    dialog.getBinding().editInput.setText("The ferry scene stays with me.");
    dialog.getBinding().btnSubmit.performClick();
    assertNotNull(waitFor(a, "The ferry scene stays with me."));
  }

  @Test
  public void replyShowsUnderTheComment() throws Exception {
    CommentScreens.login("tan", "tan123456");
    VodCommentsActivity list = (VodCommentsActivity) open("vod/comments?vodId=201");
    View row = waitFor(list, "Episode 2 ending!");
    ((View) row.getParent()).findViewById(com.solrenix.film.video.R.id.lyt_sub).performClick();
    // The sub-reply area under the comment opens its detail, and started reads the intent the list
    // started.
    VodCommentDetailActivity detail = (VodCommentDetailActivity) CommentScreens.started(list);
    assertNotNull(waitFor(detail, "Episode 2 ending!"));
    // The reply entry at the foot of the detail opens the ViewHolder3 reply dialog.
    detail.getBinding().reply.getRoot().performClick();
    ViewHolder3 dialog = (ViewHolder3) ShadowDialog.getLatestDialog();
    dialog.getBinding().contentInput.setText("Same here.");
    dialog.getBinding().btnSubmit.performClick();
    assertNotNull(waitFor(detail, "Same here."));
  }

  /** As wu: the comment wu liked shows liked with its count; wu's own comment and reply offer their delete. */
  @Test
  public void likedAndOwnCommentsShowTheirState() throws Exception {
    CommentScreens.login("wu", "wu123456");
    VodCommentApi api = ServiceLocator.getService(VodCommentApi.class);
    // The id of the first comment film 201 returns, so the like and reply target the comment the
    // list shows.
    String id = api.comments("201", "", "").execute().body().getData().getItems().get(0).getId();
    // The like and the reply are made as wu before the list opens, so the list's first load
    // carries both.
    api.likeComment(id).execute();
    api.postReply(id, "", "Mine too.", 0).execute();
    VodCommentsActivity a = (VodCommentsActivity) open("vod/comments?vodId=201");
    View reply = waitFor(a, "Mine too.");
    CommentItemView row = (CommentItemView) parent(waitFor(a, "Episode 2 ending!"), CommentItemView.class);
    assertTrue(row.binding.nameText.isSelected());
    // nameText is selected and reads 1 after wu's single like.
    assertEquals("1", row.binding.nameText.getText().toString());
    // performLongClick returns true only when a listener handled it; here that listener is the
    // delete confirm on wu's own comment.
    assertTrue(row.binding.contentLayout.performLongClick()); // the delete confirm
    // The delete button of wu's own reply is shown.
    assertEquals(View.VISIBLE, ((CommentReplySubView) parent(reply, CommentReplySubView.class)).binding.btnDelete.getVisibility());
  }

  /** The send button opens the comment dialog with its input focused. */
  @Test
  public void sendOpensTheDialogWithFocus() throws Exception {
    CommentScreens.login("wu", "wu123456");
    VodCommentsActivity a = (VodCommentsActivity) open("vod/comments?vodId=201");
    assertNotNull(waitFor(a, "Episode 2 ending!"));
    BindingNamesKt.getSend(a.getBinding().includedBinding).performClick();
    // Idled before the checks so work posted while the dialog opens has run.
    shadowOf(Looper.getMainLooper()).idle();
    CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertTrue(dialog.getBinding().input.isFocused());
  }

  /**
   * Climbs parents until one is an instance of type; with no such ancestor it runs off the top of
   * the tree and throws.
   */
  private static View parent(View v, Class<?> type) {
    while (!type.isInstance(v)) v = (View) v.getParent();
    return v;
  }
}
