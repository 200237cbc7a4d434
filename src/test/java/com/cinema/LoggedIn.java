package com.cinema;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.ib2.ServiceLocator;
import com.lanlarix.UserSession;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.user.api.UserApi;
import java.util.function.BooleanSupplier;

/** Test helper: the stand-in server, and the seeded user "wu" logged in the app's way. */
public final class LoggedIn {
  private LoggedIn() {}

  public static StandInServer start() throws Exception {
    return start(new java.io.File(StandInServer.SEED));
  }

  public static StandInServer start(java.io.File seed) throws Exception {
    StandInServer server = StandIn.start(seed);
    // The login call runs synchronously with execute, so the session is set before start returns
    // the server.
    UserSession.setCurrentUser(ServiceLocator.getService(UserApi.class).loginAccount("wu", "wu123456").execute().body().getData());
    return server;
  }

  /** Idles the main looper until the condition holds (up to 5 s): network answers come on OkHttp threads. */
  public static void await(BooleanSupplier shown) throws InterruptedException {
    // This runs 100 rounds of 50 ms, about 5 s, and returns without failing on timeout. idle()
    // runs only tasks already due and does not advance the looper clock.
    for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
