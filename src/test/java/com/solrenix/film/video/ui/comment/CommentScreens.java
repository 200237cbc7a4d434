/*
 * Gathers the steps the comment tests share: starting the server and signing a user in through
 * UserApi and UserSession. It also opens routes via Router and builds whichever Activity was
 * started last. waitFor and find search a screen's view tree for a visible TextView with an exact
 * text, and avatar and row climb the parent chain from such a view to its comment row.
 * getNextStartedActivity consumes each started intent, so every started call takes one intent and
 * must follow the click that started it.
 */
package com.solrenix.film.video.ui.comment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.app.router.Router;
import com.c.data.Me;
import com.ib2.ServiceLocator;
import com.lanlarix.UserSession;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.user.api.UserApi;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper of the comment and review screens: the stand-in server, a signed-in user, routes and what shows. */
public final class CommentScreens {
  private CommentScreens() {}

  /** Starts the server on a validated Wi-Fi network (the API interceptors refuse to send without one). */
  public static StandInServer start() throws Exception {
    return StandIn.start();
  }

  /** Signs the seed user in with the app's own login call, as the login screen hands it to the session. */
  public static Me login(String account, String password) throws Exception {
    // A response without a body throws here and fails the test.
    Me me = ServiceLocator.getService(UserApi.class).loginAccount(account, password).execute().body().getData();
    // Stored in UserSession, so the later API calls and screens act as this user.
    UserSession.setCurrentUser(me);
    return me;
  }

  /** Opens a route through the app's router and builds the screen it starts. */
  public static Activity open(String route) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Router.open returns whether the route matched; false fails the test before any intent is
    // read.
    assertTrue(Router.INSTANCE.open(app, Uri.parse(route), null));
    return started(app);
  }

  /**
   * Reads the next started intent from the application first, where Router starts screens, then
   * from the Activity itself; if neither has one, getComponent throws. The screen is built with
   * setup, so it is created, started and resumed before it is returned.
   */
  public static Activity started(android.content.Context from) throws Exception {
    Intent intent = shadowOf((Application) from.getApplicationContext()).getNextStartedActivity();
    if (intent == null && from instanceof Activity) intent = shadowOf((Activity) from).getNextStartedActivity();
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  /** Waits up to 5 s for a visible view showing text, and returns it (null if none shows). */
  public static TextView waitFor(Activity a, String text) throws InterruptedException {
    // 100 rounds of 50 ms give the 5 s bound; the main looper is idled at the start of each round
    // so posted results reach the views.
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      TextView v = find(a.getWindow().getDecorView(), text);
      if (v != null) return v;
      Thread.sleep(50);
    }
    return null;
  }

  public static TextView find(View v, String text) {
    // A hidden view hides its whole subtree, so nothing under it matches.
    if (v.getVisibility() != View.VISIBLE) return null;
    // Whole-text, exact match; the first match in depth-first child order wins.
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView t = find(((ViewGroup) v).getChildAt(i), text);
        if (t != null) return t;
      }
    }
    return null;
  }

  /** The avatar of the comment row that holds v (a reply starts there). */
  public static View avatar(View v) {
    // The loop ends only on a match; started from a view outside any comment row, it runs off the
    // top of the tree and throws.
    for (;; v = (View) v.getParent()) {
      if (v instanceof com.solrenix.film.video.ui.review.CommentItemView) return ((com.solrenix.film.video.ui.review.CommentItemView) v).binding.lytAvatar;
      if (v instanceof com.solrenix.film.video.ui.thread.CommentItemView) return ((com.solrenix.film.video.ui.thread.CommentItemView) v).binding.lytAvatar;
      if (v instanceof com.solrenix.film.video.ui.article.CommentItemView) return ((com.solrenix.film.video.ui.article.CommentItemView) v).binding.lytAvatar;
    }
  }

  /** The post or review comment row that holds v. */
  public static View row(View v) {
    while (!(v instanceof com.solrenix.film.video.ui.thread.CommentItemView || v instanceof com.solrenix.film.video.ui.article.CommentItemView)) v = (View) v.getParent();
    return v;
  }
}
