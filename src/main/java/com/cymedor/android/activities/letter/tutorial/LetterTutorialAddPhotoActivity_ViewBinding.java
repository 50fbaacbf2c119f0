/*
 * Wires LetterTutorialAddPhotoActivity's continue button to onContinueClicked through a debouncing
 * click listener, and detaches that listener on unbind. The activity has no view fields bound
 * here, so unbind only clears target and the listener. A second unbind throws.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.view.View;

import butterknife.Unbinder;

import com.cymedor.android.R;

import w1.DebouncingOnClickListener;
import w1.Utils;

public class LetterTutorialAddPhotoActivity_ViewBinding implements Unbinder {
  private LetterTutorialAddPhotoActivity target;

  private View continueButtonView;

  public LetterTutorialAddPhotoActivity_ViewBinding(final LetterTutorialAddPhotoActivity target,
      View source) {
    this.target = target;

    // Only a click target is needed, so the view is looked up without a type cast.
    View view = Utils.findRequiredView(source, R.id.fab_tutorial_continue, "method 'onContinueClicked'");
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
