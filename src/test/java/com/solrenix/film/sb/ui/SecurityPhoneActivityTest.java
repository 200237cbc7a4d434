package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.game.AppState;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecurityPhoneActivityTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = SbLogin.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /** A code sent to the bound phone, then a six-digit PIN on the setting screen, opens the screen that confirms it. */
  private SecurityConfirmActivity confirmScreen(String pin) throws Exception {
    SecurityPhoneActivity phone = Robolectric.buildActivity(SecurityPhoneActivity.class).setup().get();
    phone.getBinding().txtCountdown.performClick();
    assertTrue(SbLogin.until(() -> server.lastCode(SbLogin.PHONE) != null));
    phone.getBinding().txtInput.setText(server.lastCode(SbLogin.PHONE));
    phone.getBinding().btnConfirm.performClick();
    Intent next = shadowOf(phone).getNextStartedActivity();
    SecuritySettingActivity setting = Robolectric.buildActivity(SecuritySettingActivity.class, next).setup().get();
    setting.getBinding().txtInput.setText(pin);
    setting.getBinding().btnConfirm.performClick();
    next = shadowOf(setting).getNextStartedActivity();
    return Robolectric.buildActivity(SecurityConfirmActivity.class, next).setup().get();
  }

  /** The phone field shows the bound number that the code is sent to. */
  @Test
  public void showsTheBoundPhone() throws Exception {
    SecurityPhoneActivity phone = Robolectric.buildActivity(SecurityPhoneActivity.class).setup().get();
    java.lang.reflect.Field number = com.c.ui.tv.CamelTextView.class.getDeclaredField("secondaryText");
    number.setAccessible(true);
    assertEquals(SbLogin.PHONE, number.get(phone.getBinding().txtPhone));
  }

  /** The same six-digit PIN twice sets the security PIN. */
  @Test
  public void setsThePinWithAPhoneCode() throws Exception {
    SecurityConfirmActivity confirm = confirmScreen("123456");
    confirm.getBinding().inputText.setText("123456");
    confirm.getBinding().confirmButton.performClick();
    assertTrue(SbLogin.until(AppState::isSecurityCodeSet));
    assertEquals(true, confirm.isFinishing());
  }

  /** The confirm screen compares with the PIN typed before it, which its own input doesn't overwrite: another PIN is refused. */
  @Test
  public void anotherPinIsRefused() throws Exception {
    SecurityConfirmActivity confirm = confirmScreen("123456");
    confirm.getBinding().inputText.setText("246811");
    confirm.getBinding().confirmButton.performClick();
    SbLogin.until(() -> false, 10);
    assertEquals("安全码不一致", ShadowToast.getTextOfLatestToast());
    assertFalse(confirm.isFinishing());
    assertFalse(AppState.isSecurityCodeSet());
  }
}
