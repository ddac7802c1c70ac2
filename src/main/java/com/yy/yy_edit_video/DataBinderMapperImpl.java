/*
 * Maps layout resource ids and root-view tags to the binding classes of seven activity layouts, so
 * data binding can build the right binding object for an inflated view. A static table turns a
 * layout id into a small local code. getDataBinder switches on that code and checks the view's tag
 * before it builds the binding. getLayoutId goes the other way, from tag to layout id.
 * convertBrIdToString reads BR names back from their ids, and collectDependencies adds the base
 * adapters mapper so that its bindings resolve as well.
 */
package com.yy.yy_edit_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.databinding.ActivityChooseItemBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityCropBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityDubbingBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityPicInPicBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityScreenShotBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityTrimVideoBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityVideoMuteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCHOOSEITEM = 1;

  private static final int LAYOUT_ACTIVITYCROP = 2;

  private static final int LAYOUT_ACTIVITYDUBBING = 3;

  private static final int LAYOUT_ACTIVITYPICINPIC = 4;

  private static final int LAYOUT_ACTIVITYSCREENSHOT = 5;

  private static final int LAYOUT_ACTIVITYTRIMVIDEO = 6;

  private static final int LAYOUT_ACTIVITYVIDEOMUTE = 7;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for
   * a layout not handled by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.yy_edit_video.R.layout.activity_choose_item, LAYOUT_ACTIVITYCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.yy_edit_video.R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.yy_edit_video.R.layout.activity_dubbing, LAYOUT_ACTIVITYDUBBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.yy_edit_video.R.layout.activity_pic_in_pic, LAYOUT_ACTIVITYPICINPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.yy_edit_video.R.layout.activity_screen_shot, LAYOUT_ACTIVITYSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.yy_edit_video.R.layout.activity_trim_video, LAYOUT_ACTIVITYTRIMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.yy_edit_video.R.layout.activity_video_mute, LAYOUT_ACTIVITYVIDEOMUTE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout. A root view with no tag cannot be matched, so this throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSEITEM: {
          // Each case accepts only the exact "_0" tag of its own layout. Any other tag throws, so
          // a view is never given a binding class for a different layout.
          if ("layout/activity_choose_item_0".equals(tag)) {
            return new ActivityChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUBBING: {
          if ("layout/activity_dubbing_0".equals(tag)) {
            return new ActivityDubbingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dubbing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICINPIC: {
          if ("layout/activity_pic_in_pic_0".equals(tag)) {
            return new ActivityPicInPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_in_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSHOT: {
          if ("layout/activity_screen_shot_0".equals(tag)) {
            return new ActivityScreenShotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_shot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIMVIDEO: {
          if ("layout/activity_trim_video_0".equals(tag)) {
            return new ActivityTrimVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trim_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMUTE: {
          if ("layout/activity_video_mute_0".equals(tag)) {
            return new ActivityVideoMuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_mute is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag throws even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value that the layout table
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids with no entry. For example, 2 (detailHandler) gives null, because only
    // ids 0, 1, 3, 10, 11, 12 and 13 are listed.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys are BR ids and values are their field names in BR, e.g. 3 maps to "dubbingHandler".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cropHandler");
      sKeys.put(3, "dubbingHandler");
      sKeys.put(10, "picHandler");
      sKeys.put(11, "shotHandler");
      sKeys.put(12, "trimHandler");
      sKeys.put(13, "videoHandler");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each tag that getDataBinder accepts maps here to the same layout id, so getLayoutId(tag) and
     * getDataBinder agree on every layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_choose_item_0", com.yy.yy_edit_video.R.layout.activity_choose_item);
      sKeys.put("layout/activity_crop_0", com.yy.yy_edit_video.R.layout.activity_crop);
      sKeys.put("layout/activity_dubbing_0", com.yy.yy_edit_video.R.layout.activity_dubbing);
      sKeys.put("layout/activity_pic_in_pic_0", com.yy.yy_edit_video.R.layout.activity_pic_in_pic);
      sKeys.put("layout/activity_screen_shot_0", com.yy.yy_edit_video.R.layout.activity_screen_shot);
      sKeys.put("layout/activity_trim_video_0", com.yy.yy_edit_video.R.layout.activity_trim_video);
      sKeys.put("layout/activity_video_mute_0", com.yy.yy_edit_video.R.layout.activity_video_mute);
    }
  }
}
