/*
 * Tests the messages screen's system and interactive tabs against a logged-in test server, with
 * one server per test. Each test starts its own server, often with seed(n) to set how many system
 * messages exist. openScreen then routes to the screen the way the Mine tab does and builds it
 * from the Intent that the routing started. Because openScreen registers a lifecycle callback
 * before setup, first can catch the dialog that is showing when the system tab first resumes. The
 * tests reach pages through page(), read the state view with state(), scroll or pull with drag(),
 * and switch the request address in CacheSettings to make loads fail and then recover.
 */
package com.user.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dialog.LoadingDialog;
import com.interceptor.CdnRetryInterceptor;
import com.net.ping.CacheSettings;
import com.standin.StandIn;
import com.video.Shown;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.ib2.ServiceLocator;
import com.lanlarix.UserSession;
import com.quanerio.VodCommentApi;
import com.user.api.UserApi;
import com.google.android.material.tabs.TabLayout;
import com.ui.tabs.TabTextSizer;
import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.robolectric.android.controller.ActivityController;
import com.app.router.Router;
import com.c.ui.state.SimpleStateView;
import com.c.ui.state.StateLayout;
import com.cinema.LoggedIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.MsgActivity;
import com.standin.server.StandInServer;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The messages screen's two paged lists: state views, pull-to-refresh, load-more and its failure row; the tabs. */
@RunWith(RobolectricTestRunner.class)
public class MsgListsTest {
  /**
   * Assigned by each test before the screen opens; down() stops it after the screen is destroyed.
   */
  StandInServer server;

  @After
  public void down() throws Exception {
    // screen is set only in openScreen, so every test must have opened the screen before this
    // runs.
    screen.pause().stop().destroy();
    server.stop();
  }

  /** The seed, with n system messages: the server pages them 10 at a time. */
  static File seed(int n) throws Exception {
    // Starts from the shared seed file and replaces only its systemMessages array; n = 12 gives
    // Notice 0 to Notice 11, which the server serves as a page of 10 and then a page of 2.
    JsonObject seed = JsonParser.parseString(Files.readString(new File(StandInServer.SEED).toPath())).getAsJsonObject();
    JsonArray msgs = new JsonArray();
    for (int i = 0; i < n; i++) {
      JsonObject m = new JsonObject();
      m.addProperty("title", "Notice " + i);
      m.addProperty("content", "Body " + i);
      msgs.add(m);
    }
    seed.add("systemMessages", msgs);
    // Each call writes a new temp file, so the shared seed itself is never changed.
    File file = File.createTempFile("seed", ".json");
    Files.writeString(file.toPath(), seed.toString());
    return file;
  }

  /** The dialog showing as the system tab first resumed, before any answer came. */
  Dialog first;

  /** The messages screen, opened the way the Mine tab opens it; returns its system tab. */
  MsgSystemFragment open() {
    return page(openScreen(), MsgSystemFragment.class);
  }

  /**
   * Returns the first fragment in the activity's manager that is an instance of type; the
   * AssertionError fails the test when the pager has not yet created that page.
   */
  static <T extends Fragment> T page(MsgActivity a, Class<T> type) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    throw new AssertionError("no " + type);
  }

  /**
   * Set by openScreen; down() takes it through pause, stop and destroy.
   */
  ActivityController<MsgActivity> screen;

  MsgActivity openScreen() {
    Application app = RuntimeEnvironment.getApplication();
    // Routing user/msg is recorded as a started activity; building from that recorded Intent gives
    // the screen the same extras it gets when the Mine tab opens it.
    Router.INSTANCE.open(app, Uri.parse("user/msg"), null);
    ActivityController<MsgActivity> c = screen = Robolectric.buildActivity(MsgActivity.class, shadowOf(app).getNextStartedActivity());
    // Registered before setup so the first resume of the system tab is seen; false limits the
    // callback to fragments held directly by the activity's manager.
    c.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
      @Override
      public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a dialog still showing at that moment is kept, so first stays null if no dialog was
        // up when the tab resumed.
        if (f instanceof MsgSystemFragment && d != null && d.isShowing()) first = d;
      }
    }, false);
    return c.setup().visible().get();
  }

  /** The text of the state view the screen shows, or null while its content shows. */
  static String state(MsgSystemFragment f) {
    StateLayout layout = f.getStateHelper().getLayout();
    // The last child is taken as the view on top; its text is the state's message.
    View top = layout.getChildAt(layout.getChildCount() - 1);
    return top instanceof SimpleStateView ? ((SimpleStateView) top).getVText().getText().toString() : null;
  }

  /** A finger drawn over v from y0 to y1; then the main looper runs for a second (animations, answers). */
  public static void drag(View v, int y0, int y1) {
    // All events share downTime t; the moves land every 20 ms, and the up lands at t + 220.
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
    for (int i = 1; i <= 10; i++) {
      // Ten evenly spaced steps: from 400 to 50, step i sits at 400 - 35*i, giving 365, 330 and so
      // on down to 50.
      v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, y0 + (y1 - y0) * i / 10, 0));
    }
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100, y1, 0));
    // idleFor advances the looper clock by one second, running the scroll, refresh animation and
    // network callbacks that fall due in that time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @Test
  public void loadsPageOneThenMoreAndAPullReloadsPageOne() throws Exception {
    server = LoggedIn.start(seed(12));
    MsgSystemFragment f = open();
    Dialog loading = first;
    // The loading dialog was up when the tab resumed, before the first page arrived.
    assertTrue(loading instanceof LoadingDialog);
    LoggedIn.await(() -> f.adapter.items.size() == 10);
    assertFalse(loading.isShowing());
    assertEquals(null, state(f));
    // State 0 is what the adapter holds after the first of the two pages, with a further page
    // still to come.
    assertEquals(0, f.adapter.loadState.state);

    RecyclerView list = f.getBinding().recyclerList;
    // An upward drag scrolls the list to its end, which asks for page two: 12 - 10 = 2 more
    // messages.
    drag(list, 400, 50);
    LoggedIn.await(() -> f.adapter.items.size() == 12);
    assertEquals(12, f.adapter.items.size());
    // With all 12 in, the adapter moves to state 2, since no page is left.
    assertEquals(2, f.adapter.loadState.state);

    list.scrollToPosition(0); // the rows fill more than the screen: back at the top, the pull refreshes
    shadowOf(Looper.getMainLooper()).idle();
    // Pulling the refresh layout down reloads from page one, so the list drops back to 10 and the
    // state returns to 0.
    drag(f.getBinding().refreshLayout, 50, 600);
    LoggedIn.await(() -> f.adapter.items.size() == 10);
    assertEquals(10, f.adapter.items.size());
    assertEquals(0, f.adapter.loadState.state);
  }

  @Test
  public void noMessagesShowTheEmptyRow() throws Exception {
    server = LoggedIn.start(seed(0));
    MsgSystemFragment f = open();
    // With zero messages the first page is empty, and the adapter goes to state 3, the state in
    // which the empty row shows.
    LoggedIn.await(() -> f.adapter.loadState.state == 3);
    assertEquals(3, f.adapter.loadState.state);
    assertTrue(Shown.waitFor(f.getBinding().recyclerList, f.getString(R.string.user_msg_no_content)) != null);
  }

  @Test
  public void aFailedLoadShowsTheErrorAndItsRetryLoadsAgain() throws Exception {
    server = LoggedIn.start(seed(3));
    // The logic address is closed before the screen opens, so the very first load fails.
    CacheSettings.INSTANCE.setLastLogic(StandIn.closedUrl());
    MsgSystemFragment f = open();
    LoggedIn.await(() -> f.getString(R.string.state_default_error).equals(state(f)));
    assertEquals(f.getString(R.string.state_default_error), state(f));

    CacheSettings.INSTANCE.setLastLogic(server.url());
    // its failed loads are counted: three make the next request fail (a new line is due)
    CdnRetryInterceptor.logicFailuresDefault = 0;
    StateLayout layout = f.getStateHelper().getLayout();
    ((SimpleStateView) layout.getChildAt(layout.getChildCount() - 1)).getVButton().performClick();
    LoggedIn.await(() -> f.adapter.items.size() == 3);
    assertEquals(3, f.adapter.items.size());
    assertEquals(null, state(f));
  }

  @Test
  public void aSelectedTabsLabelGrowsAndShrinksWhenTappedAgain() throws Exception {
    server = LoggedIn.start();
    MsgActivity a = (MsgActivity) open().requireActivity();
    TabLayout.Tab tab = a.getTabLayout().getTabAt(1);
    tab.select();
    // getTextSize is in pixels, and dividing by scaledDensity turns it into sp, so the selected
    // label measures 18sp.
    assertEquals(18f, TabTextSizer.findTabTextView(tab).getTextSize() / a.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    // Selecting the tab that is already selected counts as a reselect in TabLayout, which brings
    // the label back to 14sp.
    tab.select();
    assertEquals(14f, TabTextSizer.findTabTextView(tab).getTextSize() / a.getResources().getDisplayMetrics().scaledDensity, 0.01f);
  }

  /** Only an interactive message unread: 全部已读 shows on that tab, not on the system one, and reads it. */
  @Test
  public void readAllFollowsTheTabShown() throws Exception {
    // Seed 0 leaves the system tab with nothing unread.
    server = LoggedIn.start(seed(0));
    UserApi users = ServiceLocator.getService(UserApi.class);
    VodCommentApi comments = ServiceLocator.getService(VodCommentApi.class);
    // Posts a comment, replies to it from a second account, then switches the session again before
    // opening the screen; that reply is the one unread interactive message the test relies on.
    String mine = comments.postComment("101", "Mine", 0).execute().body().getData().getId();
    UserSession.setCurrentUser(users.loginAccount("tan", "tan123456").execute().body().getData());
    comments.postReply(mine, "0", "Reply", 0).execute();
    UserSession.setCurrentUser(users.loginAccount("wu", "wu123456").execute().body().getData());
    MsgActivity a = openScreen();
    View read = a.findViewById(R.id.btn_read);
    // the system tab shows first: nothing of it is unread
    LoggedIn.await(() -> read.getVisibility() == View.GONE);
    assertEquals(View.GONE, read.getVisibility());
    a.getTabLayout().getTabAt(1).select();
    LoggedIn.await(() -> read.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, read.getVisibility());
    read.performClick();
    LoggedIn.await(() -> read.getVisibility() == View.GONE);
    assertEquals(View.GONE, read.getVisibility());
    // Asks the server directly, so the read-all is checked on the server as well as on the button.
    assertEquals(0, ServiceLocator.getService(com.user.api.MessageApi.class).getUnreadCount().execute().body().getData().getInteractive());
  }

  @Test
  public void aFailedNextPageShowsTheReloadRowAndATapLoadsIt() throws Exception {
    server = LoggedIn.start();
    UserApi users = ServiceLocator.getService(UserApi.class);
    VodCommentApi comments = ServiceLocator.getService(VodCommentApi.class);
    String mine = comments.postComment("101", "Mine", 0).execute().body().getData().getId();
    UserSession.setCurrentUser(users.loginAccount("tan", "tan123456").execute().body().getData());
    // Twelve replies: the interactive tab's first page holds 10, leaving 2 for the next page.
    for (int i = 0; i < 12; i++) comments.postReply(mine, "0", "Reply " + i, 0).execute();
    UserSession.setCurrentUser(users.loginAccount("wu", "wu123456").execute().body().getData());
    MsgActivity a = openScreen();
    // The system tab's load is awaited first; it holds one message with the default seed.
    LoggedIn.await(() -> page(a, MsgSystemFragment.class).adapter.items.size() == 1);
    ((ViewPager2) a.findViewById(R.id.pager)).setCurrentItem(1, false);
    // The pager moves without a smooth scroll, and half a second of looper time lets it create the
    // interactive page.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    MsgInteractiveFragment f = page(a, MsgInteractiveFragment.class);
    LoggedIn.await(() -> f.msgAdapter.items.size() == 10);

    // At the last row, the upward drag below asks for the next page instead of scrolling.
    f.getBinding().recyclerList.scrollToPosition(f.msgAdapter.getItemCount() - 1); // the rows fill more than the screen: at their end
    shadowOf(Looper.getMainLooper()).idle();
    // The address is closed only after the first page is in, so only the next-page request fails.
    CacheSettings.INSTANCE.setLastLogic(StandIn.closedUrl());
    drag(f.getBinding().recyclerList, 400, 50);
    // State 4 goes with the failure row, which offers a reload.
    LoggedIn.await(() -> f.msgAdapter.loadState.state == 4);
    TextView reload = Shown.waitFor(f.getBinding().recyclerList, f.getString(R.string.common_presenter_reload));
    assertTrue(reload != null);

    CacheSettings.INSTANCE.setLastLogic(server.url());
    // With the address restored, the reload row asks for the missing page: 10 + 2 = 12, and the
    // state becomes 2 since no page is left.
    reload.performClick();
    LoggedIn.await(() -> f.msgAdapter.items.size() == 12);
    assertEquals(12, f.msgAdapter.items.size());
    assertEquals(2, f.msgAdapter.loadState.state);
  }

  /** Reading an interactive message refused (the account changed meanwhile): the server's tip shows. */
  @Test
  public void aRefusedMarkReadShowsTheTip() throws Exception {
    server = LoggedIn.start();
    UserApi users = ServiceLocator.getService(UserApi.class);
    VodCommentApi comments = ServiceLocator.getService(VodCommentApi.class);
    String mine = comments.postComment("101", "Mine", 0).execute().body().getData().getId();
    UserSession.setCurrentUser(users.loginAccount("tan", "tan123456").execute().body().getData());
    comments.postReply(mine, "0", "Reply", 0).execute();
    UserSession.setCurrentUser(users.loginAccount("wu", "wu123456").execute().body().getData());
    MsgActivity a = openScreen();
    LoggedIn.await(() -> page(a, MsgSystemFragment.class).adapter.items.size() == 1);
    ((ViewPager2) a.findViewById(R.id.pager)).setCurrentItem(1, false);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    MsgInteractiveFragment f = page(a, MsgInteractiveFragment.class);
    LoggedIn.await(() -> f.msgAdapter.items.size() == 1);
    // The session changes after the list has loaded, so the request to mark that message read is
    // made under another account and is refused.
    UserSession.setCurrentUser(users.loginAccount("tan", "tan123456").execute().body().getData());
    RecyclerView list = f.getBinding().recyclerList;
    // measure and a 1000x2000 layout give the list a child at position 0 without waiting for a
    // frame.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    // Tapping the row is what asks the server to mark the message read.
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    LoggedIn.await(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("消息不存在", ShadowToast.getTextOfLatestToast());
  }
}
