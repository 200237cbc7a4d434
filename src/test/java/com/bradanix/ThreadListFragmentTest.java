package com.bradanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.video.Shown;
import com.video.ui.Online;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadListFragmentTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
    Shown.initData();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  @Test
  public void theTabListsTheServersPostsAndTags() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new ThreadListFragment()).commitNow();
    // Shown.waitFor returns null when the text never appears, which assertNotNull turns into a
    // failure.
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Why The Quiet Street works"));
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "花絮"));
  }

  /** Pulling for more when the last page is shown (the server's next is empty) lists no post twice. */
  @Test
  public void loadingMoreAfterTheLastPageListsNoPostTwice() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ThreadListFragment fragment = new ThreadListFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Why The Quiet Street works"));
    ThreadAdapter adapter = (ThreadAdapter) fragment.getBinding().list.getAdapter();
    // The first page holds two posts; the asserts after the load-more compare against this count.
    assertEquals(2, adapter.getItems().size());
    // autoLoadMore starts a load-more just as a pull at the list's end would.
    fragment.getBinding().refreshLayout.autoLoadMore();
    // This waits for any change in the count. Its result is ignored, so a timeout with no change
    // is the passing case, and any other count fails the assert below.
    Online.until(() -> adapter.getItems().size() != 2);
    assertEquals(2, adapter.getItems().size());
  }
}
