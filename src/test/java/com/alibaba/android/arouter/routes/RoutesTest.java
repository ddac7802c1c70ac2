/*
 * Robolectric test that loads the routes of three ARouter groups into one map and checks that
 * there are 20. It then navigates to each path and checks that the started activity is that
 * route's destination class.
 */
package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Ui;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

  /** ARouter's init finds the three Root classes, and each route of their groups starts its activity. */
  @Test
  public void everyRouteStartsItsActivity() {
    Map<String, RouteMeta> atlas = new HashMap<>();
    new ARouter$$Group$$app().loadInto(atlas);
    new ARouter$$Group$$layout_module().loadInto(atlas);
    new ARouter$$Group$$yy_edit_video().loadInto(atlas);
    // This count changes whenever any group adds or drops a route.
    assertEquals(20, atlas.size());
    Application app = RuntimeEnvironment.getApplication();
    Ui.routes();
    for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
      ARouter.getInstance().build(route.getKey()).navigation();
      // Each navigation takes one intent off the queue, so every check sees only its own start.
      Intent started = shadowOf(app).getNextStartedActivity();
      // The route path is used as the failure message.
      assertEquals(route.getKey(), route.getValue().getDestination().getName(),
          started.getComponent().getClassName());
    }
  }
}
