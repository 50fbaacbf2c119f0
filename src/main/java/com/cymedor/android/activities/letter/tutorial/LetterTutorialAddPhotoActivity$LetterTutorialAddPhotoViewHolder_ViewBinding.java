/*
 * Fills the title, body and bold-body text views of LetterTutorialAddPhotoActivity's view holder
 * from a source view, and nulls them on unbind. The lookups go by resource id and fail, naming the
 * quoted field, when a view is missing or has the wrong type. Unbinding twice throws.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cymedor.android.R;

import w1.Utils;

public class LetterTutorialAddPhotoActivity$LetterTutorialAddPhotoViewHolder_ViewBinding implements Unbinder {
  private LetterTutorialAddPhotoActivity.LetterTutorialAddPhotoViewHolder target;

  public LetterTutorialAddPhotoActivity$LetterTutorialAddPhotoViewHolder_ViewBinding(
      LetterTutorialAddPhotoActivity.LetterTutorialAddPhotoViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_photo_title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_photo_body, "field 'body'", TextView.class);
    target.boldBody = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_photo_bold_body, "field 'boldBody'", TextView.class);
  }

  @Override
  public void unbind() {
    LetterTutorialAddPhotoActivity.LetterTutorialAddPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind hit the exception above.
    this.target = null;

    target.title = null;
    target.body = null;
    target.boldBody = null;
  }
}
