// Stand-in for the Matisse picker library's picking screen (no registry serves it): opens the system's content
// picker, refuses a pick that fails the filters or the maximum with a toast of why and opens the picker again,
// and answers RESULT_OK with the pick only when it passes (RESULT_CANCELED when the user backs out).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class MatisseActivity extends Activity {
    /** The system content picker's intent. */
    static final String EXTRA_PICKER = "picker";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            pick();
        }
    }

    private void pick() {
        startActivityForResult((Intent) getIntent().getParcelableExtra(EXTRA_PICKER), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String refusal = Matisse.refusal(data);
        if (refusal == null) {
            setResult(RESULT_OK, data);
            finish();
        } else {
            Toast.makeText(this, refusal, Toast.LENGTH_SHORT).show();
            pick();
        }
    }
}
