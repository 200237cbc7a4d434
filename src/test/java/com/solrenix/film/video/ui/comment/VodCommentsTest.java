package com.solrenix.film.video.ui.comment;

import static com.solrenix.film.video.ui.comment.CommentScreens.open;
import static com.solrenix.film.video.ui.comment.CommentScreens.waitFor;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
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
    CommentScreens.login("tan", "tan123456");
    VodCommentsActivity a = (VodCommentsActivity) open("vod/comments?vodId=201");
    assertNotNull(waitFor(a, "Episode 2 ending!"));
    BindingNamesKt.getSend(a.getBinding().includedBinding).performClick();
    CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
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
    VodCommentDetailActivity detail = (VodCommentDetailActivity) CommentScreens.started(list);
    assertNotNull(waitFor(detail, "Episode 2 ending!"));
    detail.getBinding().reply.getRoot().performClick();
    ViewHolder3 dialog = (ViewHolder3) ShadowDialog.getLatestDialog();
    dialog.getBinding().contentInput.setText("Same here.");
    dialog.getBinding().btnSubmit.performClick();
    assertNotNull(waitFor(detail, "Same here."));
  }
}
