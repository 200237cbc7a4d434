package com.solrenix.film.video.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.solrenix.film.video.R;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.video.Shown;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoReportActivityTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
    Shown.initData();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /** The route video/report?videoId=..&channelId=.. gives these extras (VideoItemClickListener). */
  private VideoReportActivity open() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoReportActivity.class)
        .putExtra("videoId", "501").putExtra("channelId", "v1");
    VideoReportActivity activity = Robolectric.buildActivity(VideoReportActivity.class, intent).setup().get();
    // Idles once so that the work setup posted has run before the test looks for a reason.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void aChosenReasonAndTextReachTheServer() throws Exception {
    VideoReportActivity activity = open();
    // The reason is taken by its resource text at index 1, and the list row showing that string is
    // the one clicked.
    String reason = activity.getResources().getStringArray(R.array.video_video_feedback_item)[1];
    Shown.waitFor(activity.findViewById(R.id.list), reason).performClick();
    ((EditText) activity.findViewById(R.id.txt_feedback)).setText("too loud");
    activity.findViewById(R.id.btn_submit).performClick();
    JsonObject report = null;
    // Polls up to 100 times 50 ms. If several video/report logs exist, the last one read wins.
    for (int i = 0; i < 100 && report == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      synchronized (server.store) {
        // The logs are read under the store's monitor, the same lock the other tests hold around
        // the store.
        for (JsonObject log : server.store.logs) if (log.get("path").getAsString().equals("video/report")) report = log;
      }
    }
    assertEquals("501", report.get("videoId").getAsString());
    // The channelId extra reaches the server as videoChannelId.
    assertEquals("v1", report.get("videoChannelId").getAsString());
    assertEquals(reason, report.get("reason").getAsString());
    assertEquals("too loud", report.get("content").getAsString());
  }

  @Test
  public void withoutAReasonNothingIsSent() throws Exception {
    VideoReportActivity activity = open();
    ((EditText) activity.findViewById(R.id.txt_feedback)).setText("too loud");
    activity.findViewById(R.id.btn_submit).performClick();
    // With nothing sent there is no event to wait for, so a fixed 300 ms and one idle stand in for
    // the wait.
    Thread.sleep(300);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.video_toast_feedback_select), ShadowToast.getTextOfLatestToast());
    synchronized (server.store) {
      assertTrue(server.store.logs.stream().noneMatch(log -> log.get("path").getAsString().equals("video/report")));
    }
  }
}
