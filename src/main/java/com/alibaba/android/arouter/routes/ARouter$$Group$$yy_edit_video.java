/*
 * Fills the route table for the "yy_edit_video" group with five video-editing activity routes,
 * each key matching the path stored in its RouteMeta. Four routes take a single videoPath
 * parameter, while the picture-in-picture route takes two paths instead. Every entry uses the same
 * trailing -1 and Integer.MIN_VALUE values, and put replaces any earlier entry with the same key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.yy_edit_video.activity.CropActivity;
import com.yy.yy_edit_video.activity.DubbingActivity;
import com.yy.yy_edit_video.activity.PicInPicActivity;
import com.yy.yy_edit_video.activity.ScreenShotActivity;
import com.yy.yy_edit_video.activity.TrimVideoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$yy_edit_video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/yy_edit_video/crop_video_activity", RouteMeta.build(RouteType.ACTIVITY, CropActivity.class, "/yy_edit_video/crop_video_activity", "yy_edit_video", new HashMap<String, Integer>() {{put("videoPath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/yy_edit_video/dubbing_activity", RouteMeta.build(RouteType.ACTIVITY, DubbingActivity.class, "/yy_edit_video/dubbing_activity", "yy_edit_video", new HashMap<String, Integer>() {{put("videoPath", 8); }}, -1, Integer.MIN_VALUE));
    // Two parameters, video_path_one and video_path_two, share one type code. Their order in this
    // HashMap does not matter because entries are keyed by name.
    atlas.put("/yy_edit_video/pip_activity", RouteMeta.build(RouteType.ACTIVITY, PicInPicActivity.class, "/yy_edit_video/pip_activity", "yy_edit_video", new HashMap<String, Integer>() {{put("video_path_two", 8); put("video_path_one", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/yy_edit_video/screen_shot_activity", RouteMeta.build(RouteType.ACTIVITY, ScreenShotActivity.class, "/yy_edit_video/screen_shot_activity", "yy_edit_video", new HashMap<String, Integer>() {{put("videoPath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/yy_edit_video/trim_video_activity", RouteMeta.build(RouteType.ACTIVITY, TrimVideoActivity.class, "/yy_edit_video/trim_video_activity", "yy_edit_video", new HashMap<String, Integer>() {{put("videoPath", 8); }}, -1, Integer.MIN_VALUE));
  }
}
