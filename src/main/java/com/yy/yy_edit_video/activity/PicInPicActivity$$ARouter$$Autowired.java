/*
 * Copies the two video paths from the launching intent's extras into a PicInPicActivity, and keeps
 * each field's current value when there are no extras or the key is absent.
 */
package com.yy.yy_edit_video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PicInPicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicInPicActivity substitute = (PicInPicActivity)target;
    // The "video_path_one" value feeds the main player and "video_path_two" feeds the overlay
    // player.
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("video_path_one", substitute.videoPath);
    substitute.picVideo = substitute.getIntent().getExtras() == null ? substitute.picVideo : substitute.getIntent().getExtras().getString("video_path_two", substitute.picVideo);
  }
}
