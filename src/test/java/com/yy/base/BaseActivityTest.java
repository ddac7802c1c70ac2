/*
 * Runs a small BaseActivity subclass under Robolectric and checks the activity's helpers. The
 * progress dialog must show with a running spinner, hide, and come back as a new Dialog object.
 * The export dialog, the loading dialog and the custom toast must render the text they are given.
 * A touch outside the focused text box must hide the soft keyboard, while a touch inside must
 * leave it up. setUp builds a fresh resumed screen before each test, so no dialog or focus state
 * carries from one test to the next.
 */
package com.yy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.base.dialog.ExportDialog;
import com.yy.base.dialog.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

/** BaseActivity's dialogs and toast, and the keyboard on outside touches. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen on BaseActivity with one text box. */
    public static class Screen extends BaseActivity {
        /**
         * Package-private so the keyboard test can focus the box and read its position in the
         * window.
         */
        EditText edit;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            edit = new EditText(this);
            // The fixed 200x80 size decides which touches count as outside: the keyboard test
            // touches 40 px below the box's top, which is inside, and 200 px below it, which is
            // past its bottom edge.
            root.addView(edit, new LinearLayout.LayoutParams(200, 80));
            setContentView(root);
        }
    }

    private Screen screen;

    @Before
    public void setUp() {
        // setup() runs create, start, resume and visible, so the content view is attached and laid
        // out before a test reads view positions.
        screen = Robolectric.buildActivity(Screen.class).setup().get();
    }

    @Test
    public void progressDialogShowsGoesAndIsRebuiltAfterDismiss() {
        screen.showProgressDlg();
        // The most recently shown dialog, which is the one showProgressDlg just created.
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        ImageView spinner = first.findViewById(R.id.progress_dialog);
        // The spinner's drawable must be Animatable and already running while the dialog shows.
        assertTrue(((Animatable) spinner.getDrawable()).isRunning());

        screen.dissmissProgressDlg();
        assertFalse(first.isShowing());
        screen.showProgressDlg();
        // Showing again after a dismissal must create a new dialog rather than reshow the first
        // one.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exportLoadingAndToastShowTheirTexts() {
        ExportDialog export = new ExportDialog(screen);
        // show() comes before setProgress, so the dialog's views exist when the value is written.
        export.show();
        export.setProgress(42);
        assertEquals("42%", ((TextView) export.findViewById(R.id.ae_text)).getText().toString());

        LoadingDialog loading = new LoadingDialog(screen, "导出");
        loading.show();
        // The word passed to the constructor must appear inside the fixed sentence in the content
        // view.
        assertEquals("正在导出，请稍等...", ((TextView) loading.findViewById(R.id.content)).getText().toString());

        screen.showCustomToast("已保存");
        // The toast uses its own layout, so the text is read from its contentTv view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.contentTv);
        assertEquals("已保存", toast.getText().toString());
    }

    @Test
    public void keyboardHidesOnATouchOutsideTheFocusedEditTextOnly() {
        screen.edit.requestFocus();
        shadowOf(screen).setCurrentFocus(screen.edit); // Robolectric's activity does not track focus itself
        InputMethodManager imm = screen.getSystemService(InputMethodManager.class);
        // Marks the keyboard as shown, so the later assert can see it go hidden.
        imm.showSoftInput(screen.edit, 0);
        ShadowInputMethodManager keyboard = shadowOf(imm);
        int[] at = new int[2];
        // Window coordinates of the box's top-left corner, from which the touches are offset.
        // Example: with the box at (0,0), a touch at (100,40) lands inside the 200x80 box, and one
        // at (100,200) lands 120 px below it.
        screen.edit.getLocationInWindow(at);

        // A touch inside the focused box must leave the keyboard visible.
        screen.dispatchTouchEvent(down(at[0] + 100, at[1] + 40));
        assertTrue(keyboard.isSoftInputVisible());
        screen.dispatchTouchEvent(down(at[0] + 100, at[1] + 200));
        assertFalse(keyboard.isSoftInputVisible());
    }

    /**
     * Builds a single ACTION_DOWN at window coordinates, with equal down and event times and no
     * meta state; no MOVE or UP follows it.
     */
    private static MotionEvent down(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }
}
