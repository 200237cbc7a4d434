package com.solrenix.film.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageButton;
import androidx.recyclerview.widget.RecyclerView;
import com.app.router.Router;
import com.cinema.LoggedIn;
import com.google.gson.JsonObject;
import com.solrenix.film.main.R;
import com.standin.server.StandInServer;
import com.video.Shown;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feedback form: one reason and a text, reported on the film it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = LoggedIn.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /**
   * Router.open only queues a start intent on the application, and the shadow hands that intent
   * back so Robolectric can build it. If the route starts nothing, intent is null and the
   * following line throws.
   */
  private static Activity open(String route) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Router.INSTANCE.open(app, Uri.parse(route), null);
    Intent intent = shadowOf(app).getNextStartedActivity();
    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  @Test
  public void feedbackSendsTheOneChosenReason() throws Exception {
    FeedbackActivity feedback = (FeedbackActivity) open("feedback?vodId=101&siteId=s1&episodeId=101-1&episodeIndex=1");
    String[] items = feedback.getResources().getStringArray(R.array.main_feedback_video_item);
    // the reasons are bound rows: item_feedback's binding sets each row's text
    assertNotNull(Shown.waitFor(feedback.getWindow().getDecorView(), items[5]));
    RecyclerView reasons = feedback.getBinding().list;
    // A RecyclerView has no child rows until it is measured and laid out. A 1000x1000 layout gives
    // rows 0 and 1 as children that can be tapped.
    reasons.measure(0, 0);
    reasons.layout(0, 0, 1000, 1000);
    // one reason at a time: a second tap replaces the first
    reasons.getChildAt(0).performClick();
    reasons.getChildAt(1).performClick();
    assertTrue(reasons.getChildAt(1).isSelected());
    feedback.getBinding().txtContent.setText("stops at 10 minutes");
    feedback.getBinding().btnSubmit.performClick();
    LoggedIn.await(feedback::isFinishing);

    JsonObject report = null;
    synchronized (server.store) {
      // The store's monitor is held while logs is read. The last "vod/report" entry wins, and if
      // the form sent none, report stays null and the first assertion throws.
      for (JsonObject log : server.store.logs) if (log.get("path").getAsString().equals("vod/report")) report = log;
    }
    // Rows 0 and then 1 were tapped, so only items[1] may be sent. This shows that the second tap
    // replaced the first instead of adding to it.
    assertEquals(items[1], report.get("reason").getAsString());
    assertEquals("stops at 10 minutes", report.get("content").getAsString());
  }

  /** The title bar shows its back icon, and a tap on it closes the screen. */
  @Test
  public void backIconClosesTheScreen() throws Exception {
    FeedbackActivity feedback = (FeedbackActivity) open("feedback?vodId=101&siteId=s1&episodeId=101-1&episodeIndex=1");
    androidx.appcompat.widget.Toolbar bar = feedback.getBinding().toolbar;
    assertNotNull(bar.getNavigationIcon());
    // The toolbar gives its navigation icon no id of its own, so every ImageButton child of the
    // toolbar is clicked.
    for (int i = 0; i < bar.getChildCount(); i++) {
      if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
    }
    assertTrue(feedback.isFinishing());
  }
}
