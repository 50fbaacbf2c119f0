/*
 * Replays AddressBookComposables.ContactSkeleton with the stored modifier, passing mode with bit 0
 * set through a_2.f and passing mask unchanged as the final argument.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierMaskLambda implements Function2 {
   public final Modifier modifier;
   public final int mode;
   public final int mask;

   public ModifierMaskLambda(int mode, int mask, Modifier modifier) {
      this.modifier = modifier;
      this.mode = mode;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      changed.getClass();
      // Bit 0 is ORed into mode first, so a mode of 0 or of 1 both yield a_2.f(1).
      int $changed = a_2.f(this.mode | 1);
      AddressBookComposables.ContactSkeleton(this.modifier, $composer, $changed, this.mask);
      return Unit.INSTANCE;
   }
}
