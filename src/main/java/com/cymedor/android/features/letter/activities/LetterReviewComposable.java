/*
 * Content function for the letter review screen: when the composer check passes it wraps the
 * disclaimer content in AppTheme with false as the first argument, and otherwise it skips the
 * group.
 */
package com.cymedor.android.features.letter.activities;

import functions.Function2;
import app.compose.util.ComposableLambdaKt;
import kotlin.Unit;
import app.ui7.Composer;

public final class LetterReviewComposable implements Function2 {
   public final LetterReviewActivity2 activity;

   public LetterReviewComposable(final LetterReviewActivity2 activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final Object invoke(final Object composer, final Object changed) {
      Composer composerImpl = (Composer)composer;
      int num = (Integer)changed;
      int defaultValue = LetterReviewActivity2.defaultValue;
      // The low flag bit and whether the low two bits differ from 2 decide between rendering and
      // skipping.
      if (composerImpl.r(num & 1, (num & 3) != 2)) {
         // The disclaimer content is wrapped under a fixed key together with the activity it
         // needs.
         androidx.appcompat.widget.AppThemeKt.AppTheme(false, ComposableLambdaKt.c(-1627764919, new LetterReviewDisclaimerContent(activity), composerImpl), composerImpl, 48);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
