/*
 * Shows one saved work. It is registered under WORK_DETAIL_ACTIVITY, which MyWorkActivity
 * navigates to with a "content" extra, and it injects that value and loads it with Glide without
 * cropping. Only the back click is handled, and it closes the screen.
 */
package com.ja.eoito.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityWorkDetailBinding;
import com.yy.base.Constant;
import com.yy.base.BaseActivity;

@Route(path = Constant.WORK_DETAIL_ACTIVITY)
public class WorkDetailActivity extends BaseActivity {
    private ActivityWorkDetailBinding detailBinding;
    @Autowired
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_detail);
        detailBinding.setDetailHandler(new WorkDetailHandler());
        // inject has to run before the Glide load reads content.
        ARouter.getInstance().inject(this);
        Glide.with(this).load(content).into(detailBinding.imgContent);
    }

    public class WorkDetailHandler{
        public void onClick(View v){
            if (v.getId() == R.id.back) {
                finish();
            }
        }
    }
}
