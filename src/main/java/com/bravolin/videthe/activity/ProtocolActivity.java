/*
 * Shows the privacy policy or the user agreement in a WebView. The choice depends on protocolType,
 * which ARouter injects from the PROTOCOL_TYPE extra. The HTML comes from the cached ProtocolVo.
 * If no type is given, the screen closes; if ProtocolVo is null, only the title is set.
 */
package com.bravolin.videthe.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravolin.videthe.R;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;
import com.yy.base.BaseActivity;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.utils.AppUtil;

@Route(path = Constant.APP_PROTOCOL)
public class ProtocolActivity extends BaseActivity {
    /**
     * The value stays 0 when no extra is passed, and initProtocol treats 0 as having no type.
     */
    @Autowired(name = PROTOCOL_TYPE)
    int protocolType;
    public static final String PROTOCOL_TYPE = "PROTOCOL_TYPE";
    public static final int PRIVACY = 1;
    public static final int AGREEMENT = 2;
    private TextView title;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        findViewById(R.id.protocol_back).setOnClickListener(view -> finish());
        title = findViewById(R.id.protocol_title);
        webView = findViewById(R.id.protocol_wv);
        // This must run before initProtocol, which reads protocolType.
        ARouter.getInstance().inject(this);
        initProtocol();
    }

    private void initProtocol() {
        if (protocolType == 0) {
            finish();
            return;
        }
        // Any nonzero value other than PRIVACY, for example 2 or 5, gets the agreement title and
        // the agreement text.
        title.setText(protocolType == PRIVACY ? "隐私政策" : "用户协议");
        ProtocolVo protocolVo = AppUtil.getProtocolVo();
        // If nothing is cached, the title is shown over an empty page.
        if (protocolVo == null) return;
        // Loaded as it is: loadData would read '%' and '#' in the text as URL escapes.
        webView.loadDataWithBaseURL(null, protocolType == PRIVACY ? protocolVo.getSecrecyProtocol() : protocolVo.getUserProtocol(),
                "text/html", "utf-8", null);
    }
}
