package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.zhihu.matisse.MatisseActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** The tests' steps: open a route, click, wait for background work, read what was started. */
public final class Ui {
  private Ui() {}

  /** ARouter keeps the first test's application; its context-less navigation must use this test's. */
  public static void routes() {
    // Robolectric makes a new application for each test, so this runs before every navigation.
    ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(Ui.class.getClassLoader(),
        "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
  }

  /** Navigates, checks the started screen and creates it. */
  public static <T extends Activity> T open(Postcard postcard, Class<T> screen) {
    routes();
    // ARouter starts the screen through the application, where next() finds its intent.
    postcard.navigation();
    return start(next(), screen);
  }

  /** Waits until background work has started a screen, and returns its intent. */
  public static Intent awaitNext() {
    until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    return next();
  }

  public static <T extends Activity> T start(Intent intent, Class<T> screen) {
    // An intent without a component throws here; one for another screen fails the assert before
    // any activity is built.
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    // setup() runs create, start, resume and visible, so the views exist on return.
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /**
   * The picker that the screen opened for a result: the system content picker answers each uri in turn (all but
   * the last are to be refused, so the picker opens it again), then the picker's answer goes back to the screen.
   */
  public static void pick(Activity screen, int requestCode, Uri... answers) {
    ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
    assertEquals(requestCode, request.requestCode);
    Activity picker = start(request.intent, MatisseActivity.class);
    for (Uri uri : answers) {
      // The picker must still be open for each answer: a refused uri makes it ask again, and it
      // finishes only on a passing one.
      assertFalse(picker.isFinishing());
      ShadowActivity.IntentForResult system = shadowOf(picker).getNextStartedActivityForResult();
      assertEquals(Intent.ACTION_GET_CONTENT, system.intent.getAction());
      shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }
    assertTrue(picker.isFinishing());
    // The screen gets exactly the picker's result code and intent.
    shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
  }

  /** The activity started last through the application (ARouter's navigation), or null. */
  public static Intent next() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** ButterKnife drops a click until its re-enable post runs; a test may have left it pending. */
  public static void click(View view) {
    // The flag is static, so one pending re-enable post blocks clicks on every view.
    ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    view.performClick();
    // Runs what the click posted, so the test sees its effects.
    idle();
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper until the condition holds (background requests post their answers). */
  public static void until(BooleanSupplier condition) {
    // A wall-clock limit of 30 s: background threads answer in real time, and each idle() runs
    // what they have posted so far.
    long end = System.currentTimeMillis() + 30_000;
    while (true) {
      idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) fail("timed out");
      try {
        // Gives background threads time to post before the next idle().
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
