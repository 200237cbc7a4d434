/*
 * Checks that the settings screen's teen-mode switch writes through to the server. The switch is
 * flipped, and the user's teenMode is read back through the app's own API client and polled until
 * it changes.
 */
package com.solrenix.film.main.ui;

import static org.junit.Assert.assertEquals;

import com.cinema.LoggedIn;
import com.ib2.ServiceLocator;
import com.lanlavan.ApiService;
import com.standin.server.StandInServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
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
   * Makes the user-info request as a blocking call on the calling thread. An I/O failure is
   * rethrown unchecked so the method can sit inside an await lambda, and a missing body or data
   * throws a NullPointerException.
   */
  static int teenMode() {
    try {
      return ServiceLocator.getService(ApiService.class).getUserInfo().execute().body().getData().getTeenMode();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** The teen mode switch turns it on, and off again, on the server. */
  @Test
  public void teenModeSwitchesOnAndOff() throws Exception {
    SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    setting.getBinding().switchTeen.setChecked(true);
    // The switch's change reaches the server asynchronously, so the value is polled before the
    // assertion reads it again.
    LoggedIn.await(() -> teenMode() == 1);
    assertEquals(1, teenMode());
    setting.getBinding().switchTeen.setChecked(false);
    LoggedIn.await(() -> teenMode() == 0);
    assertEquals(0, teenMode());
  }
}
