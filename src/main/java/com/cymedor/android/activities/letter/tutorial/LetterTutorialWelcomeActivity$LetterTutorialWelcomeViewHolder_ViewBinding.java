/*
 * Connects the welcome view holder to three text views and the accept and decline buttons under
 * the given root, and clears those five references on unbind.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public class LetterTutorialWelcomeActivity$LetterTutorialWelcomeViewHolder_ViewBinding implements Unbinder {
  private LetterTutorialWelcomeActivity.LetterTutorialWelcomeViewHolder target;

  public LetterTutorialWelcomeActivity$LetterTutorialWelcomeViewHolder_ViewBinding(
      LetterTutorialWelcomeActivity.LetterTutorialWelcomeViewHolder target, View source) {
    this.target = target;

    // A missing id throws IllegalStateException naming the field, so a layout change surfaces as
    // soon as the holder is built.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_welcome_title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_welcome_body, "field 'body'", TextView.class);
    target.boldBody = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_welcome_bold_body, "field 'boldBody'", TextView.class);
    // The activity's own binding also looks up these button ids and attaches the click handlers;
    // this holder only sets the buttons' labels.
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.button_accept_tutorial, "field 'acceptButton'", Button.class);
    target.declineButton = Utils.findRequiredViewAsType(source, R.id.button_decline_tutorial, "field 'declineButton'", Button.class);
  }

  @Override
  public void unbind() {
    LetterTutorialWelcomeActivity.LetterTutorialWelcomeViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;
    target.boldBody = null;
    target.acceptButton = null;
    target.declineButton = null;
  }
}
