/*
 * Full-screen dialog that cannot be cancelled and reports export progress through setProgress,
 * which moves a CircularProgressView and a percent label together. Everything is set up in the
 * constructor, so setProgress works as soon as the dialog exists.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yy.base.CircularProgressView;
import com.yy.base.R;

public class ExportDialog extends Dialog{

    public ExportDialog(Context context) {
        this(context, -1);
    }

    public ExportDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_exporting);
        // Neither the back key nor outside taps close it, so it closes only on an explicit dismiss
        // or cancel call.
        setCancelable(false);
        mProgressView = findViewById(R.id.progress);
        aeText = findViewById(R.id.ae_text);

        Window window = getWindow();
        // 改变内置宽高，铺满整个窗口
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
    }

    CircularProgressView mProgressView;
    TextView aeText;
    /**
     * For 42, the bar is set to 42 and the label reads 42%.
     */
    public void setProgress(int progress){
        mProgressView.setProgress(progress);
        aeText.setText(progress + "%");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
