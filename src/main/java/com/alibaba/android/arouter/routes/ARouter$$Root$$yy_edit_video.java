package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Names the "yy_edit_video" group for ARouter's init, which finds this class by its package.
 */
public class ARouter$$Root$$yy_edit_video implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key is the group name. ARouter loads this group's class only on the first navigation to
    // a path in the "yy_edit_video" group.
    routes.put("yy_edit_video", ARouter$$Group$$yy_edit_video.class);
  }
}
