package com.bravolin.videthe.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravolin.videthe.R;

/**
 * The privacy dialog's content view: a title, the agreement text and the refuse and agree buttons.
 * The screen that shows it fills the texts and sets the button listeners.
 */
public class PPDialog extends FrameLayout {
    public TextView titleTv;
    public TextView contentTv;
    public TextView dismissTv;
    public TextView confirmTv;

    public PPDialog(Context context) {
        super(context);
        // Inflated with attachToRoot true, so the layout becomes this FrameLayout's child and the
        // findViewById calls below can reach its views.
        LayoutInflater.from(context).inflate(R.layout.view_pp_dialog, this, true);
        titleTv = findViewById(R.id.pp_title);
        contentTv = findViewById(R.id.pp_content);
        dismissTv = findViewById(R.id.pp_dismiss);
        confirmTv = findViewById(R.id.pp_confirm);
    }
}
