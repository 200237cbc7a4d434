/*
 * Helpers for the long-video screen tests. They cache the init data in AppConfig, poll the main
 * looper until a condition holds, and read film titles from ItemListAdapter lists. They also swipe
 * and page lists, and open screens the way the router or a tap does. moreFilms writes a larger
 * seed to a temporary file for tests that restart the server with it, so lists span more than one
 * page. Tests call until or waitFor after each action, because answers come on network threads and
 * land only when the main looper runs.
 */
package com.video.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.adapter.ItemListAdapter;
import com.app.router.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrenix.film.video.data.VodCommon;
import com.standin.server.StandInServer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper of the home, discover, channel, list and search screens: a wait for answers of the stand-in server. */
public final class Online {
  private Online() {}

  /** What the splash screen does with the server's init data (tabs, channel filters): AppConfig holds it. */
  public static void initData() throws java.io.IOException {
    // Unlike Shown.initData, this keeps the parsed answer in AppConfig.initData rather than as
    // JSON in AppConfigStore. The server must already be started.
    com.lanlarix.AppConfig.initData =
        com.ib2.ServiceLocator.getService(com.lanlavan.ApiService.class).init().execute().body();
  }

  /** The titles of the films that the lists under root hold, in order. */
  public static List<String> films(View root) {
    List<String> out = new ArrayList<>();
    // Only a RecyclerView whose adapter is an ItemListAdapter counts. Its items are read from the
    // adapter rather than from drawn rows, so films scrolled off screen are included and
    // non-VodCommon items such as sections are skipped. The children of a matching list are not
    // searched further.
    if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof ItemListAdapter) {
      for (Object o : ((ItemListAdapter) ((RecyclerView) root).getAdapter()).items) {
        if (o instanceof VodCommon) out.add(((VodCommon) o).getTitle());
      }
    } else if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(films(((ViewGroup) root).getChildAt(i)));
    }
    return out;
  }

  /** Runs the main looper (its clock too) until ok holds (up to ~5 s): network answers arrive on OkHttp threads. */
  public static boolean until(BooleanSupplier ok) throws InterruptedException {
    // The condition is checked before each round, so a condition that already holds returns
    // without idling. The last call gives the answer after the final idle.
    for (int i = 0; i < 100 && !ok.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }
    return ok.getAsBoolean();
  }
  /**
   * The stand-in seed grown so that lists page (the server's pages hold 10): 12 more films like the first (channel 1,
   * category 11, tag 1), a day apart, in every topic, home block and timeline day; 10 more copies of each topic and
   * of the first timeline day.
   */
  public static java.io.File moreFilms() throws java.io.IOException {
    // The seed file the server uses is parsed, edited in memory and written to a new file; the
    // seed file itself is left unchanged.
    JsonObject seed = JsonParser.parseString(Files.readString(Path.of(StandInServer.SEED))).getAsJsonObject();
    JsonArray vods = seed.getAsJsonArray("vods"), topics = seed.getAsJsonArray("topics");
    JsonArray days = seed.getAsJsonArray("timelines").get(0).getAsJsonObject().getAsJsonArray("days");
    // lists gathers every topic, each day of the first timeline and every home block, each with a
    // vodIds array that gets the new ids.
    List<JsonObject> lists = new ArrayList<>();
    topics.forEach(t -> lists.add(t.getAsJsonObject()));
    days.forEach(d -> lists.add(d.getAsJsonObject()));
    seed.getAsJsonObject("home").getAsJsonArray("blocks").forEach(b -> lists.add(b.getAsJsonObject()));
    JsonObject first = vods.get(0).getAsJsonObject();
    // Adds ids 900 to 911 titled Extra 0 to Extra 11. Each createdAt goes back one more day
    // (86,400,000 ms) than the first film's, so Extra 0 is one day older and Extra 11 twelve days
    // older.
    for (int i = 0; i < 12; i++) {
      JsonObject v = first.deepCopy();
      v.addProperty("id", String.valueOf(900 + i));
      v.addProperty("title", "Extra " + i);
      v.addProperty("createdAt", first.get("createdAt").getAsLong() - 86_400_000L * (i + 1));
      vods.add(v);
      for (JsonObject l : lists) l.getAsJsonArray("vodIds").add(String.valueOf(900 + i));
    }
    // Iterating over a copy keeps the clones from being cloned again. Each topic gets ten clones
    // with ids like its own followed by -0 to -9, and these already carry the twelve new vodIds.
    for (JsonElement t : topics.deepCopy()) {
      for (int i = 0; i < 10; i++) {
        JsonObject copy = t.getAsJsonObject().deepCopy();
        copy.addProperty("id", copy.get("id").getAsString() + "-" + i);
        topics.add(copy);
      }
    }
    // The ten copies of the first day are made after it got the extra ids, so they carry them too.
    for (int i = 0; i < 10; i++) days.add(days.get(0).deepCopy());
    java.io.File file = java.io.File.createTempFile("seed", ".json");
    // The temporary file is removed when the JVM exits.
    file.deleteOnExit();
    Files.writeString(file.toPath(), seed.toString());
    return file;
  }

  /** A finger drawn up the list: the list drags, then settles, and its load-more trigger checks the end. */
  public static void swipeUp(View v) {
    // All events share one downTime t. The down is at y 300, then ten moves go from y 280 to 100
    // in 20 px steps at t+20 to t+200, and the up at y 100 comes at t+250. That is a 200 px drag
    // upward in a quarter second.
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
    for (int y = 280; y >= 100; y -= 20) {
      v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
    }
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, 100, 100, 0));
    // One second of looper time lets the list settle and its scroll callbacks run.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
  }

  /** The list holds a first page of 10; a swipe at its end appends the next, up to total. */
  public static void pages(RecyclerView list, int total) throws InterruptedException {
    ItemListAdapter adapter = (ItemListAdapter) list.getAdapter();
    // The first page must hold exactly 10 items before swiping, matching the server's page size.
    org.junit.Assert.assertTrue(Online.until(() -> adapter.items.size() == 10));
    // Bringing item 9 into view puts the list at its end so the swipe reaches the load-more check.
    list.scrollToPosition(9);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the list lays its end out before the swipe
    Online.swipeUp(list);
    org.junit.Assert.assertTrue(Online.until(() -> adapter.items.size() == total));
    // Back to the top so later lookups of visible rows find the first films.
    list.scrollToPosition(0);
  }

  /** Opens url as a tapped link does (the app's router) and builds the activity that it started. */
  public static Activity open(Context from, String url) throws ClassNotFoundException {
    // Under Robolectric the started activity is only recorded by the application shadow; the next
    // line builds it.
    Router.INSTANCE.open(from, Uri.parse(url), null);
    shadowOf(Looper.getMainLooper()).idle();
    return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  /** Builds the activity that an intent started. */
  public static Activity start(Intent started) throws ClassNotFoundException {
    // The intent's component names the class to build. Passing the intent along gives the activity
    // its extras. An intent without a component fails here.
    return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
        .setup().visible().get();
  }

  /** Lays root out on a phone screen and binds its rows. */
  public static void layout(View root) {
    // Exact 1080 by 1920 specs force that size; the 100 ms idle runs the binding work the layout
    // posted.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
  }

  /** Lays root out on a phone screen, taps its first view that opens something, and gives the started screen's intent. */
  public static Intent tap(View root) {
    layout(root);
    // clickable returns the first view with a click listener in depth-first order, the root
    // included.
    clickable(root).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  static View clickable(View v) {
    if (v.hasOnClickListeners()) return v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View found = clickable(((ViewGroup) v).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }
}
