package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Route vod/share: the share card shows the film that the server describes. */
@RunWith(RobolectricTestRunner.class)
public class VodShareActivityTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  @Test
  public void shareCardShowsFilm() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodShareActivity.class).putExtra("vodId", "202");
    VodShareActivity a = Robolectric.buildActivity(VodShareActivity.class, intent).setup().get();
    VodDetailActivityTest.until(() -> "Letters in Spring".contentEquals(a.getBinding().txtTitle.getText()));
    assertEquals("Letters in Spring", a.getBinding().txtTitle.getText().toString());
  }
}
