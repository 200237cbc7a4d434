package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.net.ping.CacheSettings;
import com.standin.server.StandInServer;
import com.video.ui.Online;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VodListGeneralActivityTest {
  StandInServer server;

  /** The stand-in seed with 12 more films of category 11: two pages of the server's 10. */
  @Before
  public void up() throws Exception {
    JsonObject seed = JsonParser.parseString(Files.readString(new File(StandInServer.SEED).toPath())).getAsJsonObject();
    JsonArray vods = seed.getAsJsonArray("vods");
    JsonObject first = vods.get(0).getAsJsonObject();
    for (int i = 0; i < 12; i++) {
      JsonObject v = first.deepCopy();
      v.addProperty("id", String.valueOf(900 + i));
      v.addProperty("title", "Extra " + i);
      vods.add(v);
    }
    File file = File.createTempFile("seed", ".json");
    Files.writeString(file.toPath(), seed.toString());
    server = StandInServer.start(0, file);
    CacheSettings.INSTANCE.setLastLogic(server.url());
    CacheSettings.INSTANCE.setLastCache(server.url());
    Online.wifi();
  }

  @After
  public void down() throws Exception {
    server.stop();
  }

  /** A finger drawn up the list: the list drags, then settles, and its load-more trigger checks the end. */
  static void swipeUp(View v) {
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
    for (int y = 280; y >= 100; y -= 20) {
      v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
    }
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, 100, 100, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @Test
  public void aSwipeAtTheEndAppendsTheSecondPageAndTheLastPageEndsPaging() throws Exception {
    Intent intent = new Intent().putExtra("categoryId", "11").putExtra("title", "Action");
    VodListGeneralActivity a = Robolectric.buildActivity(VodListGeneralActivity.class, intent).setup().visible().get();
    RecyclerView list = a.getBinding().list;
    Online.until(() -> a.getListAdapter().getItemCount() >= 10);
    swipeUp(list);
    Online.until(() -> a.getListAdapter().getItemCount() >= 14);
    assertEquals(14, a.getListAdapter().items.size());
    // The server's empty next key ends the paging: the footer says done and the trigger is off.
    assertEquals(2, a.getListAdapter().loadState.state);
    assertFalse(a.getListAdapter().trigger.loadEnabled);
  }
}
