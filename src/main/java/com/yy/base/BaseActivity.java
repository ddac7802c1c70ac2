/*
 * Abstract base for screens: each instance is forced to portrait and registered with
 * ActivityStackUtil on create, then removed on destroy, so that registry holds the activities
 * still alive. Subclasses call the shared helpers on demand: a lazily built progress dialog,
 * toasts, a dark status-bar text switch and permission checks. Touch dispatch is intercepted so
 * that pressing outside a focused EditText closes the soft keyboard before the event continues as
 * usual.
 */
package com.yy.base;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.yy.base.dialog.AppToast;
import com.yy.base.dialog.CustomProgressDlg;
import com.yy.base.utils.ActivityStackUtil;

public abstract class BaseActivity extends AppCompatActivity {
    protected CustomProgressDlg dlg;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityStackUtil.getInstance().addActivity(this);
    }

    //AppToast 自定义土司
    public void showCustomToast(String s) {
        new AppToast(this, s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackUtil.getInstance().removeActivity(this);
    }

    /**
     * The dialog is built only on first use or after a dismiss has cleared it, so repeated calls
     * reuse one instance.
     */
    public void showProgressDlg() {
        if (dlg == null) {
            dlg = new CustomProgressDlg(this, R.style.DialogStyle, false);
        }
        dlg.show();
    }

    /**
     * Only a showing dialog is dismissed and dropped; one that exists but is hidden stays
     * referenced and is reused by the next showProgressDlg.
     */
    public void dissmissProgressDlg() {
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
            dlg = null;
        }
    }

    /**
     * 设置状态栏字体为黑色
     */
    @TargetApi(23)
    public void setStatusBarTextBlack() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            // ORs the light-status-bar flag into the current flags so other visibility flags are
            // kept; below API 23 nothing changes.
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, and the event always goes on to super, so views still
        // receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Bounds are strict: with left 100 and width 200, a press at x 300 counts as outside
            // and hides the keyboard, while x 150 keeps it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A view not attached to a window gives a null token, and then nothing is hidden.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public void showToast(String ss) {
        Toast.makeText(getBaseContext(), ss, Toast.LENGTH_SHORT).show();
    }

    public boolean checkPersmissionAvaiable(String persssion) {
        return checkSelfPermission(persssion) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查是否授予全部权限
     */
    public boolean verifyPermissions(int[] grantResults) {
        // An empty results array contains no denial, so it yields true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


}
