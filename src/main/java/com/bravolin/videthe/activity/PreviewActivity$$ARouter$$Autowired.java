/*
 * Runs through ARouter.inject in PreviewActivity.onCreate and copies the two extras into the
 * activity's package-visible fields. It must therefore run after the launch intent is in place and
 * before those fields are read.
 */
package com.bravolin.videthe.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills PreviewActivity's resource_url and resource_type from the launching intent's extras; a
 * missing extra keeps the field's current value.
 */
public class PreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewActivity substitute = (PreviewActivity)target;
    // The string field checks getExtras for null first, whereas getIntExtra handles missing extras
    // on its own.
    substitute.resourceUrl = substitute.getIntent().getExtras() == null ? substitute.resourceUrl : substitute.getIntent().getExtras().getString("resource_url", substitute.resourceUrl);
    substitute.resourceType = substitute.getIntent().getIntExtra("resource_type", substitute.resourceType);
  }
}
