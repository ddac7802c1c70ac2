/*
 * Lists the saved PNGs in a two-column grid, newest first. These are the files with digits-only
 * names in the external storage root, which is how the editing screens name them. initView builds
 * the adapter over the shared data list before initData fills that list and calls
 * notifyDataSetChanged, so that order is required. Tapping an item routes to WORK_DETAIL_ACTIVITY
 * with its content.
 */
package com.ja.eoito.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ja.eoito.R;
import com.ja.eoito.adapter.MyWorkAdapter;
import com.ja.eoito.databinding.ActivityMyWorkBinding;
import com.ja.eoito.entity.MyWorkEntity;
import com.yy.base.Constant;
import com.yy.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MyWorkActivity extends BaseActivity {
    private ActivityMyWorkBinding workBinding;
    private ArrayList<MyWorkEntity> data = new ArrayList<>();
    private MyWorkAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_work);
        workBinding.setWorkHandler(new WorkHandler());
        initView();
        initData();
    }

    public class WorkHandler{
        public void onClick(View v){
            if (v.getId() == R.id.back) {
                finish();
            }
        }
    }

    private void initView() {
        adapter = new MyWorkAdapter(this, data, new MyWorkAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Passes getImgContent() of the tapped entry, whose entities initData builds from
                // absolute file paths.
                ARouter.getInstance().build(Constant.WORK_DETAIL_ACTIVITY)
                        .withString("content", data.get(position).getImgContent())
                        .navigation();
            }
        });
        workBinding.rlv.setLayoutManager(new GridLayoutManager(this, 2));
        workBinding.rlv.setAdapter(adapter);
    }

    private void initData() {
        // String.matches needs the whole name to match, so 1700000000000.png passes while a1.png
        // and 12.jpg do not.
        File[] files = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.matches("\\d+\\.png"));
        // listFiles returns null when the root cannot be listed, and the grid then stays empty.
        if (files == null) return;
        // Sorting by descending lastModified puts the newest file first.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) data.add(new MyWorkEntity(file.getAbsolutePath()));
        adapter.notifyDataSetChanged();
    }
}
