/*
 * Attaches debouncing click listeners to two views of PhotoFormActivity's layout, both calling the
 * activity's onClick, and removes them in unbind. No fields of the activity are assigned.
 */
package com.bravolin.videthe.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravolin.videthe.R;

public class PhotoFormActivity_ViewBinding implements Unbinder {
  private PhotoFormActivity target;

  private View addView;

  private View backView;

  public PhotoFormActivity_ViewBinding(PhotoFormActivity target) {
    // The decor view is searched, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoFormActivity_ViewBinding(final PhotoFormActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.apf_add, "method 'onClick'");
    addView = view;
    // The listener captures the final target parameter, so the activity stays reachable through
    // this view until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.apf_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addView.setOnClickListener(null);
    addView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
