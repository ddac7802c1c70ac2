/*
 * Maps layout resources to their binding classes for the data binding runtime. getDataBinder turns
 * an R.layout id into a local code from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the single string expected for that layout before building the
 * binding. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names bindable variable ids through InnerBrLookup, and
 * collectDependencies supplies the library's base adapters mapper.
 */
package com.ja.eoito;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.databinding.ActivityAlbumFrameBindingImpl;
import com.ja.eoito.databinding.ActivityEditBindingImpl;
import com.ja.eoito.databinding.ActivityJigsawBindingImpl;
import com.ja.eoito.databinding.ActivityLinesBindingImpl;
import com.ja.eoito.databinding.ActivityMyWorkBindingImpl;
import com.ja.eoito.databinding.ActivityWorkDetailBindingImpl;
import com.ja.eoito.databinding.FragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYALBUMFRAME = 1;

  private static final int LAYOUT_ACTIVITYEDIT = 2;

  private static final int LAYOUT_ACTIVITYJIGSAW = 3;

  private static final int LAYOUT_ACTIVITYLINES = 4;

  private static final int LAYOUT_ACTIVITYMYWORK = 5;

  private static final int LAYOUT_ACTIVITYWORKDETAIL = 6;

  private static final int LAYOUT_FRAGMENTLAYOUT = 7;

  /**
   * Keyed by R.layout id and sized for the seven layouts put in the static block below. It is
   * filled once and shared by every instance.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_frame, LAYOUT_ACTIVITYALBUMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jigsaw, LAYOUT_ACTIVITYJIGSAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lines, LAYOUT_ACTIVITYLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_work, LAYOUT_ACTIVITYMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_detail, LAYOUT_ACTIVITYWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout, LAYOUT_FRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0 and skips to the null return, so this method returns
    // null for any layout it does not list.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag fails with a RuntimeException before the layout is matched, rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUMFRAME: {
          // Each layout accepts only its own tag string. For example, activity_edit tagged
          // "layout/activity_edit_0" builds an ActivityEditBindingImpl. Any other tag, even
          // another layout's tag, throws an IllegalArgumentException naming the received tag.
          if ("layout/activity_album_frame_0".equals(tag)) {
            return new ActivityAlbumFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIGSAW: {
          if ("layout/activity_jigsaw_0".equals(tag)) {
            return new ActivityJigsawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jigsaw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINES: {
          if ("layout/activity_lines_0".equals(tag)) {
            return new ActivityLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORK: {
          if ("layout/activity_my_work_0".equals(tag)) {
            return new ActivityMyWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKDETAIL: {
          if ("layout/activity_work_detail_0".equals(tag)) {
            return new ActivityWorkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUT: {
          if ("layout/fragment_layout_0".equals(tag)) {
            return new FragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Every path that does not throw ends in the null
      // return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag or an unknown tag both give 0. For example, "layout/fragment_layout_0" gives
    // R.layout.fragment_layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids missing from the table, which is numbered like the BR constants.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base adapters mapper is the only dependency returned. A new list
    // is built on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is filled when the class is first used, which is the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Only eight of the fifteen BR ids are listed. So convertBrIdToString(8) gives
      // "lineHandler", but convertBrIdToString(1), cropHandler's id, gives null.
      sKeys.put(0, "_all");
      sKeys.put(2, "detailHandler");
      sKeys.put(4, "editHandler");
      sKeys.put(5, "frameHandler");
      sKeys.put(6, "jigsawHandler");
      sKeys.put(7, "layoutHandler");
      sKeys.put(8, "lineHandler");
      sKeys.put(14, "workHandler");
    }
  }

  /**
   * Filled on first use by getLayoutId. Its keys are the same tag strings that getDataBinder
   * compares against, so both must be edited together when a layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_album_frame_0", com.ja.eoito.R.layout.activity_album_frame);
      sKeys.put("layout/activity_edit_0", com.ja.eoito.R.layout.activity_edit);
      sKeys.put("layout/activity_jigsaw_0", com.ja.eoito.R.layout.activity_jigsaw);
      sKeys.put("layout/activity_lines_0", com.ja.eoito.R.layout.activity_lines);
      sKeys.put("layout/activity_my_work_0", com.ja.eoito.R.layout.activity_my_work);
      sKeys.put("layout/activity_work_detail_0", com.ja.eoito.R.layout.activity_work_detail);
      sKeys.put("layout/fragment_layout_0", com.ja.eoito.R.layout.fragment_layout);
    }
  }
}
