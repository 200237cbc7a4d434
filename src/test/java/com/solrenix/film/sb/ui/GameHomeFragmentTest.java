package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.ib2.ServiceLocator;
import com.ixleza.GameHomeFragment;
import com.lanlarix.UserSession;
import com.pridalio.ToastUtil;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.Game;
import com.standin.StandIn;
import com.video.Shown;
import com.standin.server.StandInServer;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameHomeFragmentTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = SbLogin.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /** The game tab lists the server's games for the signed-in user; a game's event route opens it in the play screen, left by its floating exit button. */
  @Test
  public void listsGamesAndPlaysOne() throws Exception {
    // A bare FragmentActivity hosts the fragment apart from the main screen. commitNow creates its
    // view before the polling starts.
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    GameHomeFragment tab = new GameHomeFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    // The seed holds one game category, so one section is expected.
    assertTrue(SbLogin.until(() -> tab.sectionAdapter.items.size() == 1));
    assertEquals("棋牌", ((Game) tab.sectionAdapter.items.get(0)).getHeader().getTitle());
    assertNotNull(Shown.waitFor(tab.requireView(), "棋牌")); // the section shows, not the loading state
    android.view.View row = tab.getBinding().rightList.getLayoutManager().findViewByPosition(0);
    // The first row must have a nonzero height and end within rightList's height. This shows that
    // the header leaves room for the row.
    assertTrue(row != null && row.getHeight() > 0 && row.getBottom() <= tab.getBinding().rightList.getHeight()); // the game row has room under the header
    assertTrue(tab.getBinding().userText.getText().toString().startsWith("用户ID: "));

    // The route's start intent appears on the host later. It is polled with peek, which does not
    // consume it, before getNextStartedActivity takes it.
    ToastUtil.navigate(host, Uri.parse("sb/event?gameId=9001"), new Bundle());
    assertTrue(SbLogin.until(() -> shadowOf(host).peekNextStartedActivity() != null));
    Intent play = shadowOf(host).getNextStartedActivity();
    assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
    // The play screen receives the game's play URL, ending in the requested gameId 9001.
    assertTrue(play.getStringExtra("url").endsWith("/sb/play?gameId=9001"));

    // The play screen floats an exit button over the game; it closes the screen.
    PlayActivity game = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
    // Idling lets the play screen finish its posted setup before the exit button is clicked.
    shadowOf(Looper.getMainLooper()).idle();
    game.findViewById(R.id.fl_exit).performClick();
    assertTrue(game.isFinishing());
  }

  /** A visitor's pull on the game tab reloads its categories: a game the server added since shows as a new row. */
  @Test
  public void pullToRefreshShowsTheServersNewGame() throws Exception {
    // a visitor (no phone sign-in): the tab asks for the games alone
    UserSession.setCurrentUser(ServiceLocator.getService(com.app.api.UserApi.class).registerAnonymous().execute().body().getData());
    // The session's user is replaced by a newly registered anonymous user before the fragment is
    // created, so its first load is made as a visitor.
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    GameHomeFragment tab = new GameHomeFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    assertTrue(SbLogin.until(() -> tab.gameAdapter.items.size() == 1));

    String seed = Files.readString(Path.of(StandInServer.SEED));
    java.io.File more = java.io.File.createTempFile("seed", ".json");
    more.deleteOnExit();
    // The new game "g2" is inserted by replacing the text that opens the games array, so this
    // depends on the seed's exact spacing. If that text differs, nothing is inserted and the count
    // never reaches 2.
    Files.writeString(more.toPath(), seed.replace("\"games\": [", "\"games\": [{\"id\": \"g2\", \"title\": \"电子\", \"items\": []}, "));
    server.stop();
    server = StandIn.start(more);
    // autoRefresh starts the same reload as a pull. g2 comes first because it was inserted ahead
    // of g1 in the edited seed.
    tab.getBinding().refreshLayout.autoRefresh();
    assertTrue(SbLogin.until(() -> tab.gameAdapter.items.size() == 2));
    assertEquals("g2", ((Game) tab.gameAdapter.items.get(0)).getId());
    assertEquals("g1", ((Game) tab.gameAdapter.items.get(1)).getId());
    assertNotNull(Shown.waitFor(tab.getBinding().refreshLayout, "电子")); // the pulled view shows the new row
  }

  /** Once a scroll of the game sections settles, the category highlight moves to the top section's category. */
  @Test
  public void scrollingTheSectionsHighlightsTheirCategory() throws Exception {
    String seed = Files.readString(Path.of(StandInServer.SEED));
    java.io.File more = java.io.File.createTempFile("seed", ".json");
    more.deleteOnExit();
    String games = "";
    // Adds entries g2 to g30 ahead of the seed's own game, 29 of them, making 30 sections, more
    // than fit on screen.
    for (int i = 2; i <= 30; i++) games += "{\"id\": \"g" + i + "\", \"title\": \"g" + i + "\", \"items\": []}, ";
    Files.writeString(more.toPath(), seed.replace("\"games\": [", "\"games\": [" + games));
    server.stop();
    server = SbLogin.start(more);
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    GameHomeFragment tab = new GameHomeFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    assertTrue(SbLogin.until(() -> tab.sectionAdapter.items.size() == 30));
    // The smooth scroll moves over many frames, so the poll waits until the first visible section
    // is past 0 and the category at the same index in gameAdapter is selected. This relies on both
    // adapters keeping the same order.
    tab.getBinding().rightList.smoothScrollToPosition(29);
    androidx.recyclerview.widget.LinearLayoutManager sections = (androidx.recyclerview.widget.LinearLayoutManager) tab.getBinding().rightList.getLayoutManager();
    assertTrue(SbLogin.until(() -> sections.findFirstVisibleItemPosition() > 0 && ((Game) tab.gameAdapter.items.get(sections.findFirstVisibleItemPosition())).getSelected()));
    // The highlight has moved away from the first category.
    assertFalse(((Game) tab.gameAdapter.items.get(0)).getSelected());
  }
}
