/*
 * Settings screen that shows the app version and routes row taps to the protocol screen, with the
 * agreement or privacy type, to the feedback screen, or back. The exit row asks for confirmation
 * in a dialog. Confirming deletes the files in two folders on external storage, clears the login
 * flag that LoginActivity reads, opens the login route and finishes this screen.
 */
package com.bravolin.videthe.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravolin.videthe.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;
import com.yy.base.BaseActivity;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.base.utils.SystemUtil;

import java.io.File;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.versionName)
    TextView versionName;
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stting);
        // This must follow setContentView so versionName can be found before it is set.
        ButterKnife.bind(this);
        versionName.setText(SystemUtil.getAppVersion(this));
    }


    /**
     * A single handler serves six ids; the userAimTv case takes no action.
     */
    @OnClick({R.id.backTv, R.id.feedbackRL, R.id.exitTv, R.id.userAgreementRl, R.id.privacyPolicyRl, R.id.userAimTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.userAgreementRl:
                // ProtocolActivity reads this int through its injected protocolType, where
                // AGREEMENT is 2 and PRIVACY is 1.
                ARouter.getInstance().build(Constant.APP_PROTOCOL)
                        .withInt(ProtocolActivity.PROTOCOL_TYPE, ProtocolActivity.AGREEMENT).navigation();
                break;
            case R.id.privacyPolicyRl:
                ARouter.getInstance().build(Constant.APP_PROTOCOL)
                        .withInt(ProtocolActivity.PROTOCOL_TYPE, ProtocolActivity.PRIVACY).navigation();
                break;
            case R.id.feedbackRL:
                ARouter.getInstance().build(Constant.APP_FEEDBACK)
                        .navigation();
                break;
            case R.id.userAimTv:
                break;
            case R.id.exitTv:
                // The dialog asks whether to sign out and warns that this clears the user's
                // information; the negative button cancels and the positive button confirms.
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("注销将会清空你的信息，您确定要注销应用吗？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mAlertDialog.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The app's picture and video folders are emptied.
                                File pictures = new File(Environment.getExternalStorageDirectory(), "/FunVideo_Pics");
                                // Only the folder's direct entries are deleted; File.delete does
                                // not remove a directory that still has contents.
                                if (pictures.exists()) {
                                    for (File file : pictures.listFiles()) {
                                        file.delete();
                                    }
                                }
                                File video = new File(Environment.getExternalStorageDirectory(), "/FunVideo_Video");
                                if (video.exists()) {
                                    for (File file : video.listFiles()) {
                                        file.delete();
                                    }
                                }
                                // With the flag false, the next login tap takes the not-logged-in
                                // path, which keeps any nonzero stored user id because nothing
                                // clears it here.
                                SharedPreferencesUtil.saveSPBoolean(SharedPreferencesUtil.ISLOGIN_NAME, SharedPreferencesUtil.ISLOGIN_KEY, false);
                                ARouter.getInstance().build(Constant.APP_LOGIN)
                                        .navigation();
                                // Finishing means Back from the login screen does not return to
                                // settings.
                                finish();

                                mAlertDialog.dismiss();
                            }
                        });
                builder.show();
                mAlertDialog = builder.create();
                break;
        }
    }
}
