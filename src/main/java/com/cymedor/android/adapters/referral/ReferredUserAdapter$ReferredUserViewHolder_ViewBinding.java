/*
 * Connects a referred-user row holder to its name view, status text view and status icon view, and
 * detaches them again. The constructor fills the holder's three fields from views found by id in
 * source. unbind clears target first and then nulls each field, so a repeated unbind throws
 * instead of touching the holder.
 */
package com.cymedor.android.adapters.referral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cymedor.android.R;

import binding.ButterKnifeFinder;

public class ReferredUserAdapter$ReferredUserViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what the repeat check in unbind tests.
   */
  private ReferredUserAdapter.ReferredUserViewHolder target;

  public ReferredUserAdapter$ReferredUserViewHolder_ViewBinding(
      ReferredUserAdapter.ReferredUserViewHolder target, View source) {
    this.target = target;

    target.tvReferralName = ButterKnifeFinder.findRequiredViewAsType(source, R.id.tv_referred_user_name, "field 'tvReferralName'", TextView.class);
    target.tvReferralStatus = ButterKnifeFinder.findRequiredViewAsType(source, R.id.tv_referred_user_status, "field 'tvReferralStatus'", TextView.class);
    target.ivReferralStatusIcon = ButterKnifeFinder.findRequiredViewAsType(source, R.id.iv_referred_user_status_icon, "field 'ivReferralStatusIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReferredUserAdapter.ReferredUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReferralName = null;
    target.tvReferralStatus = null;
    target.ivReferralStatusIcon = null;
  }
}
