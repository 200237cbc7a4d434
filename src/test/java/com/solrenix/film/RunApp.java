package com.solrenix.film;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's run command: starts the app under Robolectric (its Application, then the manifest's launcher activity)
 * and prints what each screen shows. Not part of the test run (surefire excludes it unless -Dtest names it).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("application: " + app.getClass().getName());
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    String launcher = launch.getComponent().getClassName();
    Class<?> cls;
    try {
      cls = Class.forName(launcher);
    } catch (ClassNotFoundException e) {
      System.out.println("launcher " + launcher + " is not built yet: it waits in src/pending/java");
      return;
    }
    Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), launch).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("screen: " + activity.getClass().getName());
    print(activity.getWindow().getDecorView(), "  ");
  }

  private static void print(View view, String indent) {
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
