/*
 * Connects InterstitialDialogFragment to its inflated view: the constructor looks up each view by
 * ID into the fragment's fields and routes continue-button clicks to onContinueButtonClicked, and
 * unbind reverses all of it. unbind may run once; a second call throws IllegalStateException.
 */
package com.cymedor.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.cymedor.android.R;

import binding.ButterKnifeClickListener;
import binding.ButterKnifeFinder;

public final class InterstitialDialogFragment_ViewBinding implements Unbinder {
  private InterstitialDialogFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's button field is cleared.
   */
  private View continueButtonView;

  public InterstitialDialogFragment_ViewBinding(final InterstitialDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleText = ButterKnifeFinder.findRequiredViewAsType(source, R.id.tv_interstitial_title, "field 'titleText'", TextView.class);
    target.subtitleText = ButterKnifeFinder.findRequiredViewAsType(source, R.id.tv_interstitial_subtitle, "field 'subtitleText'", TextView.class);
    target.viewPager = ButterKnifeFinder.findRequiredViewAsType(source, R.id.vp_interstitial_messages, "field 'viewPager'", ViewPager.class);
    target.tabLayout = ButterKnifeFinder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The button is looked up once and then cast, because the same view serves both the field and
    // the click listener.
    view = ButterKnifeFinder.findRequiredView(source, R.id.btn_dialog_continue, "field 'continueButton' and method 'onContinueButtonClicked'");
    target.continueButton = ButterKnifeFinder.castView(view, R.id.btn_dialog_continue, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InterstitialDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.titleText = null;
    target.subtitleText = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.continueButton = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
