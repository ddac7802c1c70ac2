package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Names the "layout_module" group for ARouter's init, which finds this class by its package.
 */
public class ARouter$$Root$$layout_module implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key is the group name. ARouter loads this group's class only on the first navigation to
    // a path in the "layout_module" group.
    routes.put("layout_module", ARouter$$Group$$layout_module.class);
  }
}
