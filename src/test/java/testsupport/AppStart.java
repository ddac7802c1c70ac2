/*
 * Walks the app from its launcher activity under Robolectric with a local BackendServer, printing
 * each screen and dialog it reaches. In each round it runs the main looper and checks for a newly
 * shown AlertDialog. For a new dialog it prints the dialog's PPDialog texts and, while the current
 * screen is the welcome one, clicks confirm. It then builds any activity the app started as the
 * new current screen. The round ends with a 25 ms sleep, giving background work time to finish.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import com.bravolin.videthe.activity.WelcomeActivity;
import com.bravolin.videthe.dialog.PPDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start (README): the launcher activity under Robolectric with the backend stand-in, agreeing to
 * the first-run dialog and printing each screen it reaches. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  @Test
  public void start() throws Exception {
    BackendServer server = Backend.start();
    System.out.println("backend stand-in: " + server.url(""));
    Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    System.out.println("screen: " + screen.getClass().getSimpleName());
    AlertDialog shown = null;
    // 400 rounds of at least 25 ms each run for ten seconds or more.
    for (int i = 0; i < 400; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
      // shown holds the last dialog printed, so each dialog is printed and answered only once.
      if (dialog != null && dialog != shown && dialog.isShowing()) {
        shown = dialog;
        // The dialog's view is cast to PPDialog, so any other view would throw a
        // ClassCastException.
        PPDialog pp = (PPDialog) shadowOf(dialog).getView();
        System.out.println("dialog: " + pp.titleTv.getText() + " [" + pp.dismissTv.getText() + "] ["
            + pp.confirmTv.getText() + "]");
        if (screen instanceof WelcomeActivity) {
          System.out.println("agree");
          pp.confirmTv.performClick();
        }
      }
      // getNextStartedActivity takes the intent off the list, so each started activity is built
      // once.
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null) {
        screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
            .asSubclass(Activity.class), next).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
      }
      Thread.sleep(25);
    }
    server.stop();
  }
}
