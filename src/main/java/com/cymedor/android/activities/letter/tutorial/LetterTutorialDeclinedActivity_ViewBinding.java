/*
 * Wires LetterTutorialDeclinedActivity's continue button to onContinueClicked through a debouncing
 * click listener, and detaches it on unbind. No view fields are bound here, so unbind only clears
 * target and the listener. A second unbind throws.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.view.View;

import butterknife.Unbinder;

import com.cymedor.android.R;

import w1.DebouncingOnClickListener;
import w1.Utils;

public final class LetterTutorialDeclinedActivity_ViewBinding implements Unbinder {
  private LetterTutorialDeclinedActivity target;

  private View continueButtonView;

  public LetterTutorialDeclinedActivity_ViewBinding(final LetterTutorialDeclinedActivity target,
      View source) {
    this.target = target;

    // Same id as the holder's continueButton field, so the config-driven label and this click
    // handler share one view.
    View view = Utils.findRequiredView(source, R.id.button_continue, "method 'onContinueClicked'");
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
