/*
 * Walks the app end to end and prints each screen's visible text. It builds the manifest's
 * launcher activity, clicks the confirm button of a showing dialog, polls for the next started
 * activity and builds each one until none is queued, then selects every tab of the last screen.
 * idle lets real time pass while it drains the main looper, so replies from other threads get
 * handled, and show and print dump the view tree.
 */
package com.solrenix.film;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's run command: starts the stand-in server and points the app's line settings at it, starts the app
 * under Robolectric (its Application, then the manifest's launcher activity), accepts the agreement as a user would,
 * follows the screens it opens and prints what each shows, then switches through the main screen's tabs.
 * Not part of the test run (surefire excludes it unless -Dtest names it).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
  @Test
  public void run() throws Exception {
    StandInServer server = StandIn.start();
    System.out.println("stand-in server: " + server.url());
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("application: " + app.getClass().getName());
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // Robolectric does not act on start intents itself, so the class named by the intent's
    // component is built directly and receives the intent.
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    idle(200);
    show(activity);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("dialog:");
      print(dialog.getWindow().getDecorView(), "  ");
      // The id is resolved by name from the app's resources at run time, not through a generated R
      // field.
      View accept = dialog.findViewById(app.getResources().getIdentifier("btn_confirm", "id", app.getPackageName()));
      System.out.println("click: " + ((TextView) accept).getText());
      accept.performClick();
    }
    Intent next = null;
    // Each round sleeps about 50 ms of real time and moves the looper clock 50 ms. After 100
    // rounds next stays null, the loop below is skipped, and the launcher screen is the one whose
    // tabs are walked.
    for (int i = 0; i < 100 && next == null; i++) {
      idle(50);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the clock runs on as the splash waits
      next = shadowOf(app).getNextStartedActivity();
    }
    show(activity);
    // Each started screen is built and given about a second to settle. The chain ends when a
    // screen starts nothing further, leaving activity as the last screen.
    while (next != null) {
      activity = Robolectric.buildActivity(
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
      idle(1000);
      show(activity);
      next = shadowOf(app).getNextStartedActivity();
    }
    TabLayout tabs = activity.findViewById(app.getResources().getIdentifier("tab_bar", "id", app.getPackageName()));
    // tabs is null when the last screen has no view with that id, and then no tab is walked.
    for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
      tabs.getTabAt(i).select();
      idle(500);
      System.out.println("tab " + tabs.getTabAt(i).getText() + ":");
      print(activity.getWindow().getDecorView(), "  ");
    }
    server.stop();
  }

  /**
   * Runs the looper's due tasks, then sleeps 50 ms, once per 50 ms of ms, and finishes with one
   * more run. For example ms=120 gives rounds at t=0, 50 and 100 plus the final idle. idle() does
   * not advance the looper clock, so delayed tasks wait.
   */
  private static void idle(long ms) throws InterruptedException {
    for (long t = 0; t < ms; t += 50) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void show(Activity activity) {
    System.out.println("screen: " + activity.getClass().getName());
    print(activity.getWindow().getDecorView(), "  ");
  }

  private static void print(View view, String indent) {
    // A view that is not VISIBLE is skipped along with its whole subtree. The indent is never
    // deepened, so nested text prints at the same level.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(indent + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
    }
  }
}
