/*
 * Fills InterstitialMessageFragment's image and text fields from its view by ID and clears them
 * again on unbind.
 */
package com.cymedor.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cymedor.android.R;

import binding.ButterKnifeFinder;

public final class InterstitialMessageFragment_ViewBinding implements Unbinder {
  private InterstitialMessageFragment target;

  public InterstitialMessageFragment_ViewBinding(InterstitialMessageFragment target, View source) {
    this.target = target;

    target.messageImage = ButterKnifeFinder.findRequiredViewAsType(source, R.id.iv_interstitial_message, "field 'messageImage'", ImageView.class);
    target.messageText = ButterKnifeFinder.findRequiredViewAsType(source, R.id.tv_interstitial_message, "field 'messageText'", TextView.class);
  }

  @Override
  public void unbind() {
    InterstitialMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails the null check with
    // IllegalStateException.
    this.target = null;

    target.messageImage = null;
    target.messageText = null;
  }
}
