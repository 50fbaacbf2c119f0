/*
 * Callback that forwards a newsletter position and its week count, both unboxed from Integer, to
 * the addons view model's week update.
 */
package com.cymedor.android.features.letter.activities;

import functions.Function2;
import kotlin.Unit;

public final class NewsletterWeeksCallback implements Function2 {
   public final LetterAddonsActivity activity;

   public NewsletterWeeksCallback(final LetterAddonsActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final Object invoke(final Object position, final Object weeks) {
      int positionValue = (Integer)position;
      int weeksValue = (Integer)weeks;
      int defaultValue = LetterAddonsActivity.defaultValue;
      // A null argument would fail during the Integer unboxing above, before this call.
      activity.getViewModel().updateNewsletterWeeks(positionValue, weeksValue);
      return Unit.INSTANCE;
   }
}
