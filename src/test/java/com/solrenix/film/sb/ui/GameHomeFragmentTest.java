package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.ixleza.GameHomeFragment;
import com.pridalio.ToastUtil;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.Game;
import com.standin.server.StandInServer;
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
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    GameHomeFragment tab = new GameHomeFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    assertTrue(SbLogin.until(() -> tab.sectionAdapter.items.size() == 1));
    assertEquals("棋牌", ((Game) tab.sectionAdapter.items.get(0)).getHeader().getTitle());
    assertTrue(tab.getBinding().userText.getText().toString().startsWith("用户ID: "));

    ToastUtil.navigate(host, Uri.parse("sb/event?gameId=9001"), new Bundle());
    assertTrue(SbLogin.until(() -> shadowOf(host).peekNextStartedActivity() != null));
    Intent play = shadowOf(host).getNextStartedActivity();
    assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
    assertTrue(play.getStringExtra("url").endsWith("/sb/play?gameId=9001"));

    // The play screen floats an exit button over the game; it closes the screen.
    PlayActivity game = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    game.findViewById(R.id.fl_exit).performClick();
    assertTrue(game.isFinishing());
  }
}
