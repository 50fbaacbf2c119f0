/*
 * Attaches click handlers to the welcome screen's accept and decline buttons, routing them to
 * onAcceptTutorialClicked and onDeclineTutorialClicked, and detaches both on unbind.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public final class LetterTutorialWelcomeActivity_ViewBinding implements Unbinder {
  private LetterTutorialWelcomeActivity target;

  private View acceptView;

  private View declineView;

  public LetterTutorialWelcomeActivity_ViewBinding(final LetterTutorialWelcomeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_accept_tutorial, "method 'onAcceptTutorialClicked'");
    acceptView = view;
    // Each listener is debounced, so a quick double tap on one button triggers its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptTutorialClicked();
      }
    });
    // The local view variable is reused for the second button, so declineView keeps its own
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.button_decline_tutorial, "method 'onDeclineTutorialClicked'");
    declineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeclineTutorialClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners are removed so that neither keeps the activity reachable after unbind.
    acceptView.setOnClickListener(null);
    acceptView = null;
    declineView.setOnClickListener(null);
    declineView = null;
  }
}
