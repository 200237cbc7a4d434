package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.api.PayApi;
import com.api.UserApi;
import com.game.AppState;
import com.ib2.ServiceLocator;
import com.standin.server.StandInServer;
import com.video.Shown;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
    // a user pulls once the load's dialog closes: the load's end cancels a pull begun before it
    assertTrue(SbLogin.until(() -> wallet.getBinding().totalText.getText().toString().equals("¥0.00") && !ShadowDialog.getLatestDialog().isShowing()));
    // a pull reloads what it holds: a top-up paid since shows
    server.setPaid(ServiceLocator.getService(PayApi.class).createPay(1, "p1").execute().body().getData().getOrderId());
    // autoRefresh starts the same reload a user's pull does; the server was told above that the
    // created top-up order is paid.
    wallet.getBinding().refreshLayout.autoRefresh();
    // Shown.waitFor looks for the text anywhere under the refresh layout and gives null if it
    // never appears.
    assertNotNull(Shown.waitFor(wallet.getBinding().refreshLayout, "¥100.00"));
  }

  /** With a security code set, 提现 opens the withdrawal (sb/trade). */
  @Test
  public void withdrawOpensTheWithdrawal() throws Exception {
    // A security code is set and AppState refreshed before the wallet is built, the same steps
    // TradeWayActivityTest's setUp takes.
    UserApi game = ServiceLocator.getService(UserApi.class);
    game.sendPhoneCode("security").execute();
    game.setSecurityCode(server.lastCode(SbLogin.PHONE), "123456").execute();
    AppState.setGameMe(game.getUserInfo().execute().body().getData());
    WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
    wallet.getBinding().withdrawButton.performClick();
    // Robolectric records the started activity, so only its class name is checked and
    // TradeActivity is not run.
    assertEquals(TradeActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
  }
}
