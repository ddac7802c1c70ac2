/*
 * Builds a centered toast from the view_toast layout with msg in contentTv and shows it from the
 * constructor, so a caller needs only new AppToast(context, msg) to display it.
 */
package com.yy.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yy.base.R;

public class AppToast extends Toast {

    TextView contentTv;

    public AppToast(Context context, String msg) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_toast, null);
        contentTv = view.findViewById(R.id.contentTv);
        contentTv.setText(msg);

        setView(view);
        setGravity(Gravity.CENTER,0,0);
        show();
    }


}
