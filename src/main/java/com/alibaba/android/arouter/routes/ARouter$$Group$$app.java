/*
 * Fills the route table for the "app" group. loadInto puts nine entries into the map the caller
 * passes in. Each entry is keyed by a path string and holds a RouteMeta that names the activity
 * class to open. The method keeps no state, so calling it again rewrites the same nine keys, and
 * put replaces any earlier entry under the same key.
 */
package com.alibaba.android.arouter.routes;

import com.bravolin.videthe.activity.ChooseVideoActivity;
import com.bravolin.videthe.activity.FeedBackActivity;
import com.bravolin.videthe.activity.LoginActivity;
import com.bravolin.videthe.activity.MainActivity;
import com.bravolin.videthe.activity.PhotoFormActivity;
import com.bravolin.videthe.activity.PreviewActivity;
import com.bravolin.videthe.activity.ProtocolActivity;
import com.bravolin.videthe.activity.SettingActivity;
import com.bravolin.videthe.activity.VideoSoundActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key here is upper case while the path stored in the RouteMeta is lower case, and
    // lookups in this map match only the key as written.
    atlas.put("/app/APP_PHOTO_FORM_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, PhotoFormActivity.class, "/app/app_photo_form_activity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CHOOSE_VIDEO", RouteMeta.build(RouteType.ACTIVITY, ChooseVideoActivity.class, "/app/choose_video", "app", null, -1, Integer.MIN_VALUE));
    // The export key leads to PreviewActivity and declares two parameters, resource_url and
    // resource_type, each paired with its own integer type code. The double-brace HashMap is an
    // anonymous subclass built anew on each call.
    atlas.put("/app/EXPORT_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, PreviewActivity.class, "/app/export_activity", "app", new HashMap<String, Integer>() {{put("resource_url", 8); put("resource_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/app/feedback", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/login_activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login_activity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main_activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main_activity", "app", null, -1, Integer.MIN_VALUE));
    // ProtocolActivity declares one parameter, PROTOCOL_TYPE, which uses the same type code as
    // resource_type above.
    atlas.put("/app/protocol", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/app/protocol", "app", new HashMap<String, Integer>() {{put("PROTOCOL_TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/video_mute_activity", RouteMeta.build(RouteType.ACTIVITY, VideoSoundActivity.class, "/app/video_mute_activity", "app", new HashMap<String, Integer>() {{put("videoPath", 8); }}, -1, Integer.MIN_VALUE));
  }
}
