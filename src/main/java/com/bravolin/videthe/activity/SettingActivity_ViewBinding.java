package com.bravolin.videthe.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravolin.videthe.R;

/**
 * Binds the settings screen's version label and routes six clickable views to the single
 * onViewClicked handler; the caller dispatches on the clicked view.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each bound view is kept so unbind can detach its listener; the field names carry the numeric
   * resource ids as they stand.
   */
  private View view2131230900;

  private View view2131231134;

  private View view2131231064;

  private View view2131230989;

  private View view2131230731;

  private View view2131230940;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binding against the decor view lets lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backTv, "method 'onViewClicked'");
    view2131230900 = view;
    // Debouncing listeners drop rapid repeat taps, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreementRl, "method 'onViewClicked'");
    view2131231134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyRl, "method 'onViewClicked'");
    view2131231064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackRL, "method 'onViewClicked'");
    view2131230989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.as_clear, "method 'onViewClicked'");
    view2131230731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitTv, "method 'onViewClicked'");
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Unbinding twice throws, because target is cleared on the first call and checked first.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionName = null;

    // Listeners are cleared before the references are dropped, so the anonymous listeners no
    // longer hold the activity after unbind.
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131231134.setOnClickListener(null);
    view2131231134 = null;
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
    view2131230989.setOnClickListener(null);
    view2131230989 = null;
    view2131230731.setOnClickListener(null);
    view2131230731 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
  }
}
