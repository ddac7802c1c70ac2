/*
 * Connects FeedBackActivity's layout to its fields and its click handler. The back and confirm
 * views are each assigned to a field and given a debouncing listener that calls onViewClicked. The
 * two text inputs are only assigned. Each clickable view is also kept here, so unbind can remove
 * its listener after clearing the activity's fields.
 */
package com.bravolin.videthe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravolin.videthe.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View backClickView;

  private View confirmClickView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Lookups run against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method; it appears in the exception thrown when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws right away if it is not,
    // instead of failing at a later use.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType finds and casts in one step; a missing id or a wrong type throws with
    // the field name in the message.
    target.feedbackEdt = Utils.findRequiredViewAsType(source, R.id.feedbackEdt, "field 'feedbackEdt'", EditText.class);
    target.feedbackCall = Utils.findRequiredViewAsType(source, R.id.feedbackCall, "field 'feedbackCall'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Calling unbind again throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.feedbackEdt = null;
    target.feedbackCall = null;
    target.confirm = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
