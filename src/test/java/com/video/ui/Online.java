package com.video.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.adapter.ItemListAdapter;
import com.solrenix.film.video.data.VodCommon;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helper of the P09 screens: a validated Wi-Fi network (StandIn's), and a wait for answers of the stand-in server. */
public final class Online {
  private Online() {}

  public static void wifi() {
    com.standin.StandIn.wifi();
  }

  /** What the splash screen does with the server's init data (tabs, channel filters): AppConfig holds it. */
  public static void initData() throws java.io.IOException {
    com.lanlarix.AppConfig.initData =
        com.ib2.ServiceLocator.getService(com.lanlavan.ApiService.class).init().execute().body();
  }

  /** The titles of the films that the lists under root hold, in order. */
  public static List<String> films(View root) {
    List<String> out = new ArrayList<>();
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
    for (int i = 0; i < 100 && !ok.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }
    return ok.getAsBoolean();
  }
}
