package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertTrue;

import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = SbLogin.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  @Test
  public void showsTheServersBalance() throws Exception {
    WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
    assertTrue(SbLogin.until(() -> wallet.getBinding().totalText.getText().toString().equals("¥0.00")));
  }
}
