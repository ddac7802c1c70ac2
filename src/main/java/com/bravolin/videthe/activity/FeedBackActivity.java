/*
 * Feedback screen that takes a message and a contact entry. On confirm it checks that each is
 * non-empty after trimming. If one is empty it shows a centered toast for the first empty one and
 * stays open; otherwise it shows a success toast and closes. ButterKnife binds the fields in
 * onCreate, and clicks on back and confirm arrive through onViewClicked.
 */
package com.bravolin.videthe.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravolin.videthe.R;
import com.yy.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.feedbackEdt)
    EditText feedbackEdt;
    @BindView(R.id.feedbackCall)
    EditText feedbackCall;
    @BindView(R.id.confirm)
    TextView confirm;
    private String string = "";
    private String call = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // This must come after setContentView, because binding looks up the views in the layout
        // that was just set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                // Trimming makes input of only spaces count as empty: for example, "   " becomes
                // "" and brings up the first toast.
                string = feedbackEdt.getText().toString().trim();
                call = feedbackCall.getText().toString().trim();
                // The message is checked before the contact, so when both are empty only the
                // message prompt appears.
                if (string.equals("")) {
                    Toast toast = Toast.makeText(getBaseContext(), R.string.qingshuruneirong, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                if (call.equals("")) {
                    Toast toast = Toast.makeText(getBaseContext(), R.string.qingshurulianxifangshi, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // This is reached only when both fields are non-empty; the screen closes right
                // after the toast.
                showToast(getString(R.string.fankuichenggongwomenjiangjinkuaichuli));
                finish();
                break;

        }
    }
}
