package com.solrenix.film.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.content.Intent;
import android.net.Uri;
import com.app.router.Router;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.user.account.ui.LoginMailFragment;
import com.user.account.ui.LoginPhoneFragment;
import com.user.account.ui.MineFragment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import androidx.recyclerview.widget.RecyclerView;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.UserAvatar;
import com.user.account.ui.MsgSystemFragment;
import com.user.account.ui.ActivityHolder;
import com.lanlarix.UserSession;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Account jobs of the user module against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
    // Robolectric's active network is not validated, which the app's API client reads as offline.
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    // The capabilities are attached to the active network, the one the API client's check looks
    // up.
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /**
   * Polls at most 100 times, idling the main looper and sleeping 50 ms each time, so about five
   * seconds in all. It returns quietly whether or not the condition came true, so callers assert
   * afterwards. The last idle runs whatever the final answer posted.
   */
  static void until(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Fills the account and the same password twice, then waits for the screen to finish, which
   * marks a successful registration. The activity is returned even if that wait ran out, and the
   * session now holds the new user.
   */
  static RegActivity register(String account, String password) throws InterruptedException {
    RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
    reg.getViewBinding().txtAccount.setText(account);
    reg.getViewBinding().txtPwd.setText(password);
    reg.getViewBinding().txtPwd2.setText(password);
    reg.getViewBinding().btnConfirm.performClick();
    until(reg::isFinishing);
    return reg;
  }

  /** A user's tap: only an enabled button takes it. */
  static void tap(View button) {
    // View.performClick fires the listener even on a disabled view, so this assertion is what
    // makes the tap behave like a user's.
    assertTrue(button.isEnabled());
    button.performClick();
  }

  /**
   * Opens the login screen, fills the password page and waits for it to finish. Callers check
   * isFinishing to learn whether the login went through.
   */
  static LoginActivity login(String account, String password) throws InterruptedException {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // Idling first lets the login screen attach its password page; otherwise page returns null.
    shadowOf(Looper.getMainLooper()).idle();
    ActivityHolder page = page(login, ActivityHolder.class);
    page.getBinding().txtAccount.setText(account);
    page.getBinding().txtPwd.setText(password);
    page.getBinding().btnConfirm.performClick();
    until(login::isFinishing);
    return login;
  }

  @Test
  public void registerLogOutAndLogInAgain() throws Exception {
    register("alice", "secret1");
    // The token is kept so the logout can be shown to replace it.
    String token = UserSession.getToken();
    assertEquals("alice", UserSession.currentUser.getBindAccount());

    UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    assertEquals("alice", info.getBinding().userText.getText().toString());
    info.getBinding().logoutButton.performClick();
    until(info::isFinishing);
    // After logout the session holds a different user with no bound account, hence the empty
    // string and the new token.
    assertEquals("", UserSession.currentUser.getBindAccount());
    assertNotEquals(token, UserSession.getToken());

    assertTrue(login("alice", "secret1").isFinishing());
    // The bound account comes back from the server with the new login.
    assertEquals("alice", UserSession.currentUser.getBindAccount());
  }

  @Test
  public void nicknameIsStoredOnTheServer() throws Exception {
    register("bob", "secret1");
    NicknameActivity nick = Robolectric.buildActivity(NicknameActivity.class).setup().get();
    nick.getViewBinding().nicknameInput.setText("Bobby");
    nick.getViewBinding().confirmButton.performClick();
    // Finishing is how the nickname screen signals that the server accepted the edit.
    until(nick::isFinishing);
    UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    assertEquals("Bobby", info.getBinding().nicknameText.getText().toString());
    // the edit carried the session's token (the server refuses it without one); the next login reads it back
    info.logout();
    until(info::isFinishing);
    login("bob", "secret1");
    // The nickname read here comes from the login's answer, not from the earlier screen.
    assertEquals("Bobby", UserSession.currentUser.getNickname());
  }

  @Test
  public void avatarChoiceIsStoredOnTheServer() throws Exception {
    register("carol", "secret1");
    AvatarActivity avatar = Robolectric.buildActivity(AvatarActivity.class).setup().get();
    // The avatar choices are loaded from the server; three are expected.
    until(() -> avatar.getAvatarAdapter().items.size() == 3);
    RecyclerView list = avatar.findViewById(R.id.list);
    list.measure(0, 0);
    list.layout(0, 0, 1000, 1000);
    // Position 2 is the third avatar, which the session then stores as "img/avatar3.png".
    list.findViewHolderForAdapterPosition(2).itemView.performClick();
    avatar.findViewById(R.id.btn_update).performClick();
    until(avatar::isFinishing);
    assertEquals("img/avatar3.png", UserSession.currentUser.getAvatarPath());
    AvatarActivity again = Robolectric.buildActivity(AvatarActivity.class).setup().get();
    until(() -> again.getAvatarAdapter().items.size() == 3);
    // A new screen marks the stored choice as selected, showing it was read back rather than kept
    // in the old screen.
    assertTrue(((UserAvatar) again.getAvatarAdapter().items.get(2)).isSelected());
  }

  @Test
  public void messagesListTheServersSystemMessages() throws Exception {
    register("dave", "secret1");
    MsgActivity msg = Robolectric.buildActivity(MsgActivity.class).setup().get();
    // The fragment may not be attached yet, so both the null check and the item count are needed.
    until(() -> msgSystem(msg) != null && msgSystem(msg).adapter.getItemCount() > 0);
    RecyclerView list = msgSystem(msg).getBinding().recyclerList;
    list.measure(0, 0);
    list.layout(0, 0, 1000, 1000);
    // The idle lets the laid-out holders bind their data before their text is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView).contains("Welcome to the stand-in server."));
  }

  static MsgSystemFragment msgSystem(MsgActivity msg) {
    return page(msg, MsgSystemFragment.class);
  }

  /**
   * Returns the first fragment of the given type among the activity's top-level support fragments,
   * or null; nested child fragments are not searched.
   */
  static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    return null;
  }

  /**
   * Walks the view tree depth first. A TextView, which includes buttons and edit fields, gives its
   * text plus a newline; a group gives its children's texts in order; any other view gives "". For
   * example, a row holding TextView "a" and a layout holding TextView "b" yields "a\nb\n".
   */
  static String texts(View v) {
    if (v instanceof TextView) return ((TextView) v).getText() + "\n";
    StringBuilder out = new StringBuilder();
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
    }
    return out.toString();
  }

  /** A refusal is an answer, not a line failure: after four wrong passwords no line dialog opens and the right one logs in. */
  @Test
  public void wrongPasswordShowsTheServersError() throws Exception {
    register("erin", "secret1");
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ActivityHolder page = page(login, ActivityHolder.class);
    page.getBinding().txtAccount.setText("erin");
    // Four wrong passwords, then the right one, all on the same screen.
    for (String password : new String[] {"secret2", "secret3", "secret4", "secret5", "secret1"}) {
      // Resetting the toasts each round makes the wait below see only this round's answer.
      ShadowToast.reset();
      page.getBinding().txtPwd.setText(password);
      page.getBinding().btnConfirm.performClick();
      until(() -> ShadowToast.getTextOfLatestToast() != null);
      // Only the refused passwords' toasts are checked; for the right one the test checks only
      // that the screen finishes.
      if (!password.equals("secret1")) assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
    // No dialog was shown in any of the five attempts, so the refusals were handled as answers
    // rather than as failed requests.
    assertNull(ShadowDialog.getLatestDialog());
    assertTrue(login.isFinishing());
  }

  @Test
  public void phoneCodeLogsIn() throws Exception {
    // The "tab" extra makes the login screen open on its phone page.
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
        new Intent().putExtra("tab", "phone")).setup().get();
    // The phone page attaches after the screen is set up, so the test waits for it.
    until(() -> page(login, LoginPhoneFragment.class) != null);
    LoginPhoneFragment phone = page(login, LoginPhoneFragment.class);
    phone.getBinding().phoneInput.setText("13800138000");
    tap(phone.getBinding().sendCodeButton);
    // the confirm button is enabled again when the code request's answer arrives
    until(() -> server.lastCode("13800138000") != null && phone.getBinding().confirmButton.isEnabled());
    // The code is read from the server's record, as a user would read it from an SMS.
    phone.getBinding().codeInput.setText(server.lastCode("13800138000"));
    tap(phone.getBinding().confirmButton);
    until(login::isFinishing);
    // The phone login leaves the current user bound to that phone.
    assertEquals("13800138000", UserSession.currentUser.getBindPhone());
  }

  @Test
  public void emailCodeLogsIn() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
        new Intent().putExtra("tab", "email")).setup().get();
    until(() -> page(login, LoginMailFragment.class) != null);
    LoginMailFragment mail = page(login, LoginMailFragment.class);
    mail.getBinding().mailInput.setText("fay@example.com");
    // A plain performClick is used here, so the send link's enabled state is not checked.
    mail.getBinding().sendTextView.performClick();
    until(() -> server.lastCode("fay@example.com") != null);
    mail.getBinding().codeInput.setText(server.lastCode("fay@example.com"));
    mail.getBinding().confirmButton.performClick();
    until(login::isFinishing);
    assertEquals("fay@example.com", UserSession.currentUser.getBindEmail());
  }

  @Test
  public void mineTabShowsTheUser() throws Exception {
    register("gus", "secret1");
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MineFragment mine = new MineFragment();
    // commitNow attaches the fragment at once, so its binding can be read on the next line.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
    // The nickname the server gave the new user at registration is the one the Mine tab should
    // show.
    String nickname = UserSession.currentUser.getNickname();
    until(() -> nickname.equals(mine.getBinding().txtUser.getText().toString()));
    assertEquals(nickname, mine.getBinding().txtUser.getText().toString());
  }

  /** A visitor (a token, no login) sees "尚未登陆" on the Mine tab, and a tap on it opens the login screen. */
  @Test
  public void visitorsTapOnTheNameOpensLogin() throws Exception {
    // A visitor is made through the API and made current: a user with a token but no login.
    UserSession.setCurrentUser(com.ib2.ServiceLocator.getService(com.app.api.UserApi.class).registerAnonymous().execute().body().getData());
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MineFragment mine = new MineFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
    // The visitor text is checked straight after commitNow, with no wait for the server.
    assertEquals("尚未登陆", mine.getBinding().txtUser.getText().toString());
    mine.getBinding().txtUser.performClick();
    // The idle runs the work the tap posted before the started activity is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void changedPasswordLogsIn() throws Exception {
    register("hal", "secret1");
    ModPwdActivity pwd = Robolectric.buildActivity(ModPwdActivity.class).setup().get();
    pwd.getBinding().oldPasswordInput.setText("secret1");
    pwd.getBinding().newPasswordInput.setText("secret2");
    pwd.getBinding().passwordConfirmInput.setText("secret2");
    pwd.getBinding().confirmButton.performClick();
    // The screen finishes once the server accepts the change, and then only the new password logs
    // in.
    until(pwd::isFinishing);
    assertTrue(login("hal", "secret2").isFinishing());
  }

  @Test
  public void boundPhoneResetsThePassword() throws Exception {
    register("ivy", "secret1");
    BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
    bind.getBinding().phoneInput.setText("13900139000");
    bind.getBinding().sendTextView.performClick();
    // The confirm button must be enabled again before the tap below asserts it.
    until(() -> server.lastCode("13900139000") != null && bind.getBinding().confirmButton.isEnabled());
    bind.getBinding().codeInput.setText(server.lastCode("13900139000"));
    tap(bind.getBinding().confirmButton);
    // The wait is for the session to show the bound phone, which happens once the bind's answer
    // arrives.
    until(() -> "13900139000".equals(UserSession.currentUser.getBindPhone()));
    assertEquals("13900139000", UserSession.currentUser.getBindPhone());
    // the bind-success dialog's button closes the screen
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The idle runs the dialog button's work, which finishes the screen.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(bind.isFinishing());

    ModPwdPhoneActivity pwd = Robolectric.buildActivity(ModPwdPhoneActivity.class).setup().get();
    // No phone is typed: the code goes to the phone bound above.
    pwd.getBinding().sendButton.performClick();
    until(() -> server.lastCode("13900139000") != null);
    pwd.getBinding().codeInput.setText(server.lastCode("13900139000"));
    pwd.getBinding().newPasswordInput.setText("secret3");
    pwd.getBinding().confirmPasswordInput.setText("secret3");
    pwd.getBinding().confirmButton.performClick();
    until(pwd::isFinishing);
    // Logging in with the new password shows the reset reached the server.
    assertTrue(login("ivy", "secret3").isFinishing());
  }

  /** An email bound from the account is stored, and the success dialog's button closes the screen. */
  @Test
  public void bindEmailStoresIt() throws Exception {
    register("kim", "secret1");
    BindEmailActivity bind = Robolectric.buildActivity(BindEmailActivity.class).setup().get();
    bind.getBinding().txtEmail.setText("kim@example.com");
    bind.getBinding().btnSend.performClick();
    until(() -> server.lastCode("kim@example.com") != null);
    bind.getBinding().txtCode.setText(server.lastCode("kim@example.com"));
    // A plain performClick is used, with no check that the button is enabled.
    bind.getBinding().btnConfirm.performClick();
    // The session shows the bound email once the bind's answer arrives.
    until(() -> "kim@example.com".equals(UserSession.currentUser.getBindEmail()));
    assertEquals("kim@example.com", UserSession.currentUser.getBindEmail());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The success dialog's button has closed the bind screen.
    assertTrue(bind.isFinishing());
  }

  @Test
  public void forgetBindsAnEmailThatResetsThePassword() throws Exception {
    register("jan", "secret1");
    ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
    forget.getBinding().txtEmail.setText("jan@example.com");
    // The forget screen sends its code to the email that is typed in, and the test reads that code
    // from the server.
    forget.getBinding().btnSend.performClick();
    until(() -> server.lastCode("jan@example.com") != null);
    forget.getBinding().txtCode.setText(server.lastCode("jan@example.com"));
    forget.getBinding().btnConfirm.performClick();
    until(() -> "jan@example.com".equals(UserSession.currentUser.getBindEmail()));
    assertEquals("jan@example.com", UserSession.currentUser.getBindEmail());
    // the bind-success dialog's button closes the screen
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The forget screen closes only after its success dialog is confirmed.
    assertTrue(forget.isFinishing());

    ModPwdEmailActivity pwd = Robolectric.buildActivity(ModPwdEmailActivity.class).setup().get();
    // No address is typed: the code goes to the email the forget screen bound.
    pwd.getBinding().btnSend.performClick();
    until(() -> server.lastCode("jan@example.com") != null);
    pwd.getBinding().txtCode.setText(server.lastCode("jan@example.com"));
    // a short password is refused before the code is spent, so the same code then takes a good one
    pwd.getBinding().pwdNew.setText("abc");
    pwd.getBinding().pwdConfirm.setText("abc");
    pwd.getBinding().btnConfirm.performClick();
    // The refusal comes from the screen's own length check: "abc" is 3 characters, under the 6 the
    // toast names.
    until(() -> "密码至少6位".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("密码至少6位", ShadowToast.getTextOfLatestToast());
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the button takes one tap a second
    pwd.getBinding().pwdNew.setText("secret4");
    pwd.getBinding().pwdConfirm.setText("secret4");
    pwd.getBinding().btnConfirm.performClick();
    until(pwd::isFinishing);
    // Only "secret4" can log in if the first code was still good for the second try.
    assertTrue(login("jan", "secret4").isFinishing());
  }

  @Test
  public void redeemCodeGivesVip() throws Exception {
    register("kim", "secret1");
    RedeemCodeActivity redeem = Robolectric.buildActivity(RedeemCodeActivity.class).setup().get();
    // The server is expected to accept "VIP30" and turn on VIP for the current user.
    redeem.getViewBinding().txtCode.setText("VIP30");
    redeem.getViewBinding().btnConfirm.performClick();
    until(redeem::isFinishing);
    // The session's VIP state is read after the screen finishes, so it must be updated from the
    // server's answer.
    assertTrue(UserSession.isVipActive());
  }

  @Test
  public void tvLoginCodeIsAccepted() throws Exception {
    register("leo", "secret1");
    LoginCodeActivity tv = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
    // No button is pressed: entering the code is enough for the screen to submit it and finish.
    tv.getBinding().txtInput.setText("TV1234");
    until(tv::isFinishing);
    assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void inviteShowsTheUsersCode() throws Exception {
    register("max", "secret1");
    TgActivity tg = Robolectric.buildActivity(TgActivity.class).setup().get();
    // The invite page shows the code held in the session, perhaps inside longer text, hence
    // contains.
    assertTrue(tg.getViewBinding().txtCode.getText().toString().contains(UserSession.currentUser.getInviteCode()));
  }

  @Test
  public void savingTheInviteAsksForStorageFirst() throws Exception {
    register("ola", "secret1");
    TgActivity tg = Robolectric.buildActivity(TgActivity.class).setup().get();
    // Saving first shows an explaining dialog; only its positive button asks for the permission.
    tg.getViewBinding().btnSave.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.PermissionsRequest asked = shadowOf(tg).getLastRequestedPermission();
    // The request must cover exactly the activity's permissions list, in the same order.
    assertEquals(tg.permissions, java.util.Arrays.asList(asked.requestedPermissions));
    // The permission is granted at the application level so that later permission checks agree
    // with the result passed next.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
    // Robolectric does not answer permission requests itself, so the test delivers the grant to
    // the activity by hand.
    tg.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(tg.getString(R.string.user_tg_permission_success), ShadowToast.getTextOfLatestToast());
  }

  /** Refused, the save explains why and its confirm opens the system page that grants the permission. */
  @Test
  public void refusedStorageLeadsToItsSettingsPage() throws Exception {
    register("ida", "secret1");
    TgActivity tg = Robolectric.buildActivity(TgActivity.class).setup().get();
    tg.getViewBinding().btnSave.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.PermissionsRequest asked = shadowOf(tg).getLastRequestedPermission();
    // A denied result makes the screen show a second dialog explaining the refusal.
    tg.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(tg).clearNextStartedActivities(); // the permission prompt itself
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The confirm opens the all-files-access settings page, identified only by the intent's
    // action.
    assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(tg).getNextStartedActivity().getAction());
  }

  @Test
  public void visitorBindsAnAccountAndLogsInWithIt() throws Exception {
    // a visitor, as the app signs one up
    UserSession.setCurrentUser(com.ib2.ServiceLocator.getService(com.app.api.UserApi.class).registerAnonymous().execute().body().getData());
    // The route is opened through the router against the application, and the intent it starts is
    // captured to build the screen, so the routing is tested as well.
    Router.INSTANCE.open(RuntimeEnvironment.getApplication(), Uri.parse("user/account"), null);
    AccountActivity bind = Robolectric.buildActivity(AccountActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    bind.getBinding().txtAccount.setText("pat");
    bind.getBinding().pwdNew.setText("secret1");
    bind.getBinding().pwdConfirm.setText("secret1");
    bind.getBinding().btnConfirm.performClick();
    until(bind::isFinishing);
    // The toast confirms the bind, and the confirm button is enabled again for any later tap.
    assertEquals("账号绑定成功", ShadowToast.getTextOfLatestToast());
    assertTrue(bind.getBinding().btnConfirm.isEnabled());
    // The visitor session now carries the bound account, and a password login with it succeeds.
    assertEquals("pat", UserSession.currentUser.getBindAccount());
    assertTrue(login("pat", "secret1").isFinishing());
  }

  @Test
  public void appCenterListsTheServersApps() throws Exception {
    AppCenterActivity apps = Robolectric.buildActivity(AppCenterActivity.class).setup().get();
    RecyclerView list = apps.getBinding().recyclerView;
    // Apps are counted before layout because the adapter fills from a server answer.
    until(() -> list.getAdapter().getItemCount() > 0);
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    shadowOf(Looper.getMainLooper()).idle();
    String shown = texts(list);
    // The flattened text is the failure message, so a failing run shows what was on screen.
    assertTrue(shown, shown.contains("推荐应用") && shown.contains("Notes"));
  }

  @Test
  public void accelerateByOpeningAnApp() throws Exception {
    register("ned", "secret1");
    AccelerateActivity acc = Robolectric.buildActivity(AccelerateActivity.class).setup().get();
    RecyclerView list = acc.getBinding().list;
    until(() -> list.getAdapter().getItemCount() > 0);
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    shadowOf(Looper.getMainLooper()).idle();
    // Each row of the outer list holds its own inner list, and the first row's inner list is
    // tapped.
    RecyclerView apps = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
    // The inner list also needs measuring and layout before its holders exist.
    apps.measure(0, 0);
    apps.layout(0, 0, 1000, 1000);
    shadowOf(Looper.getMainLooper()).idle();
    apps.findViewHolderForAdapterPosition(0).itemView.performClick();
    // The sign-in is stored once the server answers, which the session getter then reports.
    until(UserSession.currentUser::getHasAccelerate);
    assertTrue(UserSession.currentUser.getHasAccelerate());
  }

  /** The start button's countdown: once it has run out, the sign-in is stored and the end button shows. */
  @Test
  public void accelerateByWaitingOutTheCountdown() throws Exception {
    register("nia", "secret1");
    AccelerateActivity acc = Robolectric.buildActivity(AccelerateActivity.class).setup().get();
    until(() -> acc.getBinding().list.getAdapter().getItemCount() > 0);
    // The start button begins a five-second countdown, shown in the time text.
    acc.getBinding().btnStart.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("5s后完成签到", acc.getBinding().txtTime.getText().toString());
    // Nothing is stored while the countdown runs.
    assertFalse(UserSession.currentUser.getHasAccelerate());
    // idleFor moves the main looper's clock ahead, so the five seconds pass at once.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
    // After the countdown the sign-in goes to the server; the end button shows once the answer
    // arrives.
    until(() -> acc.getBinding().btnEnd.getVisibility() == View.VISIBLE);
    assertTrue(UserSession.currentUser.getHasAccelerate());
    assertEquals(View.VISIBLE, acc.getBinding().btnEnd.getVisibility());
  }

  @Test
  public void registerStopsOnAMismatchedConfirmation() throws Exception {
    RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
    reg.getViewBinding().txtAccount.setText("olga");
    reg.getViewBinding().txtPwd.setText("secret1");
    reg.getViewBinding().txtPwd2.setText("secret9");
    // The mismatch is caught before any request, so one idle is enough to see its toast.
    reg.getViewBinding().btnConfirm.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The screen stays open, and the toast names the mismatched confirmation.
    assertFalse(reg.isFinishing());
    assertEquals(reg.getString(R.string.user_toast_confirm_pwd_error), ShadowToast.getTextOfLatestToast());
  }
}
