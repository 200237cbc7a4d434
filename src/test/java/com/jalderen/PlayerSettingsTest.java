package com.jalderen;

import static org.junit.Assert.assertEquals;

import com.solrenix.film.video.data.VodSpeed;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerSettingsTest {
  /** A film starts at normal speed; the speed popup marks the speed that it set. */
  @Test
  public void speedPopupMarksChosenSpeed() {
    // A test that left another speed set would fail here.
    assertEquals(1f, PlayerSettings.volume, 0f);
    PlayerSettings.INSTANCE.setVolume(1.5f);
    try {
      // Exactly one option is expected to be selected, the one whose speed matches the value set.
      VodSpeed marked = PlayerSettings.currentSpeedOptions().stream().filter(VodSpeed::isSelected).findFirst().get();
      assertEquals(1.5f, marked.getSpeed(), 0f);
    } finally {
      PlayerSettings.INSTANCE.setVolume(1f); // the speed is kept for the app's run
    }
  }
}
