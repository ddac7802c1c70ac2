/*
 * Fills the route table for the "layout_module" group with six activity routes, each under a key
 * equal to the path stored in its RouteMeta. Four routes declare a single imagePath parameter with
 * the same type code, the work-list route passes null, and the work-detail route expects content
 * instead. The caller owns the map, and put replaces any earlier entry under the same key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ja.eoito.activity.AlbumFrameActivity;
import com.ja.eoito.activity.EditActivity;
import com.ja.eoito.activity.JigsawActivity;
import com.ja.eoito.activity.LinesActivity;
import com.ja.eoito.activity.MyWorkActivity;
import com.ja.eoito.activity.WorkDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$layout_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/layout_module/edit_activity", RouteMeta.build(RouteType.ACTIVITY, EditActivity.class, "/layout_module/edit_activity", "layout_module", new HashMap<String, Integer>() {{put("imagePath", 8); }}, -1, Integer.MIN_VALUE));
    // The frame path opens AlbumFrameActivity, so the path name and the class name differ.
    atlas.put("/layout_module/frame_activity", RouteMeta.build(RouteType.ACTIVITY, AlbumFrameActivity.class, "/layout_module/frame_activity", "layout_module", new HashMap<String, Integer>() {{put("imagePath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/layout_module/jigsaw_activity", RouteMeta.build(RouteType.ACTIVITY, JigsawActivity.class, "/layout_module/jigsaw_activity", "layout_module", new HashMap<String, Integer>() {{put("imagePath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/layout_module/lines_activity", RouteMeta.build(RouteType.ACTIVITY, LinesActivity.class, "/layout_module/lines_activity", "layout_module", new HashMap<String, Integer>() {{put("imagePath", 8); }}, -1, Integer.MIN_VALUE));
    // Passing null instead of a parameter map leaves this route with no declared parameter types.
    atlas.put("/layout_module/my_work_activity", RouteMeta.build(RouteType.ACTIVITY, MyWorkActivity.class, "/layout_module/my_work_activity", "layout_module", null, -1, Integer.MIN_VALUE));
    atlas.put("/layout_module/work_detail_activity", RouteMeta.build(RouteType.ACTIVITY, WorkDetailActivity.class, "/layout_module/work_detail_activity", "layout_module", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
  }
}
