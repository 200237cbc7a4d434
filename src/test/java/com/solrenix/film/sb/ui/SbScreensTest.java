package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import com.pridalio.ToastUtil;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SbScreensTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = SbLogin.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /** The personal centre, logs, customer service, withdrawal and security screens open through their routes and stay open. */
  @Test
  public void eachScreenOpensThroughItsRoute() throws Exception {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    for (String route : new String[] {"sb/user", "sb/kefu", "sb/pay_log", "sb/trade_log", "sb/play_log",
        "sb/income_log", "sb/trade", "sb/security_phone", "sb/trade_way"}) {
      ToastUtil.navigate(host, Uri.parse(route), new Bundle());
      Intent intent = shadowOf(host).getNextStartedActivity();
      Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
          .asSubclass(Activity.class), intent).setup().get();
      SbLogin.until(() -> false, 20);
      assertFalse(route, screen.isFinishing());
    }
  }
}
