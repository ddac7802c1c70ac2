/*
 * Binds SettingActivity's views: it finds the versionName text view and six clickable views under
 * the given root, and sends every click to the single target.onViewClicked method. The
 * one-argument constructor uses the activity window's decor view as that root. unbind reverses the
 * binding by clearing the target, nulling versionName, removing each listener and dropping each
 * view reference, and a second call throws IllegalStateException.
 */
package com.bravolin.videthe.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravolin.videthe.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks the binding as already
   * released.
   */
  private SettingActivity target;

  /**
   * Each bound view is kept so unbind can detach its listener.
   */
  private View backTvView;

  private View userAgreementRlView;

  private View privacyPolicyRlView;

  private View feedbackRLView;

  private View asClearView;

  private View exitTvView;

  /**
   * Only valid once the activity's content view is set, since the lookups search the decor view.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception that ButterKnife throws when the id is
    // missing from the layout.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backTv, "method 'onViewClicked'");
    backTvView = view;
    // All six listeners call the same onViewClicked, so the activity must tell the views apart by
    // the clicked view's id; the debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreementRl, "method 'onViewClicked'");
    userAgreementRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyRl, "method 'onViewClicked'");
    privacyPolicyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackRL, "method 'onViewClicked'");
    feedbackRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.as_clear, "method 'onViewClicked'");
    asClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitTv, "method 'onViewClicked'");
    exitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a repeated unbind hits the check above instead of
    // dereferencing the already nulled views.
    this.target = null;

    target.versionName = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
    userAgreementRlView.setOnClickListener(null);
    userAgreementRlView = null;
    privacyPolicyRlView.setOnClickListener(null);
    privacyPolicyRlView = null;
    feedbackRLView.setOnClickListener(null);
    feedbackRLView = null;
    asClearView.setOnClickListener(null);
    asClearView = null;
    exitTvView.setOnClickListener(null);
    exitTvView = null;
  }
}
