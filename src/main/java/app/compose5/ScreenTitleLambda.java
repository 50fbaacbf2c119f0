/*
 * On invocation, renders CaptionBanner.CaptionText with the stored title and the constant flag
 * word a_2.f(1); the changed argument is only null-checked.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenTitleLambda implements Function2 {
   public final String title;

   public ScreenTitleLambda(String title, int i) {
      this.title = title;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      changed.getClass();
      int $changed = a_2.f(1);
      CaptionBanner.CaptionText(this.title, $composer, $changed);
      return Unit.INSTANCE;
   }
}
