/*
 * When ARouter's inject is called with a ProtocolActivity, this sets its protocolType from the
 * launching intent's PROTOCOL_TYPE int extra. If the extra is absent, the field keeps the value it
 * already had.
 */
package com.bravolin.videthe.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProtocolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProtocolActivity substitute = (ProtocolActivity)target;
    // The current field value is the fallback, so an intent without the extra leaves protocolType
    // unchanged.
    substitute.protocolType = substitute.getIntent().getIntExtra("PROTOCOL_TYPE", substitute.protocolType);
  }
}
