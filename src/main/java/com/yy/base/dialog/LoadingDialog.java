/*
 * Simple loading dialog whose text is built in onCreate from the content passed to the
 * constructor.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.yy.base.R;

public class LoadingDialog extends Dialog {
    private String content;

    public LoadingDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(null);// 去掉背景
        setCanceledOnTouchOutside(false);
        TextView content = findViewById(R.id.content);
        // Wraps content in a fixed prefix and please-wait suffix, so content 保存 gives 正在保存，请稍等....
        // A null content prints as null.
        content.setText("正在" + this.content + "，请稍等...");
    }

}
