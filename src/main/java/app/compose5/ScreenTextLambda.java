/*
 * Replays HeaderSectionKt.EmailRow with the stored text and the stored flags with bit 0 set; for i
 * = 0 the flag word is a_2.f(1).
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenTextLambda implements Function2 {
   public final String text;
   public final int i;

   public ScreenTextLambda(String text, int i) {
      this.text = text;
      this.i = i;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      ((Integer)changed).intValue();
      // changed has already been cast to Integer, so any other type throws ClassCastException
      // before this point.
      int $changed = a_2.f(this.i | 1);
      HeaderSectionKt.EmailRow(this.text, $composer, $changed);
      return Unit.INSTANCE;
   }
}
