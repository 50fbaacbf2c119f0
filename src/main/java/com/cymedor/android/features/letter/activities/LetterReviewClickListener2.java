/*
 * Click listener that sends every click to the held review activity's navigateBackToHome, whatever
 * view was clicked.
 */
package com.cymedor.android.features.letter.activities;

import android.view.View;

public final class LetterReviewClickListener2 implements View.OnClickListener {
   public final LetterReviewActivity2 activity;

   public LetterReviewClickListener2(final LetterReviewActivity2 activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onClick(final View view) {
      activity.navigateBackToHome();
   }
}
