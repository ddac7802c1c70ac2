/*
 * Binds ChooseVideoActivity's views. The constructor looks up the list and the empty-state text by
 * id, assigns them into the activity's fields, and sends clicks on cv_black to onViewClicked
 * through a debouncing listener. unbind reverses these steps, and it can run only once.
 */
package com.bravolin.videthe.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravolin.videthe.R;

public class ChooseVideoActivity_ViewBinding implements Unbinder {
  private ChooseVideoActivity target;

  private View cvBlackView;

  /**
   * This form searches the window's decor view, so the activity's content view must already be
   * set, or the required lookups throw.
   */
  public ChooseVideoActivity_ViewBinding(ChooseVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseVideoActivity_ViewBinding(final ChooseVideoActivity target, View source) {
    this.target = target;

    View view;
    target.cvRv = Utils.findRequiredViewAsType(source, R.id.cv_rv, "field 'cvRv'", RecyclerView.class);
    target.notVideo = Utils.findRequiredViewAsType(source, R.id.not_video, "field 'notVideo'", TextView.class);
    // The view is kept in a field so unbind can detach its listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.cv_black, "method 'onViewClicked'");
    cvBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseVideoActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvRv = null;
    target.notVideo = null;

    cvBlackView.setOnClickListener(null);
    cvBlackView = null;
  }
}
