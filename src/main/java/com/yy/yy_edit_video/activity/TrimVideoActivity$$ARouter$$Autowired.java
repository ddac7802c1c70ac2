/*
 * Copies TrimVideoActivity's videoPath from the launching intent's extras; ARouter runs this
 * inject method when the activity calls ARouter.getInstance().inject(this) in onCreate.
 */
package com.yy.yy_edit_video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrimVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrimVideoActivity substitute = (TrimVideoActivity)target;
    // With no extras, or no "videoPath" key, the field keeps the value it already had.
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.videoPath);
  }
}
