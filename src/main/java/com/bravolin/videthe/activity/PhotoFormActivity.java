/*
 * Handles the photo form screen's two buttons: add opens the Matisse image picker, and its result,
 * matched by CHOOSE_PHOTO_REQUEST_CODE, opens the frame screen with the picked file's path as the
 * imagePath extra.
 */
package com.bravolin.videthe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravolin.videthe.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

/**
 * Photo form: hosts the text form (LayoutFragment); apf_add picks one image and opens the frame
 * screen with it.
 */
@Route(path = Constant.APP_PHOTO_FORM_ACTIVITY)
public class PhotoFormActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_form);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.apf_add, R.id.apf_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apf_add:
                // maxSelectable(1) means the returned path list holds a single entry, which is why
                // only index 0 is read in onActivityResult.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .imageEngine(new GlideEngine())
                        .forResult(Constant.CHOOSE_PHOTO_REQUEST_CODE);
                break;
            case R.id.apf_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the OK result and the request code are checked, so a cancel, or a result for some
        // other request, opens nothing.
        if (resultCode == RESULT_OK && requestCode == Constant.CHOOSE_PHOTO_REQUEST_CODE) {
            // obtainPathResult turns the data returned by the picker into file paths.
            ARouter.getInstance().build(Constant.LAYOUT_FRAME_ACTIVITY)
                    .withString("imagePath", Matisse.obtainPathResult(data).get(0))
                    .navigation();
        }
    }
}
