/*
 * Connects the start-screen view holder to its three text views and releases them again: the
 * constructor looks each one up by id under the given root, and unbind clears them.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public class LetterTutorialStartActivity$LetterTutorialStartViewHolder_ViewBinding implements Unbinder {
  private LetterTutorialStartActivity.LetterTutorialStartViewHolder target;

  public LetterTutorialStartActivity$LetterTutorialStartViewHolder_ViewBinding(LetterTutorialStartActivity.LetterTutorialStartViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming field 'title' if the layout under source lacks this id,
    // so a missing view fails here rather than later in bind.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_start_title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_start_body, "field 'body'", TextView.class);
    target.boldBody = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_start_bold_body, "field 'boldBody'", TextView.class);
  }

  @Override
  public void unbind() {
    LetterTutorialStartActivity.LetterTutorialStartViewHolder target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;
    target.boldBody = null;
  }
}
