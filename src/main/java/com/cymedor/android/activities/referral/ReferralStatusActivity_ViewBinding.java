/*
 * Connects ReferralStatusActivity to its layout. The constructor looks up the three views the
 * activity uses and stores them in its fields, and it gives the refer button a click listener that
 * calls onReferButtonClicked. unbind undoes this once by clearing those fields and removing the
 * listener.
 */
package com.cymedor.android.activities.referral;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cymedor.android.R;

import binding.ButterKnifeClickListener;
import binding.ButterKnifeFinder;

public final class ReferralStatusActivity_ViewBinding implements Unbinder {
  private ReferralStatusActivity target;

  /**
   * The button is kept here because the activity has no field for it, and unbind needs it to
   * remove the click listener.
   */
  private View referButtonView;

  public ReferralStatusActivity_ViewBinding(ReferralStatusActivity target, View source) {
    this.target = target;

    View view;
    target.tvEarnedCredits = ButterKnifeFinder.findRequiredViewAsType(source, R.id.tv_referral_earned_credits, "field 'tvEarnedCredits'", TextView.class);
    target.pbReferralStatus = ButterKnifeFinder.findRequiredViewAsType(source, R.id.pb_referral_status, "field 'pbReferralStatus'", ProgressBar.class);
    target.recyclerView = ButterKnifeFinder.findRequiredViewAsType(source, R.id.rv_referral_status, "field 'recyclerView'", RecyclerView.class);
    view = ButterKnifeFinder.findRequiredView(source, R.id.btn_refer_a_friend, "method 'onReferButtonClicked'");
    referButtonView = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReferButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReferralStatusActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEarnedCredits = null;
    target.pbReferralStatus = null;
    target.recyclerView = null;

    referButtonView.setOnClickListener(null);
    referButtonView = null;
  }
}
