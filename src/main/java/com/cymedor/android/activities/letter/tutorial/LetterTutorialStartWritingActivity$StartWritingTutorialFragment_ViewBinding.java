/*
 * Connects each tutorial page fragment to its image and hint views and releases them on unbind;
 * the fragment fills them from its arguments in onViewCreated, after this binding has run in
 * onCreateView.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public class LetterTutorialStartWritingActivity$StartWritingTutorialFragment_ViewBinding implements Unbinder {
  private LetterTutorialStartWritingActivity.StartWritingTutorialFragment target;

  public LetterTutorialStartWritingActivity$StartWritingTutorialFragment_ViewBinding(
      LetterTutorialStartWritingActivity.StartWritingTutorialFragment target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_start_writing_image, "field 'image'", ImageView.class);
    // A page layout without this id fails with an IllegalStateException naming field 'hint'.
    target.hint = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_start_writing_hint, "field 'hint'", TextView.class);
  }

  @Override
  public void unbind() {
    LetterTutorialStartWritingActivity.StartWritingTutorialFragment target = this.target;
    // Each binding instance can be unbound once, and a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.hint = null;
  }
}
