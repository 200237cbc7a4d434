package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.api.PayApi;
import com.ib2.ServiceLocator;
import com.solrenix.film.sb.data.PayOrder;
import com.standin.server.StandInServer;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

  /** Goods and pay types are listed; the order is created, its pay page opens, and the billing stand-in keeps it unpaid. */
  @Test
  public void topUpCreatesAnUnpaidOrder() throws Exception {
    PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
    assertTrue(SbLogin.until(() -> pay.goodsAdapter.items.size() == 2));
    tap(pay.getViewBinding().goodsList, 1);
    assertTrue(SbLogin.until(() -> pay.payTypeAdapter.items.size() == 2));
    tap(pay.getViewBinding().payList, 0);
    pay.getViewBinding().confirmButton.performClick();
    assertTrue(SbLogin.until(() -> shadowOf(pay).peekNextStartedActivity() != null));
    Intent web = shadowOf(pay).getNextStartedActivity();
    assertEquals(SbWebActivity.class.getName(), web.getComponent().getClassName());

    List<PayOrder> orders = ServiceLocator.getService(PayApi.class).getOrders("").execute().body().getData().getItems();
    assertEquals(1, orders.size());
    assertEquals(500.0, orders.get(0).getAmount(), 0);
    assertEquals(false, orders.get(0).isSuccess());
  }
}
