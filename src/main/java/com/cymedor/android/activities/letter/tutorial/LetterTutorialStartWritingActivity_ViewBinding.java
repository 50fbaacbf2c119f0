/*
 * Hooks the writing-tutorial continue button to onContinueClicked during activity binding and
 * removes the hook on unbind.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public class LetterTutorialStartWritingActivity_ViewBinding implements Unbinder {
  private LetterTutorialStartWritingActivity target;

  private View continueView;

  public LetterTutorialStartWritingActivity_ViewBinding(LetterTutorialStartWritingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab_tutorial_continue, "method 'onContinueClicked'");
    continueView = view;
    // Debounced, so rapid repeated taps produce one navigation call and one logged event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener releases the anonymous class's hold on the activity.
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
