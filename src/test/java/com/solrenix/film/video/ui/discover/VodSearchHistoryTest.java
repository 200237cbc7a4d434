package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import androidx.appcompat.app.AlertDialog;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.velvinia.callbacks.SearchHistoryHolder;
import com.video.ui.Online;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The search screen's history: clearing it, once confirmed, empties the list shown and the stored words. */
@RunWith(RobolectricTestRunner.class)
public class VodSearchHistoryTest {
  private StandInServer server;

  @Before
  public void up() throws Exception {
    server = StandIn.start();
    Online.wifi();
  }

  @After
  public void down() throws Exception {
    server.stop();
  }

  @Test
  public void confirmedClearEmptiesTheHistory() throws Exception {
    VodSearchActivity first = Robolectric.buildActivity(VodSearchActivity.class, new Intent()).setup().visible().get();
    first.getBinding().txtSearch.setText("street");
    first.getBinding().txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Online.until(() -> !first.getLoading());
    VodSearchActivity a = Robolectric.buildActivity(VodSearchActivity.class, new Intent()).setup().visible().get();
    assertEquals("street", a.historyAdapter.items.get(0));
    a.getBinding().btnClearHistory.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(a.historyAdapter.items.isEmpty());
    assertEquals(List.of(), SearchHistoryHolder.INSTANCE.getVodSearchHistory().getVodWords());
  }
}
