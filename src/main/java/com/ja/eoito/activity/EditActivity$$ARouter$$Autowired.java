/*
 * Copies the launching intent's "imagePath" string extra into EditActivity.imagePath when
 * ARouter.inject runs on that activity. The field stays null when the extra is absent.
 */
package com.ja.eoito.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditActivity substitute = (EditActivity)target;
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
  }
}
