/*
 * Robolectric tests of the launch path and the login screen, each run against a BackendServer that
 * is started before and stopped after every test. Launch tests build WelcomeActivity and then
 * check the next started activity, the first-run dialog, the shared preferences that were saved
 * (first-run flag, API URL, unique id, load data) and the address lookups the server saw. Login
 * tests cache a protocol ArticleVo, open LoginActivity through ARouter, and check the agreement
 * text, its two links, the checkbox rule and the stored user id.
 */
package com.bravolin.videthe;

import static testsupport.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravolin.videthe.activity.LoginActivity;
import com.bravolin.videthe.activity.MainActivity;
import com.bravolin.videthe.activity.ProtocolActivity;
import com.bravolin.videthe.activity.WelcomeActivity;
import com.yy.base.Constant;
import com.yy.base.entity.ArticleVo;
import com.yy.base.net.UrlValueUtils;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Ui;
import testsupport.Backend;

/** The launch through the stand-in server, and login. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  /**
   * A fresh server for each test, so its recorded lookups and failure settings do not carry over.
   */
  private BackendServer server;

  @Before
  public void startServer() {
    server = Backend.start();
  }

  @After
  public void stopServer() {
    // Running this in @After stops the server even when a test fails.
    server.stop();
  }

  private static void launch() {
    Ui.routes();
    // setup() runs the activity through create, start and resume, so the welcome logic runs.
    Robolectric.buildActivity(WelcomeActivity.class).setup();
  }

  private static Dialog awaitDialog() {
    // The dialog may appear only after background work, so this polls until it exists.
    Ui.until(() -> ShadowDialog.getLatestDialog() != null);
    return ShadowDialog.getLatestDialog();
  }

  private static String text(Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  private static long uniqueId() {
    // Reads the same preferences file and key that the tests write with saveSPLong.
    return SharedPreferencesUtil.getSPLong("UniquedId", "uuid");
  }

  @Test
  public void firstLaunchAgreedEndsOnLogin() {
    launch();
    Dialog dialog = awaitDialog();
    assertEquals("用户协议和隐私政策", text(dialog, R.id.pp_title));
    assertTrue(text(dialog, R.id.pp_content).startsWith("欢迎使用视频编辑。使用前请阅读《用户协议》"));
    assertEquals("不同意", text(dialog, R.id.pp_dismiss));
    assertEquals("同意", text(dialog, R.id.pp_confirm));

    dialog.findViewById(R.id.pp_confirm).performClick();
    Intent next = Ui.awaitNext();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertFalse(AppUtil.isFirst());
    // A first launch that is agreed to saves the server's address. The id and the load-data JSON
    // must both carry 10001.
    assertEquals(server.apiUrl(), UrlValueUtils.getApiUrl());
    assertEquals(10001, uniqueId());
    assertEquals("{\"uniqueId\":10001}", SharedPreferencesUtil.getSPString("LoadData", "loadData"));
  }

  @Test
  public void firstLaunchRefusedStays() throws InterruptedException {
    launch();
    Dialog dialog = awaitDialog();
    dialog.findViewById(R.id.pp_dismiss).performClick();
    // The sleep followed by idle lets delayed work run before the test checks that nothing was
    // started.
    Thread.sleep(300);
    Ui.idle();
    assertFalse(dialog.isShowing());
    assertNull(Ui.next());
    assertTrue(AppUtil.isFirst());
    // Refusing the dialog must not reach the server for an address.
    assertTrue(server.lookups().isEmpty());
  }

  @Test
  public void laterLaunchesSkipTheDialogAndKeepTheId() {
    // With the first-run flag cleared and an id of 777 already stored, the launch skips the dialog
    // and must keep that id.
    AppUtil.saveFirst(false);
    SharedPreferencesUtil.saveSPLong("UniquedId", "uuid", 777L);
    launch();
    assertEquals(LoginActivity.class.getName(), Ui.awaitNext().getComponent().getClassName());
    assertNull(ShadowDialog.getLatestDialog());
    assertEquals(777, uniqueId());

    // The second launch, now with the login flag set, goes to MainActivity instead of
    // LoginActivity.
    SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
    launch();
    assertEquals(MainActivity.class.getName(), Ui.awaitNext().getComponent().getClassName());
  }

  @Test
  public void failedLoadResolvesTheAddressAgain() {
    AppUtil.saveFirst(false);
    // Port 1 on the local host cannot be reached, so the load fails. The launch must look the
    // address up again and end up with the server's URL.
    UrlValueUtils.setApiUrl("http://127.0.0.1:1/");
    launch();
    assertEquals(LoginActivity.class.getName(), Ui.awaitNext().getComponent().getClassName());
    assertFalse(server.lookups().isEmpty());
    assertEquals(server.apiUrl(), UrlValueUtils.getApiUrl());
  }

  @Test
  public void launchSaysSoWhenNoAddressCanBeHad() {
    AppUtil.saveFirst(false);
    // With address lookups failing, the launch cannot get an address and must show the toast
    // checked below without starting anything.
    server.failLookups(100);
    launch();
    Ui.until(() -> "网络连接失败，请检查网络后重试".equals(ShadowToast.getTextOfLatestToast()));
    assertNull(Ui.next());
  }

  private static LoginActivity login() {
    return Ui.open(ARouter.getInstance().build(Constant.APP_LOGIN), LoginActivity.class);
  }

  private static void cacheProtocol(String pactTipTitle) {
    ArticleVo cached = new ArticleVo();
    cached.setPactTipTitle(pactTipTitle);
    AppUtil.saveProtocolVo(cached);
  }

  @Test
  public void loginShowsTheServersProtocolAndOpensMain() {
    // The cached title differs from the agreement text asserted below, so the shown text cannot
    // come from the cache.
    cacheProtocol("cached");
    UrlValueUtils.setApiUrl(server.apiUrl());
    LoginActivity login = login();
    TextView agreement = login.findViewById(R.id.rwAgreement);
    assertEquals("用户协议和隐私政策", text(awaitDialog(), R.id.pp_title));
    assertEquals("我已阅读并同意《用户协议》和《隐私政策》", agreement.getText().toString());
    Spanned spanned = (Spanned) agreement.getText();
    ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
    assertEquals(2, links.length);
    // The second link opens ProtocolActivity with the PRIVACY type.
    links[1].onClick(agreement);
    Intent privacy = Ui.next();
    assertEquals(ProtocolActivity.class.getName(), privacy.getComponent().getClassName());
    assertEquals(ProtocolActivity.PRIVACY, privacy.getIntExtra(ProtocolActivity.PROTOCOL_TYPE, 0));

    ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
    // The box is ticked first, so this click logs in, opens MainActivity and finishes the login
    // screen.
    click(login.findViewById(R.id.loginBtn));
    assertEquals(MainActivity.class.getName(), Ui.next().getComponent().getClassName());
    assertTrue(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
    assertTrue(login.isFinishing());
  }

  @Test
  public void loginNeedsTheBoxAndKeepsOrMakesTheUserId() {
    cacheProtocol("我已阅读并同意<a href=\"agreement\">《用户协议》</a>");
    LoginActivity login = login();
    click(login.findViewById(R.id.loginBtn));
    // When the box is unticked, a toast is shown and no activity is started.
    assertEquals("请勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
    assertNull(Ui.next());

    ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
    click(login.findViewById(R.id.loginBtn));
    assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("UserId", Context.MODE_PRIVATE).contains("userId"));
    long made = SharedPreferencesUtil.getSPLong("UserId", "userId");
    // A newly made id must fall in the range [0, 100000).
    assertTrue(made >= 0 && made < 100000);
    assertEquals(MainActivity.class.getName(), Ui.next().getComponent().getClassName());

    // The login flag is reset and an id of 77 preset, so the next login must keep 77 instead of
    // making a new id.
    SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", false);
    SharedPreferencesUtil.saveSPLong("UserId", "userId", 77L);
    LoginActivity again = login();
    ((CheckBox) again.findViewById(R.id.checkbox)).setChecked(true);
    click(again.findViewById(R.id.loginBtn));
    assertEquals(77L, (long) SharedPreferencesUtil.getSPLong("UserId", "userId"));
  }
}
