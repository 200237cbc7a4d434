package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.video.ui.Online;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VodListGeneralActivityTest {
  StandInServer server;

  @Before
  public void up() throws Exception {
    server = StandIn.start(Online.moreFilms());
    Online.wifi();
  }

  @After
  public void down() throws Exception {
    server.stop();
  }

  @Test
  public void aSwipeAtTheEndAppendsTheSecondPageAndTheLastPageEndsPaging() throws Exception {
    Intent intent = new Intent().putExtra("categoryId", "11").putExtra("title", "Action");
    VodListGeneralActivity a = Robolectric.buildActivity(VodListGeneralActivity.class, intent).setup().visible().get();
    RecyclerView list = a.getBinding().list;
    Online.until(() -> a.getListAdapter().getItemCount() >= 10);
    Online.swipeUp(list);
    Online.until(() -> a.getListAdapter().getItemCount() >= 14);
    assertEquals(14, a.getListAdapter().items.size());
    // The server's empty next key ends the paging: the footer says done and the trigger is off.
    assertEquals(2, a.getListAdapter().loadState.state);
    assertFalse(a.getListAdapter().trigger.loadEnabled);
  }
}
