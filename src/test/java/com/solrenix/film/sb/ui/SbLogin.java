/*
 * Shared sign-in and wait helpers for the screen tests. start brings up a server and signs the
 * fixed phone in with the SMS code the server recorded, storing the user in UserSession. It then
 * exchanges that user's id for a game token and stores the game user in AppState, so each screen
 * opens signed in on both sides. Callers own the returned server and must stop it. until drives
 * the main looper while it polls a condition.
 */
package com.solrenix.film.sb.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.api.GameAuthApi;
import com.api.UserApi;
import com.c.data.Me;
import com.game.AppState;
import com.ib2.ServiceLocator;
import com.lanlarix.UserSession;
import com.solrenix.film.sb.data.BaseMe;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import java.util.function.BooleanSupplier;

/** Test setup: a phone user signs in through the app's login call, then the game side is authorised as the game tab does it. */
final class SbLogin {
  /**
   * A single fixed number, so lastCode can read back the code the server recorded for it.
   */
  static final String PHONE = "13800000001";

  static StandInServer start() throws Exception {
    return start(null);
  }

  /**
   * With a seed file the server starts from that file; with null it starts from its default data.
   */
  static StandInServer start(java.io.File seed) throws Exception {
    StandInServer server = seed == null ? StandIn.start() : StandIn.start(seed);
    com.user.api.UserApi user = ServiceLocator.getService(com.user.api.UserApi.class);
    // The code must be requested before loginPhone, because lastCode reads the code this request
    // produced.
    user.sendPhoneCode("login", PHONE, "+86").execute();
    Me me = user.loginPhone(server.lastCode(PHONE), PHONE).execute().body().getData();
    UserSession.setCurrentUser(me);
    // The app user's id buys a game auth token, and loginByToken turns that token into the
    // game-side user.
    BaseMe auth = ServiceLocator.getService(GameAuthApi.class).getAuthToken(me.getId()).execute().body().getData();
    AppState.setGameMe(ServiceLocator.getService(UserApi.class).loginByToken(auth.getGame().getToken()).execute().body().getData());
    return server;
  }

  /** Sets the game user's security code to 123456 with the phone's code, as sb/security_phone does, and caches the user. */
  static void setSecurityCode(StandInServer server) throws Exception {
    UserApi game = ServiceLocator.getService(UserApi.class);
    game.sendPhoneCode("security").execute();
    game.setSecurityCode(server.lastCode(PHONE), "123456").execute();
    AppState.setGameMe(game.getUserInfo().execute().body().getData());
  }

  /** Idles the main looper 50 ms a round, moving its clock (the app's delays run), until the condition holds (network answers come on OkHttp threads), up to 5 s. */
  static boolean until(BooleanSupplier done) throws InterruptedException {
    return until(done, 100);
  }

  /**
   * The condition is checked after each idle, and false is returned on time-out rather than
   * thrown, so callers assert on the result. Each round moves the looper clock 50 ms and sleeps 50
   * ms, so 100 rounds is about 5 s. Passing a condition that is never true with 20 rounds just
   * lets about 1 s pass on both clocks.
   */
  static boolean until(BooleanSupplier done, int rounds) throws InterruptedException {
    for (int i = 0; i < rounds; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      if (done.getAsBoolean()) return true;
      // The real sleep gives OkHttp threads time to deliver their answers, which idling the looper
      // alone does not wait for.
      Thread.sleep(50);
    }
    return false;
  }
}
