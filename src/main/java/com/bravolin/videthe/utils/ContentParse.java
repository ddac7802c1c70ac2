package com.bravolin.videthe.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravolin.videthe.activity.ProtocolActivity;
import com.yy.base.Constant;

/**
 * Turns the server's HTML into styled text; the links href="agreement" and href="privacy" open the
 * protocol page with that document, other links stay as they are.
 */
public class ContentParse {

    public static CharSequence getRichText(Context context, String html) {
        // The text is copied into a builder because spans are removed and added below.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        // The span array is taken once, so replacing spans inside the loop does not change what is
        // iterated.
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            final int type;
            if ("agreement".equals(span.getURL())) {
                type = ProtocolActivity.AGREEMENT;
            } else if ("privacy".equals(span.getURL())) {
                type = ProtocolActivity.PRIVACY;
            } else {
                continue;
            }
            // The range is read before removal, because afterwards getSpanStart returns -1 for
            // this span.
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            // The URLSpan is replaced rather than kept, so a tap opens the protocol page with the
            // matching type instead of treating the href as a URL.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build(Constant.APP_PROTOCOL)
                            .withInt(ProtocolActivity.PROTOCOL_TYPE, type).navigation(context);
                }
            }, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
