/*
 * Exercises the settings screen, the protocol page and the feedback form under Robolectric.
 * Settings entries are checked through the intents they queue, with protocolType confirming the
 * target and reading its type extra. Logout is checked through the login flag in shared
 * preferences, the files it removes and the screen it opens. Protocol pages are built straight
 * from an intent so that the type extra can be left out. Their content is read from the last data
 * the shadow WebView was given, after AppUtil caches an ArticleVo.
 */
package com.bravolin.videthe;

import static testsupport.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravolin.videthe.activity.FeedBackActivity;
import com.bravolin.videthe.activity.LoginActivity;
import com.bravolin.videthe.activity.ProtocolActivity;
import com.bravolin.videthe.activity.SettingActivity;
import com.yy.base.Constant;
import com.yy.base.entity.ArticleVo;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Ui;

/** Settings, the protocol page and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

  @Test
  public void settingsEntriesAndLogout() throws Exception {
    SettingActivity setting = Ui.open(ARouter.getInstance().build(Constant.APP_SETTING), SettingActivity.class);
    // The label shows the app's version name, expected as 1.0 in the test build.
    assertEquals("1.0", ((TextView) setting.findViewById(R.id.versionName)).getText().toString());

    click(setting.findViewById(R.id.userAgreementRl));
    assertEquals(ProtocolActivity.AGREEMENT, protocolType(Ui.next()));
    click(setting.findViewById(R.id.privacyPolicyRl));
    assertEquals(ProtocolActivity.PRIVACY, protocolType(Ui.next()));
    click(setting.findViewById(R.id.feedbackRL));
    assertEquals(FeedBackActivity.class.getName(), Ui.next().getComponent().getClassName());

    // Logout should clear this flag and delete saved media, so one file is placed in each of the
    // two media folders first.
    SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
    File video = new File(Environment.getExternalStorageDirectory(), "FunVideo_Video/funvideo_1.mp4");
    File picture = new File(Environment.getExternalStorageDirectory(), "FunVideo_Pics/1.png");
    // mkdirs returns true only when it creates the folder, so this also checks that storage starts
    // without either folder.
    assertTrue(video.getParentFile().mkdirs() && picture.getParentFile().mkdirs());
    Files.write(video.toPath(), new byte[] {1});
    Files.write(picture.toPath(), new byte[] {1});
    click(setting.findViewById(R.id.exitTv));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Lets work posted by the logout run before its effects are checked.
    Ui.idle();
    assertFalse(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
    assertEquals(LoginActivity.class.getName(), Ui.next().getComponent().getClassName());
    assertTrue(setting.isFinishing());
    assertFalse(video.exists() || picture.exists());
  }

  private static int protocolType(Intent intent) {
    // Fails if the entry opened any screen other than the protocol page; the method returns 0 when
    // the type extra is absent.
    assertEquals(ProtocolActivity.class.getName(), intent.getComponent().getClassName());
    return intent.getIntExtra(ProtocolActivity.PROTOCOL_TYPE, 0);
  }

  @Test
  public void protocolPageShowsTheCachedDocumentOfItsType() {
    ArticleVo article = new ArticleVo();
    // The percent sign and hash are there to check that the text reaches the WebView exactly as
    // cached.
    article.setSecrecyProtocol("<p>privacy text: 100% #1</p>");
    article.setUserProtocol("<p>agreement text</p>");
    AppUtil.saveProtocolVo(article);

    // A page with no type extra closes at once.
    assertTrue(protocol(0).isFinishing());
    ProtocolActivity privacy = protocol(ProtocolActivity.PRIVACY);
    assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.protocol_title)).getText().toString());
    assertEquals("<p>privacy text: 100% #1</p>", page(privacy).data);
    assertEquals("<p>agreement text</p>", page(protocol(ProtocolActivity.AGREEMENT)).data);
  }

  @Test
  public void protocolPageWithoutCacheShowsTitleOnly() {
    ProtocolActivity page = protocol(ProtocolActivity.AGREEMENT);
    assertEquals("用户协议", ((TextView) page.findViewById(R.id.protocol_title)).getText().toString());
    // With nothing cached the page loads no data, so the shadow has no last call to report.
    assertNull(page(page));
  }

  private static ProtocolActivity protocol(int type) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class);
    // Type 0 stands for leaving the extra out entirely, not for sending 0.
    if (type != 0) intent.putExtra(ProtocolActivity.PROTOCOL_TYPE, type);
    // setup takes the activity through create, start and resume, so its views are filled before
    // they are read.
    return Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
  }

  private static org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL page(ProtocolActivity activity) {
    // Returns null when the WebView was never given data.
    return shadowOf((WebView) activity.findViewById(R.id.protocol_wv)).getLastLoadDataWithBaseURL();
  }

  @Test
  public void feedbackNeedsContentThenContact() {
    FeedBackActivity feedback = Ui.open(ARouter.getInstance().build(Constant.APP_FEEDBACK), FeedBackActivity.class);
    EditText content = feedback.findViewById(R.id.feedbackEdt);
    EditText contact = feedback.findViewById(R.id.feedbackCall);

    contact.setText("13800000000");
    // Whitespace counts as empty content, and content is checked before contact even though
    // contact is filled.
    content.setText("  ");
    click(feedback.findViewById(R.id.confirm));
    assertEquals(feedback.getString(R.string.qingshuruneirong), ShadowToast.getTextOfLatestToast());

    content.setText("导出太慢");
    // With content given, an empty contact is refused and the form stays open.
    contact.setText("");
    click(feedback.findViewById(R.id.confirm));
    assertEquals(feedback.getString(R.string.qingshurulianxifangshi), ShadowToast.getTextOfLatestToast());
    assertFalse(feedback.isFinishing());

    contact.setText("13800000000");
    // Only when both fields are filled does the form show its success toast and close.
    click(feedback.findViewById(R.id.confirm));
    assertEquals("反馈成功，我们将尽快处理", ShadowToast.getTextOfLatestToast());
    assertTrue(feedback.isFinishing());
  }
}
