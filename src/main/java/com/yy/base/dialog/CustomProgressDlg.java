/*
 * Modal progress dialog: onCreate sets the dialog_progress layout and fills its ImageView with a
 * CircularProgressDrawable in the app color, started at once. Nothing is built until the dialog is
 * first shown.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.yy.base.R;

public class CustomProgressDlg extends Dialog {

    private Context context = null;
    private boolean cancel = false;

    public CustomProgressDlg(Context context, int theme, boolean cancel) {
        super(context, theme);
        this.context = context;
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_progress);
        this.setCanceledOnTouchOutside(false);
        // The back key dismisses it only when the constructor's cancel was true, and outside
        // touches never do.
        this.setCancelable(cancel);

        ImageView progressView = findViewById(R.id.progress_dialog);
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(
                context.getResources().getColor(R.color.appColor), 5);
        progressView.setImageDrawable(circularProgressDrawable);
        circularProgressDrawable.start();
    }

}
