/*
 * Copies the launching intent's "content" string extra into WorkDetailActivity.content when
 * ARouter.inject runs on that activity. The field stays null when the extra is absent.
 */
package com.ja.eoito.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkDetailActivity substitute = (WorkDetailActivity)target;
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
