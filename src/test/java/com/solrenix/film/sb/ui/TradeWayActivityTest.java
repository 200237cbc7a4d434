package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.api.TradeApi;
import com.api.UserApi;
import com.brilaria.dialog.SecurityCodeDialog;
import com.game.AppState;
import com.ib2.ServiceLocator;
import com.ixleza.AlipayTradeFragment;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeAccount;
import com.standin.server.StandInServer;
import com.video.Shown;
import java.time.Duration;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TradeWayActivityTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = SbLogin.start();
    // the security code, set with a phone code as the security screens do
    UserApi game = ServiceLocator.getService(UserApi.class);
    // The server records the phone code it issues, so the next line can read it back with lastCode
    // instead of a real SMS.
    game.sendPhoneCode("security").execute();
    // Stores "123456" as the security code; enterCode types this same value, so the two must stay
    // equal.
    game.setSecurityCode(server.lastCode(SbLogin.PHONE), "123456").execute();
    // AppState is given the user as it is after the code was set, so the screens built later see
    // an account that has a security code.
    AppState.setGameMe(game.getUserInfo().execute().body().getData());
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /**
   * Fills the newest dialog's password field with the stored code; setting the text alone lets the
   * flow go on, as the following assertions rely on. This throws ClassCastException if the latest
   * dialog is not a SecurityCodeDialog.
   */
  private static void enterCode() {
    ((SecurityCodeDialog) ShadowDialog.getLatestDialog()).getBinding().passwordInput.setText("123456");
  }

  /** Each withdrawal way is listed; an Alipay account added behind the security code is listed in its place. */
  @Test
  public void addsAnAccountAndListsIt() throws Exception {
    TradeWayActivity ways = Robolectric.buildActivity(TradeWayActivity.class).setup().get();
    // The rows come from a server answer; until polls the main looper until all four withdrawal
    // ways are listed.
    assertTrue(SbLogin.until(() -> ways.adapter.items.size() == 4));
    RecyclerView list = ways.getBinding().recyclerView;
    // RecyclerView creates no view holders until it is measured and laid out, so without these two
    // calls findViewHolderForAdapterPosition returns null.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    // Row 0 is the Alipay way, as the "[支付宝]" text asserted below shows.
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    enterCode();
    // Only the correct code starts the detail screen, and Robolectric records the intent rather
    // than launching it.
    Intent detail = shadowOf(ways).getNextStartedActivity();
    assertEquals(TradeWayDetailActivity.class.getName(), detail.getComponent().getClassName());

    // Building the detail activity from the recorded intent hands it the row's extras.
    TradeWayDetailActivity page = Robolectric.buildActivity(TradeWayDetailActivity.class, detail).setup().get();
    ((EditText) page.findViewById(R.id.ed_cardNum)).setText("alipay@example.com");
    ((EditText) page.findViewById(R.id.ed_cardName)).setText("Wu");
    page.findViewById(R.id.btn_confirm).performClick();
    enterCode();
    // The wait is on the list activity built at the start, so this passes only if the save reaches
    // that existing adapter without a new list screen.
    assertTrue(SbLogin.until(() -> ((TradeAccount) ways.adapter.items.get(0)).getHasData()));
    // The account text is the bracketed way name followed by the account entered on the form.
    assertEquals("[支付宝]alipay@example.com", ((TradeAccount) ways.adapter.items.get(0)).getTypeAccountTxt());
    // the row's binding shows the account
    assertNotNull(Shown.waitFor(list, "账号:alipay@example.com"));
  }

  /** A bank card needs each field (an empty one is named); filled in, it is added behind the security code. */
  @Test
  public void addsABankCard() throws Exception {
    TradeWayActivity ways = Robolectric.buildActivity(TradeWayActivity.class).setup().get();
    assertTrue(SbLogin.until(() -> ways.adapter.items.size() == 4));
    RecyclerView list = ways.getBinding().recyclerView;
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    // Row 2 is the bank card way, whose form also has a bank name field.
    list.findViewHolderForAdapterPosition(2).itemView.performClick();
    enterCode();
    TradeWayDetailActivity page = Robolectric.buildActivity(TradeWayDetailActivity.class, shadowOf(ways).getNextStartedActivity()).setup().get();
    ((EditText) page.findViewById(R.id.ed_cardNum)).setText("6222 0000 1111");
    ((EditText) page.findViewById(R.id.ed_cardName)).setText("Wu");
    page.findViewById(R.id.btn_confirm).performClick();
    // The bank name was left empty, so the confirm stops at a toast naming that field and no code
    // dialog opens.
    assertEquals("提现银行名称不能为空", ShadowToast.getTextOfLatestToast());
    ((EditText) page.findViewById(R.id.ed_bankName)).setText("招商银行");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button takes one tap a second
    page.findViewById(R.id.btn_confirm).performClick();
    enterCode();
    assertTrue(SbLogin.until(() -> ((TradeAccount) ways.adapter.items.get(2)).getHasData()));
    // The card number is stored without spaces: "6222 0000 1111" becomes "622200001111".
    assertEquals("622200001111", ((TradeAccount) ways.adapter.items.get(2)).getCardNum());
    // For a bank card the text joins the bank name with the holder's name, not the card number.
    assertEquals("[招商银行]Wu", ((TradeAccount) ways.adapter.items.get(2)).getTypeAccountTxt());
  }

  /** An account's images are listed once, also after the form comes back to the front (as from the image picker) and reloads the account. */
  @Test
  public void anEditedAccountListsItsImagesOnce() throws Exception {
    // The account is made through the API before any screen exists, so the list shows it with data
    // from its first load.
    TradeApi trade = ServiceLocator.getService(TradeApi.class);
    String image = trade.uploadAccountImage(MultipartBody.Part.createFormData("image", "qr.jpg",
        RequestBody.create(new byte[] {1}, MediaType.parse("image/jpeg")))).execute().body().getData().getId();
    // The uploaded image's id is attached to the account, so the form has exactly one image to
    // load.
    trade.createAccount("123456", "1", "alipay@example.com", "Wu", "", "", List.of(image)).execute();
    TradeWayActivity ways = Robolectric.buildActivity(TradeWayActivity.class).setup().get();
    // Both conditions are needed: the rows can appear before the first one has its account data.
    assertTrue(SbLogin.until(() -> ways.adapter.items.size() == 4 && ((TradeAccount) ways.adapter.items.get(0)).getHasData()));
    RecyclerView list = ways.getBinding().recyclerView;
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    enterCode();
    // The controller is kept rather than only the activity, so the test can drive the pause and
    // resume below.
    ActivityController<TradeWayDetailActivity> page = Robolectric.buildActivity(TradeWayDetailActivity.class, shadowOf(ways).getNextStartedActivity()).setup();
    // The form is the activity's first fragment; the cast assumes the Alipay form for row 0.
    AlipayTradeFragment form = (AlipayTradeFragment) page.get().getSupportFragmentManager().getFragments().get(0);
    assertTrue(SbLogin.until(() -> form.imageList.size() == 1));
    // Pausing and resuming reloads the account in the form, as happens when returning from the
    // image picker.
    page.pause().resume();
    // This only gives a reload time to add a second copy; its result is not asserted, since the
    // expected outcome is that the condition never turns true.
    SbLogin.until(() -> form.imageList.size() > 1, 20);
    assertEquals(1, form.imageList.size());
  }
}
