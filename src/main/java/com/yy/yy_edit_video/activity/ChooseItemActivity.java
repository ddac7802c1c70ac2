/*
 * Lets the user pick one MP4 video, then opens either the dubbing or the trim screen with its
 * path. A click on one of two entries stores the wanted screen in type, asks for storage
 * permissions and opens the Matisse picker. onActivityResult then reads the picked path and routes
 * by the stored type. A click must come first: type is 0 until then, and a result with type 0
 * opens nothing.
 */
package com.yy.yy_edit_video.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.Constant;
import com.yy.base.BaseActivity;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityChooseItemBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Action1;

public class ChooseItemActivity extends BaseActivity {

    private ActivityChooseItemBinding chooseBinding;
    /**
     * Set by the click handler before the picker opens and read when its result returns. 1 routes
     * to Constant.DUBBING_ACTIVITY, 2 routes to Constant.TRIM_VIDEO_ACTIVITY, and 0 does nothing.
     */
    private int type = 0;//1:配音,2:裁剪

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_item);
        // The layout reaches its click handler through the videoHandler binding variable, so the
        // clicks only work once it is set here.
        chooseBinding.setVideoHandler(new ChooseItemHandler());
    }

    public class ChooseItemHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.ll_peiyin) {
                type=1;
                // Both entries ask for a single MP4, so the result list carries at most one path.
                getPhotoOrVideo(MimeType.of(MimeType.MP4), 1);
            } else if (id == R.id.ll_cut) {
                type=2;
                getPhotoOrVideo(MimeType.of(MimeType.MP4), 1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must match the one passed to forResult in getPhotoOrVideo.
        if(resultCode == RESULT_OK&&requestCode==Constant.CHOOSE_PHOTO_REQUEST_CODE){
            if (requestCode <= 0) {
                return;
            }
            // Only the first path is read, which is the single pick that maxSelectable 1 allows.
            List<String> mSelected = Matisse.obtainPathResult(data);
            switch (type){
                case 1://配音
                    ARouter.getInstance().build(Constant.DUBBING_ACTIVITY).withString("videoPath",mSelected.get(0)).navigation();
                    break;
                case 2://裁剪
                    ARouter.getInstance().build(Constant.TRIM_VIDEO_ACTIVITY).withString("videoPath",mSelected.get(0)).navigation();
                    break;
                default:
                    break;
            }
        }
    }

    private void getPhotoOrVideo(final Set<MimeType> mimeType, final int maxSelectable) {
        // The answer comes at once when the permissions are held, else once the user has answered.
        checkPermissions().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                //无sd卡读写权限
                if (!aBoolean) {
                    // On refusal the picker stays closed, but type keeps the value set by this
                    // click until the next click.
                    showToast("未授予读写SD卡权限，请手动授权");
                    return;
                } else {
                    Matisse.from(ChooseItemActivity.this)
                            .choose(mimeType)
                            .countable(true)
                            .maxSelectable(maxSelectable)
                            .imageEngine(new GlideEngine())
                            .forResult(Constant.CHOOSE_PHOTO_REQUEST_CODE);
                }
            }
        });
    }
    /**
     * 调用Rxpermissions动态申请SD卡权限
     */
    private Observable<Boolean> checkPermissions() {
        // A new RxPermissions is made for this activity on each call. Its request emits true only
        // when both storage permissions are granted.
        RxPermissions rxPermissions = new RxPermissions(ChooseItemActivity.this);
        return rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
