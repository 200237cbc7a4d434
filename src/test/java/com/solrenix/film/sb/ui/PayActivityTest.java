package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.api.PayApi;
import com.fenridex.ImageDialog;
import com.solrenix.film.sb.R;
import com.ib2.ServiceLocator;
import com.solrenix.film.sb.data.PayOrder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.standin.server.StandInServer;
import com.ui.binding.ItemPayGoodsBinding;
import com.video.Shown;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = SbLogin.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  private static void tap(RecyclerView list, int position) {
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /** The page's load ends its refresh; a pull reloads what the refresh view holds: a top-up paid since shows in the balance. */
  @Test
  public void aPullReloadsTheBalance() throws Exception {
    PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
    SmartRefreshLayout refresh = pay.getViewBinding().refreshLayout;
    assertTrue(SbLogin.until(() -> pay.goodsAdapter.items.size() == 2 && refresh.getState() == RefreshState.None));
    server.setPaid(ServiceLocator.getService(PayApi.class).createPay(1, "p1").execute().body().getData().getOrderId());
    refresh.autoRefresh();
    assertTrue(SbLogin.until(() -> pay.getViewBinding().totalText.getText().toString().equals("¥100.00") && refresh.getState() == RefreshState.None));
    assertNotNull(Shown.waitFor(refresh, "¥100.00"));
  }

  /** A tier's row names its goods: the first tier, "100", shows that title. */
  @Test
  public void aTiersRowShowsItsName() throws Exception {
    PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
    assertTrue(SbLogin.until(() -> pay.goodsAdapter.items.size() == 2));
    RecyclerView list = pay.getViewBinding().goodsList;
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    ItemPayGoodsBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
    assertTrue(SbLogin.until(() -> "100".equals(row.goodsName.getText().toString())));
  }

  /** Goods and pay types are listed; the order is created and its pay page opens and polls it: unpaid, as the billing stand-in keeps it, the page stays; paid (the test's own call), it closes. */
  @Test
  public void topUpCreatesAnUnpaidOrder() throws Exception {
    ActivityController<PayActivity> top = Robolectric.buildActivity(PayActivity.class).setup();
    PayActivity pay = top.get();
    assertTrue(SbLogin.until(() -> pay.goodsAdapter.items.size() == 2));
    tap(pay.getViewBinding().goodsList, 1);
    assertTrue(SbLogin.until(() -> pay.payTypeAdapter.items.size() == 2));
    tap(pay.getViewBinding().payList, 0);
    pay.getViewBinding().confirmButton.performClick();
    assertTrue(SbLogin.until(() -> shadowOf(pay).peekNextStartedActivity() != null));
    Intent web = shadowOf(pay).getNextStartedActivity();
    assertEquals(SbWebActivity.class.getName(), web.getComponent().getClassName());

    // the pay page polls the order: it stays open while the order is unpaid, and closes once it is paid
    SbWebActivity page = Robolectric.buildActivity(SbWebActivity.class, web).setup().get();
    shadowOf(page.getWebView()).getWebViewClient().onPageFinished(page.getWebView(), web.getStringExtra("url"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    SbLogin.until(() -> false, 20);
    assertFalse(page.isFinishing());
    List<PayOrder> orders = ServiceLocator.getService(PayApi.class).getOrders("").execute().body().getData().getItems();
    assertEquals(1, orders.size());
    assertEquals(500.0, orders.get(0).getAmount(), 0);
    assertFalse(orders.get(0).isSuccess());

    server.setPaid(orders.get(0).getId());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertTrue(SbLogin.until(page::isFinishing));
    // back on the top-up page, the payment's success shows once, until its button closes it
    top.pause().resume();
    assertTrue(SbLogin.until(() -> ShadowDialog.getLatestDialog() instanceof ImageDialog));
    ImageDialog done = (ImageDialog) ShadowDialog.getLatestDialog();
    assertEquals("支付成功", ((TextView) done.findViewById(R.id.txt_title)).getText().toString());
    done.findViewById(R.id.btn_confirm).performClick();
    assertFalse(done.isShowing());
  }
}
