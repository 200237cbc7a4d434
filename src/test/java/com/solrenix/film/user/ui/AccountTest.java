package com.solrenix.film.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import com.lanlarix.UserSession;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Account jobs of the user module against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
    // Robolectric's active network is not validated, which the app's API client reads as offline.
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  static void until(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void registerStoresTheAccountAndSignsIn() throws Exception {
    RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
    reg.getViewBinding().txtAccount.setText("alice");
    reg.getViewBinding().txtPwd.setText("secret1");
    reg.getViewBinding().txtPwd2.setText("secret1");
    reg.getViewBinding().btnConfirm.performClick();
    until(reg::isFinishing);
    assertTrue(reg.isFinishing());
    assertEquals("alice", UserSession.currentUser.getBindAccount());
  }
}
