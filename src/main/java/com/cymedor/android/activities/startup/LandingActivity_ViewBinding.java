/*
 * Connects LandingActivity to its layout: the constructor fills the activity's pager and tab
 * fields from source and sends taps on the log-in and sign-up buttons to the activity's handlers.
 * unbind undoes all of this and may run only once.
 */
package com.cymedor.android.activities.startup;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cymedor.android.R;

public final class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  /**
   * Kept only so unbind can detach their click listeners; the activity never receives these
   * buttons as fields.
   */
  private View logInButton;
  private View signUpButton;

  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_log_in, "method 'onLogInClicked'");
    logInButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onSignUpClicked'");
    signUpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LandingActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    logInButton.setOnClickListener(null);
    logInButton = null;
    signUpButton.setOnClickListener(null);
    signUpButton = null;
  }
}
