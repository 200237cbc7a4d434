/*
 * Robolectric test of the paged top-up log. It makes eleven top-ups so the list needs a second
 * page, then stops the server so that page fails to load. It then checks that the retry row loads
 * the page once a newly started, signed-in server with eleven top-ups of its own answers.
 */
package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.api.PayApi;
import com.ib2.ServiceLocator;
import com.standin.server.StandInServer;
import com.video.Shown;
import com.video.ui.Online;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayLogActivityTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = SbLogin.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /**
   * Creates count orders for goods 1 with pay type "p1" and ignores the answers; none of them is
   * marked paid.
   */
  private static void topUps(int count) throws Exception {
    for (int i = 0; i < count; i++) ServiceLocator.getService(PayApi.class).createPay(1, "p1").execute();
  }

  /** A next page of the top-up log that could not load shows a retry row; its tap loads the page. */
  @Test
  public void aFailedNextPageLoadsOnRetry() throws Exception {
    topUps(11); // two pages
    PayLogActivity log = Robolectric.buildActivity(PayLogActivity.class).setup().visible().get();
    // A first page holds ten rows, so the eleventh order is left for the next page.
    assertTrue(SbLogin.until(() -> log.adapter.items.size() == 10));
    server.stop(); // no line answers
    log.getViewBinding().list.scrollToPosition(10);
    Online.swipeUp(log.getViewBinding().list);
    android.widget.TextView retry = Shown.waitFor(log.getViewBinding().list, "点击重新加载");
    assertNotNull(retry);

    server = SbLogin.start(); // a line answers again (a fresh stand-in: signed in and topped up anew)
    topUps(11);
    // The new server again holds eleven orders, so the retried page returns the eleventh and the
    // list reaches 11.
    retry.performClick();
    assertTrue(SbLogin.until(() -> log.adapter.items.size() == 11));
  }
}
