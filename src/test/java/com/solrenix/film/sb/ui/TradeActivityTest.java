/*
 * Robolectric tests of the withdrawal flow: the way picker, the tips, the confirm page, the
 * results, the detail and the withdrawal log. setUp signs in and sets the security code 123456, so
 * every test starts with a code already set. withdrawsPartOfTheBalance drives the screens from
 * amount entry through to the result and then checks the server's balance. withdrawOne instead
 * places an order of 1.0 through the API for the detail and log tests.
 */
package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import com.pridalio.ToastUtil;
import com.video.Shown;
import androidx.recyclerview.widget.RecyclerView;
import com.api.UserApi;
import com.game.AppState;
import com.ib2.ServiceLocator;
import com.solrenix.film.sb.R;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The withdrawal screen's way picker: it leads to the ways' own screen, and to a new way behind the security code. */
@RunWith(RobolectricTestRunner.class)
public class TradeActivityTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = SbLogin.start();
    // With the code set here, picking a way with no account opens the code dialog rather than the
    // set-code prompt that SbScreensTest checks.
    SbLogin.setSecurityCode(server);
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  @Test
  public void wayPickerOpensTheWayScreens() throws Exception {
    TradeActivity trade = Robolectric.buildActivity(TradeActivity.class).setup().get();
    assertTrue(SbLogin.until(() -> !trade.getPendingItems().isEmpty()));
    trade.getBinding().cardText.performClick();
    Dialog picker = ShadowDialog.getLatestDialog();
    // btn_admin leads to the screen where the ways themselves are managed.
    picker.findViewById(R.id.btn_admin).performClick();
    assertEquals(TradeWayActivity.class.getName(), shadowOf(trade).getNextStartedActivity().getComponent().getClassName());

    // a way with no account yet asks for the security code first; "forgot" resets it by phone
    trade.getBinding().cardText.performClick();
    // The list is read from the first picker, because the second tap on cardText shows that same
    // dialog again.
    RecyclerView list = picker.findViewById(R.id.list);
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    // No account exists in this test, so row 0 brings up the security code dialog.
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Dialog code = ShadowDialog.getLatestDialog();
    code.findViewById(R.id.txt_forget).performClick();
    assertEquals(SecurityPhoneActivity.class.getName(), shadowOf(trade).getNextStartedActivity().getComponent().getClassName());
  }

  /** The help button shows the withdrawal tips; their button leads on to the game log. */
  @Test
  public void helpShowsTheTipsThatLeadToTheGameLog() throws Exception {
    TradeActivity trade = Robolectric.buildActivity(TradeActivity.class).setup().get();
    // The tips need no loaded data, so no wait comes before the tap.
    trade.getBinding().helpButton.performClick();
    Dialog tips = ShadowDialog.getLatestDialog();
    assertTrue(tips.isShowing());
    tips.findViewById(R.id.btn_history).performClick();
    assertEquals(PlayLogActivity.class.getName(), shadowOf(trade).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * With the limits of the server's config (cached by the game tab), 30 of a balance of 100 is withdrawn: the confirm page
   * shows the amount, fee, way and account; a wrong code shows the server's refusal and the failed result, the right one
   * the successful result.
   */
  @Test
  public void withdrawsPartOfTheBalance() throws Exception {
    // The paid top-up gives the balance of 100, and createAccount adds the way, both through the
    // API before any screen opens.
    server.setPaid(ServiceLocator.getService(com.api.PayApi.class).createPay(1, "p1").execute().body().getData().getOrderId());
    ServiceLocator.getService(com.api.TradeApi.class).createAccount("123456", "1", "13800000002", "Wu", "", "", java.util.List.of()).execute();
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // Adding GameHomeFragment makes it load the game config and user, which fill GameConfigCache
    // and AppState. The withdrawal limits and the balance are read from those.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.ixleza.GameHomeFragment()).commitNow();
    assertTrue(SbLogin.until(() -> com.game.GameConfigCache.getConfig() != null && AppState.getGameMe().getBalance() == 100));

    TradeActivity trade = Robolectric.buildActivity(TradeActivity.class).setup().get();
    assertTrue(SbLogin.until(() -> !trade.getPendingItems().isEmpty()));
    trade.getBinding().cardText.performClick();
    RecyclerView ways = ShadowDialog.getLatestDialog().findViewById(R.id.list);
    ways.measure(0, 0);
    ways.layout(0, 0, 1000, 2000);
    ways.findViewHolderForAdapterPosition(0).itemView.performClick(); // the Alipay account
    // 30 is within the config's limits and below the balance of 100, so confirm starts the confirm
    // page instead of showing a toast.
    trade.getBinding().inputMoney.setText("30");
    trade.getBinding().confirmButton.performClick();
    android.content.Intent next = shadowOf(trade).getNextStartedActivity();
    assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), next); // else the screen's toast says why
    // The same intent builds two confirm pages: this one for the wrong code and a later one for
    // the right code.
    TradeConfirmActivity wrong = Robolectric.buildActivity(TradeConfirmActivity.class, next).setup().get();
    assertTrue(SbLogin.until(() -> wrong.getBinding().wayValueText.getText().toString().equals("支付宝")));
    // Amounts show a space after the sign and two decimals; the fee for 30 is 0.00.
    assertEquals("¥ 30.00", wrong.getBinding().moneyValueText.getText().toString());
    assertEquals("¥ 0.00", wrong.getBinding().feeValueText.getText().toString());
    // The account number 13800000002 is shown grouped as 3-4-4.
    assertEquals("138 0000 0002", wrong.getBinding().accountValueText.getText().toString());
    wrong.getBinding().confirmButton.performClick();
    ((com.brilaria.dialog.SecurityCodeDialog) ShadowDialog.getLatestDialog()).getBinding().passwordInput.setText("654321");
    // Typing the six digits submits them. Even a refused code finishes the page and starts a
    // result with status fail.
    assertTrue(SbLogin.until(wrong::isFinishing));
    assertEquals("安全码错误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertEquals("fail", shadowOf(wrong).getNextStartedActivity().getStringExtra("status"));

    TradeConfirmActivity confirm = Robolectric.buildActivity(TradeConfirmActivity.class, next).setup().get();
    confirm.getBinding().confirmButton.performClick();
    ((com.brilaria.dialog.SecurityCodeDialog) ShadowDialog.getLatestDialog()).getBinding().passwordInput.setText("123456");
    assertTrue(SbLogin.until(confirm::isFinishing));
    assertEquals("success", shadowOf(confirm).getNextStartedActivity().getStringExtra("status"));
    // The right code moves the server's balance from 100 down to 70, exactly the 30 withdrawn.
    assertEquals(70.0, ServiceLocator.getService(UserApi.class).getUserInfo().execute().body().getData().getBalance(), 0);
  }

  /** A withdrawal's detail, opened by its route, lists its review status, amount, fee and account; its ask button opens the withdrawal log. */
  @Test
  public void aWithdrawalsDetailShowsItsStatus() throws Exception {
    // The order is prepared through the API, so the detail can be opened from its id alone.
    String order = withdrawOne();
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The order id travels as a route query parameter, and navigate turns it into the detail
    // screen's intent.
    ToastUtil.navigate(host, Uri.parse("sb/trade_detail?orderId=" + order), new Bundle());
    TradeDetailActivity detail = Robolectric.buildActivity(TradeDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    // A new order's record list shows it as under review, 审核中.
    assertNotNull(Shown.waitFor(detail.getBinding().recordList, "审核中"));
    // The 1.0 order shows with a plus sign and two decimals.
    assertEquals("+¥1.00", detail.getBinding().moneyText.getText().toString());
    assertEquals("¥ 0.00", detail.getBinding().feeValText.getText().toString());
    assertEquals("支付宝账号：", detail.getBinding().accountText.getText().toString());
    // The account number is not in the view's text but in CamelTextView's private secondaryText
    // field, so it is read by reflection; renaming that field breaks this test.
    java.lang.reflect.Field number = com.c.ui.tv.CamelTextView.class.getDeclaredField("secondaryText");
    number.setAccessible(true);
    assertEquals("138 0000 0002", number.get(detail.getBinding().accountText));
    detail.getBinding().askButton.performClick();
    assertEquals(TradeLogActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
  }

  /** The successful result's 查看详情 opens the order's detail, its other button sb/trade again. */
  @Test
  public void theResultLeadsToTheDetailOrANewWithdrawal() throws Exception {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // Id 42 and status success come only from the route, and the result screen passes the id on to
    // the detail, as the extra check shows.
    ToastUtil.navigate(host, Uri.parse("sb/trade_result?orderId=42&status=success"), new Bundle());
    android.content.Intent route = shadowOf(host).getNextStartedActivity();
    TradeResultActivity result = Robolectric.buildActivity(TradeResultActivity.class, route).setup().get();
    result.findViewById(R.id.btn_detail).performClick();
    android.content.Intent detail = shadowOf(result).getNextStartedActivity();
    assertEquals(TradeDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals("42", detail.getStringExtra("orderId"));
    // Opening the detail also finishes the result page.
    assertTrue(result.isFinishing());
    // A second result page from the same route intent tests the other button, because the first
    // one has already finished.
    TradeResultActivity again = Robolectric.buildActivity(TradeResultActivity.class, route).setup().get();
    again.findViewById(R.id.btn_confirm).performClick();
    assertEquals(TradeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
  }

  /** The withdrawal log lists the order; clearing it with the security code says 清空成功 and empties the list. */
  @Test
  public void theWithdrawalLogClears() throws Exception {
    withdrawOne();
    TradeLogActivity log = Robolectric.buildActivity(TradeLogActivity.class).setup().get();
    // Waits for the order that withdrawOne created to appear in the list.
    assertTrue(SbLogin.until(() -> !log.adapter.items.isEmpty()));
    log.getBinding().clearButton.performClick();
    ((com.brilaria.dialog.SecurityCodeDialog) ShadowDialog.getLatestDialog()).getBinding().passwordInput.setText("123456");
    assertTrue(SbLogin.until(() -> "清空成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    // The list empties in place after the success toast, without the screen being reopened.
    assertTrue(SbLogin.until(() -> log.adapter.items.isEmpty()));
  }

  /** A paid top-up (the test's own payment) and an Alipay way, withdrawn to through the game API: the order's id. */
  private String withdrawOne() throws Exception {
    // Returns the id of a withdrawal of 1.0 placed with code 123456 to a newly created way; the
    // top-up covers it, and setUp must already have set that code.
    server.setPaid(ServiceLocator.getService(com.api.PayApi.class).createPay(1, "p1").execute().body().getData().getOrderId());
    com.api.TradeApi trade = ServiceLocator.getService(com.api.TradeApi.class);
    String way = trade.createAccount("123456", "1", "13800000002", "Wu", "", "", java.util.List.of()).execute().body().getData().getId();
    return trade.createOrder(way, 1.0, "123456").execute().body().getData().getId();
  }
}
