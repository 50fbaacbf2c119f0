/*
 * Connects a ReferralShareLinkActivity to its inflated layout. The constructor finds the animation
 * view and two text views by id and stores them in the activity's fields. It then attaches a
 * debouncing click listener to each of five share-channel items, and each listener forwards the
 * clicked view to onShareLinkChannelClicked. The five item views are kept in fields here so that
 * unbind can later clear their listeners and drop the references; unbind may run only once per
 * binding.
 */
package com.cymedor.android.activities.referral;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cymedor.android.R;

public final class ReferralShareLinkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it so that a second call is rejected.
   */
  private ReferralShareLinkActivity target;

  /**
   * Each channel view is held only so unbind can detach its listener; the activity gets no field
   * for these items.
   */
  private View smsView;

  private View facebookView;

  private View twitterView;

  private View emailView;

  private View moreView;

  public ReferralShareLinkActivity_ViewBinding(final ReferralShareLinkActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // class; the quoted string names the field in that failure message.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'animationView'", LottieAnimationView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_referral_link_title, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.tv_referral_link_description, "field 'descriptionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_referral_share_sms, "method 'onShareLinkChannelClicked'");
    smsView = view;
    // All five items share one handler, so onShareLinkChannelClicked has to tell the channels
    // apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareLinkChannelClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_referral_share_facebook, "method 'onShareLinkChannelClicked'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareLinkChannelClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_referral_share_twitter, "method 'onShareLinkChannelClicked'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareLinkChannelClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_referral_share_email, "method 'onShareLinkChannelClicked'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareLinkChannelClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_referral_share_more, "method 'onShareLinkChannelClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareLinkChannelClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReferralShareLinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else means any later unbind call fails at the check above.
    this.target = null;

    target.animationView = null;
    target.titleText = null;
    target.descriptionText = null;

    // Removing each listener releases the anonymous handler, which holds a reference to the
    // activity.
    smsView.setOnClickListener(null);
    smsView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
