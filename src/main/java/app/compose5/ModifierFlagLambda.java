/*
 * On invocation, calls NotificationsSection.NotificationsHeader with the stored modifier, the flag
 * word a_2.f(1) and the stored i as the final argument.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierFlagLambda implements Function2 {
   public final Modifier modifier;
   public final int i;

   public ModifierFlagLambda(int i2, int i, Modifier modifier) {
      this.modifier = modifier;
      this.i = i;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      changed.getClass();
      // The flag word is fixed at a_2.f(1) whatever values were captured.
      int $changed = a_2.f(1);
      NotificationsSection.NotificationsHeader(this.modifier, $composer, $changed, this.i);
      return Unit.INSTANCE;
   }
}
