/*
 * Fills AlbumFrameActivity.imagePath from the "imagePath" string extra of the launching Intent. It
 * also fetches ARouter's SerializationService into a field.
 */
package com.ja.eoito.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumFrameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AlbumFrameActivity or the cast throws a ClassCastException. A missing
    // extra sets imagePath to null, replacing its "" default.
    AlbumFrameActivity substitute = (AlbumFrameActivity)target;
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
  }
}
