/*
 * Fills the title, body and continue-button views of LetterTutorialDeclinedActivity's view holder
 * from a source view, and nulls them on unbind. Each lookup goes by resource id and fails, naming
 * the field, if the view is missing or has another type. A second unbind throws, because target is
 * already null.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cymedor.android.R;

import w1.Utils;

public class LetterTutorialDeclinedActivity$LetterTutorialDeclinedViewHolder_ViewBinding implements Unbinder {
  private LetterTutorialDeclinedActivity.LetterTutorialDeclinedViewHolder target;

  public LetterTutorialDeclinedActivity$LetterTutorialDeclinedViewHolder_ViewBinding(
      LetterTutorialDeclinedActivity.LetterTutorialDeclinedViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_declined_title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_declined_body, "field 'body'", TextView.class);
    // Bound here only for its text. The click handler on the same id is attached by
    // LetterTutorialDeclinedActivity_ViewBinding.
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    LetterTutorialDeclinedActivity.LetterTutorialDeclinedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;
    target.continueButton = null;
  }
}
