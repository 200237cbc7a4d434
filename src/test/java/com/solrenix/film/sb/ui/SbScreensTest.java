package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.c.ui.state.SimpleStateView;
import com.c.ui.state.StateLayout;
import com.pridalio.ToastUtil;
import com.solrenix.film.sb.R;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SbScreensTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    // A new server for every test, so top-ups and security codes set by one test come from its own
    // server instance.
    server = SbLogin.start();
  }

  @After
  public void tearDown() throws Exception {
    // Runs after a failing test too, so the server is always released.
    server.stop();
  }

  /** The personal centre, logs, customer service, withdrawal and security screens open through their routes and stay open. */
  @Test
  public void eachScreenOpensThroughItsRoute() throws Exception {
    // A bare host that only issues the navigations; nothing it starts is launched, only recorded
    // on its shadow.
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    for (String route : new String[] {"sb/user", "sb/kefu", "sb/pay_log", "sb/trade_log", "sb/play_log",
        "sb/income_log", "sb/trade", "sb/security_phone", "sb/trade_way"}) {
      ToastUtil.navigate(host, Uri.parse(route), new Bundle());
      // The started intent is captured rather than run, so the screen is built below from the
      // intent's class name, with the intent passed on.
      Intent intent = shadowOf(host).getNextStartedActivity();
      Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
          .asSubclass(Activity.class), intent).setup().get();
      // A condition that is never true makes until run to its limit, giving the screen's loads
      // time to finish or fail before the finishing check.
      SbLogin.until(() -> false, 20);
      // The route is the message, so a failure names the screen that closed.
      assertFalse(route, screen.isFinishing());
    }
  }

  /** With no security code yet, a new withdrawal way asks for one first: cancel stays, "马上设置" opens the security screen. */
  @Test
  public void aNewWayAsksForASecurityCodeFirst() throws Exception {
    TradeActivity trade = Robolectric.buildActivity(TradeActivity.class).setup().get();
    // The card click below needs the pending items loaded first.
    assertTrue(SbLogin.until(() -> !trade.getPendingItems().isEmpty()));
    // Two passes, cancel then confirm; each reopens the way picker and picks its first way again.
    for (int button : new int[] {R.id.btn_cancel, R.id.btn_confirm}) {
      trade.getBinding().cardText.performClick();
      RecyclerView ways = ShadowDialog.getLatestDialog().findViewById(R.id.list);
      // A list inside a dialog gets no layout pass here; without measure and layout, no view
      // holder exists for position 0.
      ways.measure(0, 0);
      ways.layout(0, 0, 1000, 2000);
      ways.findViewHolderForAdapterPosition(0).itemView.performClick();
      Dialog ask = ShadowDialog.getLatestDialog();
      assertEquals("马上设置", ((android.widget.TextView) ask.findViewById(R.id.btn_confirm)).getText().toString());
      ask.findViewById(button).performClick();
      // Without this wait, the second pass's card click would fall inside the debounce and be
      // dropped.
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the clicks' 1 s debounce
    }
    // Only the confirm pass started an activity, so the first recorded intent is the security
    // screen.
    Intent security = shadowOf(trade).getNextStartedActivity();
    assertEquals(SecurityPhoneActivity.class.getName(), security.getComponent().getClassName());
    assertNull(shadowOf(trade).getNextStartedActivity()); // the cancel opened nothing
  }

  /** The income log lists the top-up's income (amount, time) and clears it with the security code: 清空成功, the page stays, the row is gone. */
  @Test
  public void theIncomeLogClears() throws Exception {
    // createPay returns an order whose id the server then marks paid; that top-up shows below as
    // ¥100.00.
    server.setPaid(com.ib2.ServiceLocator.getService(com.api.PayApi.class).createPay(1, "p1").execute().body().getData().getOrderId());
    // Clearing the log asks for the security code, so one must already be set.
    SbLogin.setSecurityCode(server);
    IncomeLogActivity log = Robolectric.buildActivity(IncomeLogActivity.class).setup().get();
    RecyclerView list = log.findViewById(R.id.list);
    // The count is 2 because the adapter adds a footer after the single income row.
    assertTrue(SbLogin.until(() -> list.getAdapter().getItemCount() == 2)); // the row and the footer
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    com.ui.binding.IncomeLogItemBinding row = androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
    assertEquals("¥100.00", row.amountText.getText().toString());
    // The time is checked only for its yyyy-MM-dd HH:mm shape, since it depends on when the order
    // was paid.
    assertTrue(row.timeText.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    // Clearing first asks for confirmation in an AlertDialog; the security code dialog only
    // follows its positive button.
    log.findViewById(R.id.btn_clear).performClick();
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    // Lets the security code dialog show before it is read as the latest dialog.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    ((com.brilaria.dialog.SecurityCodeDialog) ShadowDialog.getLatestDialog()).getBinding().passwordInput.setText("123456");
    // No submit button is pressed: the test expects six typed digits alone to send the clear.
    assertTrue(SbLogin.until(() -> "清空成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    assertFalse(log.isFinishing());
    assertTrue(SbLogin.until(() -> list.getAdapter().getItemCount() == 1)); // the footer alone
  }

  /** With the game server down, the income log shows its error page; its retry, with the server back, lists the top-up's income. */
  @Test
  public void theIncomeLogRetriesAfterAnError() throws Exception {
    server.setPaid(com.ib2.ServiceLocator.getService(com.api.PayApi.class).createPay(1, "p1").execute().body().getData().getOrderId());
    String up = com.net.ping.CacheSettings.INSTANCE.getLastGame();
    // Loads sent to a closed address fail, which brings up the error page.
    com.net.ping.CacheSettings.INSTANCE.setLastGame(com.standin.StandIn.closedUrl() + "/sb");
    IncomeLogActivity log = Robolectric.buildActivity(IncomeLogActivity.class).setup().get();
    // The state layout wraps the content view; an error page is added as its last child.
    StateLayout layout = (StateLayout) ((android.view.ViewGroup) log.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(SbLogin.until(() -> layout.getChildAt(layout.getChildCount() - 1) instanceof SimpleStateView));
    SimpleStateView error = (SimpleStateView) layout.getChildAt(layout.getChildCount() - 1);
    assertEquals("加载失败", error.getVText().getText().toString());
    // Restored before retry; otherwise the retry would fail against the closed address again.
    com.net.ping.CacheSettings.INSTANCE.setLastGame(up);
    error.getVButton().performClick();
    RecyclerView list = log.findViewById(R.id.list);
    // A child count of 1 shows the error page has been removed again.
    assertTrue(SbLogin.until(() -> list.getAdapter().getItemCount() == 2 && layout.getChildCount() == 1));
  }

  /** The member page shows the server's balance (a paid top-up of 100) and the bound-phone user's ID as its nickname. */
  @Test
  public void theMemberPageShowsBalanceAndNickname() throws Exception {
    server.setPaid(com.ib2.ServiceLocator.getService(com.api.PayApi.class).createPay(1, "p1").execute().body().getData().getOrderId());
    UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
    // Polled because the balance arrives after the screen opens.
    assertTrue(SbLogin.until(() -> user.getBinding().moneyText.getText().toString().equals("¥100.00")));
    assertEquals("用户ID：" + com.game.AppState.getGameMe().getNickname(), user.getBinding().nicknameText.getText().toString());
  }

  /** The member page's voucher pager counts its pages from 1 over their number. */
  @Test
  public void theVoucherCounterShowsPageOverCount() throws Exception {
    UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
    // The voucher dialog is built but never shown; reading its lazy binding is enough to inflate
    // the pager.
    com.ui.binding.PagerTotalBinding binding = (com.ui.binding.PagerTotalBinding) new com.brilaria.dialog.VoucherDialog(user).binding.getValue();
    ((com.brilaria.dialog.VoucherAdapter) binding.viewPager.getAdapter()).vouchers.addAll(java.util.List.of(
        new com.solrenix.film.sb.data.ItemVoucher("a.jpg", "g"), new com.solrenix.film.sb.data.ItemVoucher("b.jpg", "g")));
    binding.viewPager.getAdapter().notifyDataSetChanged();
    // Page index 1 of 2 vouchers: the counter shows index plus one over the count, giving "2/2".
    binding.viewPager.setCurrentItem(1, false);
    assertEquals("2/2", binding.totalText.getText().toString());
  }

  /** 提现 on the member page first asks to set a security code; with one set it opens the withdrawal (sb/trade). */
  @Test
  public void withdrawOpensTheWithdrawalOnceACodeIsSet() throws Exception {
    UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
    // With no top-up here, the balance is ¥0.00; waiting for it ensures the user info has loaded
    // before the click.
    assertTrue(SbLogin.until(() -> user.getBinding().moneyText.getText().toString().equals("¥0.00")));
    user.getBinding().withdrawLayout.performClick();
    assertEquals("为保障您的资产安全，请先设置安全码后提现",
        ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
    // While no code is set, the click only shows the dialog and starts nothing.
    assertNull(shadowOf(user).getNextStartedActivity());
    com.api.UserApi game = com.ib2.ServiceLocator.getService(com.api.UserApi.class);
    game.sendPhoneCode("security").execute();
    // The phone code is read back from the server, which records the last code it sent to the
    // phone.
    game.setSecurityCode(server.lastCode(SbLogin.PHONE), "123456").execute();
    // The stored user is refreshed so the page's next check finds a security code set.
    com.game.AppState.setGameMe(game.getUserInfo().execute().body().getData());
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the button's 1 s throttle
    user.getBinding().withdrawLayout.performClick();
    assertEquals(TradeActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
  }

  /** With the game server down, customer service shows its error page; its retry, with the server back, lists the contacts. */
  @Test
  public void customerServiceRetriesAfterAnError() throws Exception {
    String up = com.net.ping.CacheSettings.INSTANCE.getLastGame();
    com.net.ping.CacheSettings.INSTANCE.setLastGame(com.standin.StandIn.closedUrl() + "/sb");
    KeFuActivity kefu = Robolectric.buildActivity(KeFuActivity.class).setup().get();
    // Unlike the income log, this screen's state layout belongs to its loading dialog.
    StateLayout layout = kefu.getLoadingDialog().getLayout();
    assertTrue(SbLogin.until(() -> layout.getChildAt(layout.getChildCount() - 1) instanceof SimpleStateView));
    SimpleStateView error = (SimpleStateView) layout.getChildAt(layout.getChildCount() - 1);
    assertEquals(kefu.getString(R.string.state_default_error), error.getVText().getText().toString());
    com.net.ping.CacheSettings.INSTANCE.setLastGame(up);
    error.getVButton().performClick();
    // The server's contact list holds one entry; a child count of 1 shows the error page is gone.
    assertTrue(SbLogin.until(() -> kefu.adapter.items.size() == 1 && layout.getChildCount() == 1));
  }
}
