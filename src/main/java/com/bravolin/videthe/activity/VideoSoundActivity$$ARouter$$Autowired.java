/*
 * ARouter injector that copies the "videoPath" string extra into VideoSoundActivity.mVideoPath,
 * keeping the field's current value when the intent has no extras or no such key.
 */
package com.bravolin.videthe.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoSoundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoSoundActivity substitute = (VideoSoundActivity)target;
    substitute.mVideoPath = substitute.getIntent().getExtras() == null ? substitute.mVideoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.mVideoPath);
  }
}
