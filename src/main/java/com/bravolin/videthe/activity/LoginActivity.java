/*
 * Login screen whose one action is a button gated by a checkbox. Once the agreement box is ticked,
 * the button opens the main route and finishes; if no one is logged in, it first stores a login
 * flag and a user id. On create, the screen shows the agreement tip from the cached ProtocolVo and
 * asks ProtocolPresenter for fresh protocol data. When that request succeeds, the tip is replaced
 * and a modal dialog with the user-authorisation text appears. The layout's click bindings reach
 * LoginHandler, which onCreate hands to the binding.
 */
package com.bravolin.videthe.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bravolin.videthe.R;
import com.bravolin.videthe.databinding.ActivityLoginBinding;
import com.bravolin.videthe.dialog.PPDialog;
import com.bravolin.videthe.utils.ContentParse;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;
import com.yy.base.BaseActivity;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.mvp.protocol.ProtocolPresenter;
import com.yy.base.mvp.protocol.ProtocolView;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;

import java.util.Random;

public class LoginActivity extends BaseActivity implements ProtocolView {
    private ActivityLoginBinding loginBinding;
    private ProtocolVo mProtocolVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTextBlack();
        // DataBindingUtil sets the content view and returns the binding that holds rwAgreement,
        // checkbox and the handler variable used below.
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // LoginHandler is an inner class, so its onClick can read loginBinding and call this
        // activity's methods.
        loginBinding.setLoginHandler(new LoginHandler());
        showCustomToast("请勾选用户协议和隐私政策");
        mProtocolVo = AppUtil.getProtocolVo();
        // The cached value is shown at once, so a tip is visible before the presenter replies;
        // getProtocolSucceed overwrites it.
        loginBinding.rwAgreement.setText(ContentParse.getRichText(this, mProtocolVo.getPactTipTitle()));
        // Without LinkMovementMethod, the link spans in the rich text would not respond to taps.
        loginBinding.rwAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The reply comes back through getProtocolSucceed or getProtocolFailed, because this
        // activity is the ProtocolView passed in.
        new ProtocolPresenter(this).getProtocol();
    }


    public class LoginHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.loginBtn:
                    // Nothing is stored and nothing opens until the checkbox is ticked.
                    if (!loginBinding.checkbox.isChecked()) {
                        showToast("请勾选用户协议和隐私政策");
                        return;
                    }
                    // If already logged in, the main route opens without changing the stored id.
                    if (SharedPreferencesUtil.getSPBoolean(SharedPreferencesUtil.ISLOGIN_NAME, SharedPreferencesUtil.ISLOGIN_KEY)) {
                        ARouter.getInstance().build(Constant.APP_MAIN)
                                .navigation();
                    } else {
                        // A nonzero stored id is kept; otherwise a random id from 0 to 99999 is
                        // drawn. For example, a stored 0 and a draw of 4217 save 4217, while a
                        // stored 512 stays 512.
                        SharedPreferencesUtil.saveSPLong(SharedPreferencesUtil.USER_ID_NAME, SharedPreferencesUtil.USER_ID_KEY,
                                getSavedUserId() == 0 ? new Random().nextInt(100000) : getSavedUserId());
                        SharedPreferencesUtil.saveSPBoolean(SharedPreferencesUtil.ISLOGIN_NAME, SharedPreferencesUtil.ISLOGIN_KEY, true);
                        ARouter.getInstance().build(Constant.APP_MAIN)
                                .navigation();
                    }
                    // Finishing after navigation means Back from the main screen does not return
                    // here.
                    finish();

                    break;
            }
        }
    }

    /**
     * 获取用户id
     *
     * @return 用户id
     */
    private Long getSavedUserId() {
        // Returns a boxed Long, which is unboxed in the == 0 comparison in onClick.
        return SharedPreferencesUtil.getSPLong(SharedPreferencesUtil.USER_ID_NAME, SharedPreferencesUtil.USER_ID_KEY);
    }

    /**
     * dialog 隐私政策、用户协议dialog
     */
    private void showPPUA() {
        // PPDialog is the view placed inside the AlertDialog; its title, content and two buttons
        // are filled from mProtocolVo.
        PPDialog dialog = new PPDialog(this);
        dialog.titleTv.setText(mProtocolVo.getUserAuthTipTitle());
        dialog.contentTv.setText(ContentParse.getRichText(this, mProtocolVo.getUserAuthTip()));
        dialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The dialog is not cancelable, so only its two buttons close it.
        AlertDialog ppuaDialog = new AlertDialog.Builder(this)
                .setView(dialog)
                .setCancelable(false)
                .create();
        ppuaDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        dialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppuaDialog.dismiss();
            }
        });
        // Both buttons close the dialog. The agree button also shows the prompt, and neither
        // button ticks the checkbox, so the user still has to tick it.
        dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请勾选用户协议和隐私政策");
                ppuaDialog.dismiss();
            }
        });
        dialog.dismissTv.setText(mProtocolVo.getRefuseButtonTitle());
        dialog.confirmTv.setText(mProtocolVo.getAgreeButtonTitle());
        ppuaDialog.show();
    }


    /**
     * 隐私政策、用户协议返回成功
     *
     * @param mProtocolVo 结果
     */
    @Override
    public void getProtocolSucceed(ProtocolVo mProtocolVo) {
        // This replaces the cached copy, so showPPUA and any later reads use the reply.
        this.mProtocolVo = mProtocolVo;
        loginBinding.rwAgreement.setText(ContentParse.getRichText(this, this.mProtocolVo.getPactTipTitle()));
        loginBinding.rwAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The dialog opens after each successful reply, which means once for each creation of this
        // activity.
        showPPUA();
    }

    /**
     * 隐私政策、用户协议返回失败
     *
     * @param message 结果
     */
    @Override
    public void getProtocolFailed(String message) {

    }
}
