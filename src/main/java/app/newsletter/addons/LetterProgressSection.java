/*
 * When invoked with a composer, draws LetterProgressBar.LetterProgressRow for the captured
 * modifier and step, passing the fixed value 49 through hm.a_2.f.
 */
package app.newsletter.addons;

import com.cymedor.android.features.letter.models.LetterProgressStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LetterProgressSection implements Function2 {
   public final f2.j_2 modifier;
   public final LetterProgressStep step;

   public LetterProgressSection(f2.j_2 modifier, LetterProgressStep step, int changed) {
      this.modifier = modifier;
      this.step = step;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      q1.p_2 composer = (q1.p_2)p1;
      LetterProgressBar.LetterProgressRow(modifier, step, composer, hm.a_2.f(49));
      return Unit.INSTANCE;
   }
}
