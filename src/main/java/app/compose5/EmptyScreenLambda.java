/*
 * When invoked with a Composer, renders HeaderSectionKt.VerifiedBadge with the flag word a_2.f(1);
 * the changed argument is only null-checked.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyScreenLambda implements Function2 {

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      changed.getClass();
      HeaderSectionKt.VerifiedBadge($composer, a_2.f(1));
      return Unit.INSTANCE;
   }
}
