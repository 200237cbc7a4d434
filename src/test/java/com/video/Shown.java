/*
 * Two helpers for the short-video tests. initData fetches the init answer and stores its JSON in
 * AppConfigStore's first delegated property, which must happen after the server starts and before
 * a screen reads that config. waitFor alternates advancing the main looper's clock with real
 * sleeps, and after each round searches the view tree for a visible TextView holding a text. Tests
 * use it to wait until network answers have reached the screen.
 */
package com.video;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.c.data.InitData;
import com.common.DeviceUtils;
import com.ib2.ServiceLocator;
import com.lanlavan.ApiService;
import com.net.ping.AppConfigStore;

/** Test helper for the short-video and community screens: the splash's init data, and waiting for a text to show. */
public final class Shown {
  private Shown() {}

  /** Fetches and caches the init data the way the splash does (SplashActivityHandler case 1); after StandIn.start(). */
  public static void initData() throws Exception {
    // execute() runs the call synchronously on the test thread, so the server must already be
    // listening when this runs.
    InitData init = ServiceLocator.create(ApiService.class).init().execute().body();
    AppConfigStore.cachedInitDataDelegate.setValue(AppConfigStore.INSTANCE, AppConfigStore.delegatedProperties[0],
        DeviceUtils.getService(InitData.class).toJson(init));
  }

  /** Idles the main looper until a visible TextView under root shows text (up to 5 s); returns it or null. */
  public static TextView waitFor(View root, String text) throws InterruptedException {
    // The wait is bounded at 100 rounds: 50 ms of looper time plus 50 ms of real sleep each, so
    // about 5 s of looper time. The sleep gives network threads real time to post their answers.
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      TextView found = find(root, text);
      if (found != null) return found;
      Thread.sleep(50);
    }
    return null;
  }

  static TextView find(View view, String text) {
    // A hidden view ends the search for its whole subtree. The match uses contains, so "Ferry"
    // would also find "Ferry at dusk". The search is depth-first, so the first match in child
    // order wins.
    if (!view.isShown()) return null;
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = find(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
